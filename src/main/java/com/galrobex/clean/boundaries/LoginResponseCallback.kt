/*
 * Declares LoginResponseCallback as a marker interface with no members.
 */
package com.galrobex.clean.boundaries

interface LoginResponseCallback
