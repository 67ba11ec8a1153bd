/*
 * An empty class with no constructor parameters, fields or methods.
 */
package com.galrobex.clean.presentation.restaurantDetails.dialogs

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeliveryInfoDialog
