/*
 * Declares an empty, deprecated internal class with no members or behavior.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("")
@StabilityInferred(parameters = 0)
internal class Mapper
