package com.galrobex.models

/**
 * Places found for an address search; a result without data stays a null entry.
 */
data class AddressesUiModel(val addresses: List<GeocodeUiModel?>?)
