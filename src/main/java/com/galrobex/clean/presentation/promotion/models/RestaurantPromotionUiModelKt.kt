package com.galrobex.clean.presentation.promotion.models
