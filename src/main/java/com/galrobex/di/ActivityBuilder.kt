/*
 * Declares an empty Dagger module for activity bindings; it adds nothing yet.
 */
package com.galrobex.di

import dagger.Module

@Module
abstract class ActivityBuilder
