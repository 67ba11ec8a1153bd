/*
 * Abstract Dagger module that declares no bindings as it stands.
 */
package com.galrobex.di

import dagger.Module

@Module
abstract class ViewModelBuilderModule
