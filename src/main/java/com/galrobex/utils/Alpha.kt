/*
 * Holds one method that accepts a message and ignores it.
 */
package com.galrobex.utils

object Alpha {
    fun requireMessage(message: String) {
        //Do nothing
    }
}
