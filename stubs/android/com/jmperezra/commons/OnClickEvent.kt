// Stand-in for HighlightTextView's click event (com.jmperezra.commons), which the registry does not
// serve: what a tap on a highlighted part runs.
package com.jmperezra.commons

import android.view.View

class OnClickEvent(val onClickListener: (View) -> Unit)
