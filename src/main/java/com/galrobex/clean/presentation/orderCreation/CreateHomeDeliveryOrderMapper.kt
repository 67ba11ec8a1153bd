/*
 * Tests whether the profile has both delivery coordinates and a non-empty home address; the
 * matching branch and the fallback both throw NullPointerException, so apply never returns.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.clean.presentation.profile.ProfileUiModel
import io.reactivex.rxjava3.functions.Function

internal class CreateHomeDeliveryOrderMapper : Function<ProfileUiModel, Any> {
    override fun apply(it: ProfileUiModel): Any {
        return when {
            it.deliveryAddressLng != null && it.deliveryAddressLat != null && !it.deliveryHomeAddress.isNullOrEmpty() -> {
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
