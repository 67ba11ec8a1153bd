/*
 * Abstract Dagger module for view model bindings; it declares no members.
 */
package com.galrobex.di.modules

import dagger.Module

@Module
abstract class ViewModelsModule
