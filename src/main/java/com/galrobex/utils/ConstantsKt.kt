package com.galrobex.utils
