package com.galrobex.clean.presentation.restaurantDetails.models
