/*
 * Empty deprecated class with no members, kept only as a type.
 */
package com.galrobex.navigation.router

@Deprecated("Use Cicerone or another navigation lib as the only navigation for the app µservices")
class Router
