package com.galrobex.clean.presentation.chooseRestaurant.models
