/*
 * Empty Dagger module class for main activity bindings; it declares no members.
 */
package com.galrobex.di.modules

import dagger.Module

@Module
class MainActivityModule
