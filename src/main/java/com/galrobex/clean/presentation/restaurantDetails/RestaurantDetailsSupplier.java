/*
 * Declares an abstract no-argument Kotlin function type with no members of its own.
 */
package com.galrobex.clean.presentation.restaurantDetails;

import kotlin.jvm.functions.Function0;

public abstract class RestaurantDetailsSupplier implements Function0 {
}
