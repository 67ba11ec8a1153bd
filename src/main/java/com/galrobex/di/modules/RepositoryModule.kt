/*
 * Empty Dagger module class passed as the module argument to repository factories.
 */
package com.galrobex.di.modules

import dagger.Module

@Module
class RepositoryModule
