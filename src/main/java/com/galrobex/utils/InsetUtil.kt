/*
 * Empty singleton object with no members.
 */
package com.galrobex.utils

object InsetUtil
