package com.galrobex.utils.extensions
