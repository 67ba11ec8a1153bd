package com.galrobex.models
