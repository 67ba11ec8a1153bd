package com.galrobex.clean.presentation.deliverySelector
