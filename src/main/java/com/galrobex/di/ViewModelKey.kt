/*
 * Dagger map-key annotation, kept at runtime, usable on functions and property accessors.
 */
package com.galrobex.di

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewModelKey
