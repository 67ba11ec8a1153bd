/*
 * Empty Dagger module class; entity factories take it as their module argument.
 */
package com.galrobex.di.modules

import dagger.Module

@Module
class EntityModule
