package com.galrobex.clean.presentation.faq.models
