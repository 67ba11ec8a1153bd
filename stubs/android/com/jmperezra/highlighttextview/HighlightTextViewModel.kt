// Stand-in for HighlightTextView's model (com.jmperezra.highlighttextview), which the registry does
// not serve: one part of the view's text to highlight, and how.
package com.jmperezra.highlighttextview

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.jmperezra.commons.OnClickEvent

class HighlightTextViewModel(
    val text: String,
    /** A text appearance style for the part; 0 keeps the view's own. */
    @StyleRes val textAppearance: Int = 0,
    val onClickEvent: OnClickEvent? = null,
    /** A colour for the part; 0 keeps the one of the text appearance. */
    @ColorInt val highlightColor: Int = 0,
    val limit: HighlightTextLimit = HighlightTextLimit.All(-1),
    val underline: Boolean = false,
)
