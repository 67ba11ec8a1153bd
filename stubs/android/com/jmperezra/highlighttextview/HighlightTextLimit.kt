// Stand-in for HighlightTextView's limit (com.jmperezra.highlighttextview), which the registry does
// not serve: how many occurrences of a part are highlighted.
package com.jmperezra.highlighttextview

sealed class HighlightTextLimit {
    /** Every occurrence, at most maxCount of them; a negative maxCount sets no cap. */
    class All(val maxCount: Int) : HighlightTextLimit()
}
