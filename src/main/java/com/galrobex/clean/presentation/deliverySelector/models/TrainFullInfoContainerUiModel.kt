package com.galrobex.clean.presentation.deliverySelector.models

/**
 * The user's train journey as the backend holds it; null until one is chosen.
 */
data class TrainFullInfoContainerUiModel(val trainFullInfo: TrainFullInfoUiModel?)
