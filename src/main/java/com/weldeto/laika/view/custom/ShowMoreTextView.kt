/*
 * Text view that limits its visible lines and appends a tappable tail of ellipsis plus link text,
 * and can turn #tags into links. setTextWithHashTags stores the text, linkifies it, shows the view
 * and calls setShowingLine with two lines. setShowingLine registers a layout listener while
 * expandState is collapsed, and otherwise lifts the line limit and appends the more link. Both
 * append paths rebuild the text from its plain string, so hashtag spans are recreated through
 * linkifyHashTags whenever hashTagsEnabled is set.
 */
package com.weldeto.laika.view.custom

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.weldeto.laika.R
import androidx.core.content.ContextCompat as ActivityStarter
import app.ui2.ExpandState as ItemListProvider
import app.ui2.ShowMoreSpan
import app.ui2.TextLinkSpan
import listeners.LayoutListener
import app.remote.offers.AppUtils
import java.util.Locale
import java.util.regex.Pattern

class ShowMoreTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet
) : AppCompatTextView(ctx, attrs) {

    /**
     * Starts collapsed, which sends setShowingLine down the layout-listener branch.
     */
    @JvmField val expandState = ItemListProvider().apply { collapsed = true }
    @JvmField var fullText: String? = null
    var expanded: Boolean = false
    @JvmField var hashTagListener: ((String) -> Unit)? = null
    var hashTagsEnabled: Boolean = false
    val lessText = context.getString(R.string.show_less)
    val moreText = context.getString(R.string.show_more)
    val linkColor = ActivityStarter.getColor(context, R.color.blue_link)
    val moreLinkColor = ActivityStarter.getColor(context, R.color.blue_link)
    /**
     * Current line limit; setTextWithHashTags replaces the initial 5 with 2.
     */
    @JvmField var showingLine = 5
    val ellipsis = "..."
    val defaultLineCount = 5

    /**
     * Also capitalizes the first character, so calling it on appended text changes that letter
     * too; the result carries only the hashtag spans.
     */
    fun linkifyHashTags(str: String): SpannableString {
        var s = str
        val locale = Locale.getDefault()
        // Capitalize the first character if it is lowercase
        if (s.isNotEmpty() && Character.isLowerCase(s[0])) {
            val titleCase = Character.toTitleCase(s[0])
            // Title case differs from upper case only for a few characters, such as Latin
            // digraphs; otherwise the locale's upper case is used, so "hello" becomes "Hello".
            val capitalized = if (titleCase != Character.toUpperCase(s[0])) {
                titleCase.toString()
            } else s.substring(0, 1).uppercase(locale)
            s = capitalized + s.substring(1)
        }
        val spannableString = SpannableString(s)

        // Make every #hashtag clickable and colored
        val matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannableString)
        while (matcher.find()) {
            val tag = spannableString.subSequence(matcher.start(), matcher.end()).toString()
            val clickableSpan = TextLinkSpan(this, tag)

            spannableString.setSpan(
                clickableSpan,
                matcher.start(),
                matcher.end(),
                0
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#280680")),
                matcher.start(),
                matcher.end(),
                0
            )
        }

        // LinkMovementMethod routes taps to the clickable spans, which would not react to taps
        // without it.
        movementMethod = LinkMovementMethod.getInstance()

        return spannableString
    }

    fun setTextWithHashTags(text: String, onHashTagClicked: (String) -> Unit) {
        expandState.collapsed = true
        fullText = text
        hashTagListener = onHashTagClicked
        hashTagsEnabled = true

        // Empty text clears and hides the view without changing the line limit.
        if (text.isEmpty()) {
            super.setText("")
            AppUtils.hideView(this)
        } else {
            val spannableString = linkifyHashTags(fullText.orEmpty())
            super.setText(spannableString)
            setShowingLine(2)
            AppUtils.showView(this)
        }
    }

    fun appendShowMoreLink() {
        // toString drops the current spans, and the local text below shadows the view's text
        // property.
        val fullString = text.toString() + ellipsis + moreText
        val text = if (hashTagsEnabled) {
            linkifyHashTags(fullString)
        } else {
            SpannableString(fullString)
        }

        val clickableSpan = ShowMoreSpan(this, 1)
        // The span covers the trailing ellipsis and more text: for "Hello" with a four-letter more
        // text, the string has 12 characters and the span runs from 5 to 12.
        text.setSpan(clickableSpan, fullString.length - (ellipsis.length + moreText.length), fullString.length, 0)
        text.setSpan(
            ForegroundColorSpan(moreLinkColor),
            fullString.length - (ellipsis.length + moreText.length),
            fullString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(text, BufferType.SPANNABLE)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Text given in XML becomes the full text.
        fullText = text.toString()
    }

    fun setShowingLine(line: Int) {
        // Zero only prints a stack trace and leaves the limit and the text unchanged; any other
        // value, negatives included, is applied.
        if (line != DEFAULT_VALUE) {
            showingLine = line
            setMaxLines(showingLine)

            if (expandState.collapsed) {
                // A new listener is registered on every call and is notified when the view tree's
                // layout changes.
                viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutListener(this, 4)
                )
            } else {
                // This lifts the limit set just above, so the whole text shows before the more
                // link is appended.
                setMaxLines(Int.MAX_VALUE)
                appendShowMoreLink()
            }

        } else {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField val TAG: String = ShowMoreTextView::class.java.name
        private const val DEFAULT_VALUE = 0

        // Marks the trailing ellipsis and link text of the current text as a clickable link
        @JvmStatic
        fun appendShowLessLink(view: ShowMoreTextView) {
            // The span bounds come from view.text, so it must already end with the less text and
            // the ellipsis; those final characters become the link.
            val string = if (view.hashTagsEnabled) {
                view.linkifyHashTags(view.text.toString())
            } else {
                SpannableString(view.text)
            }
            Log.d(TAG, "Text: " + view.text)
            val clickableSpan = ShowMoreSpan(view, 0)
            string.setSpan(
                clickableSpan,
                view.text.length - (view.lessText.length + view.ellipsis.length),
                view.text.length,
                0
            )
            string.setSpan(
                ForegroundColorSpan(view.linkColor),
                view.text.length - (view.lessText.length + view.ellipsis.length),
                view.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(string, TextView.BufferType.SPANNABLE)
        }
    }
}
