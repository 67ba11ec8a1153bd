/*
 * Declares an empty abstract AppCompat activity for other screens to extend.
 */
package com.galrobex.core

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
