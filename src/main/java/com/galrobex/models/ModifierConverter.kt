/*
 * Declares an empty internal class with no members or behavior.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class ModifierConverter
