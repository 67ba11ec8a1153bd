/*
 * Custom Dagger scope annotation, kept at runtime, for bindings tied to one component.
 */
package com.galrobex.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
