// Stand-in for HighlightTextView (com.jmperezra.highlighttextview), which the registry does not
// serve: a text view that highlights given parts of its text, each tappable if it has a click event.
package com.jmperezra.highlighttextview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class HighlightTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Highlights each model's text where it occurs in the current text. */
    fun renderHighlightViewModels(models: List<HighlightTextViewModel>) {
        val source = text.toString()
        // Built from the plain text, so a new render drops the highlights of the last one.
        val spannable = SpannableString(source)
        for (model in models) {
            if (model.text.isEmpty()) continue
            val maxCount = when (val limit = model.limit) {
                is HighlightTextLimit.All -> limit.maxCount
            }
            var count = 0
            var start = source.indexOf(model.text)
            while (start >= 0 && (maxCount < 0 || count < maxCount)) {
                val end = start + model.text.length
                if (model.textAppearance != 0) spannable.setSpan(TextAppearanceSpan(context, model.textAppearance), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (model.highlightColor != 0) spannable.setSpan(ForegroundColorSpan(model.highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(PartSpan(model), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                count++
                start = source.indexOf(model.text, end)
            }
        }
        if (models.any { it.onClickEvent != null }) movementMethod = LinkMovementMethod.getInstance()
        text = spannable
    }

    private class PartSpan(private val model: HighlightTextViewModel) : ClickableSpan() {
        override fun onClick(widget: View) {
            model.onClickEvent?.onClickListener?.invoke(widget)
        }

        // The colour comes from the model's appearance or colour, not the link colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = model.underline
        }
    }
}
