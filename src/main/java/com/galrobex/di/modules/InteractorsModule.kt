/*
 * Empty Dagger module class passed as the module argument to interactor factories.
 */
package com.galrobex.di.modules

import dagger.Module

@Module
class InteractorsModule
