/*
 * Two-label header that marks the active feed sort group by underlining one label at full opacity
 * and dimming the other to 0.3. The labels are inflated into this layout at construction, so
 * setSelected can run right away, and setListener only stores the callback.
 */
package com.weldeto.laika.view.social.posts.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed.FeedSort
import com.weldeto.laika.databinding.ItemFeedFilterTopViewBinding

/**
 * A class to create top view for displaying types of the Feed
 */
class FeedFilterTopView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * attachToParent is true, so the inflated views become children of this ConstraintLayout
     * itself.
     */
    val binding: ItemFeedFilterTopViewBinding =
        ItemFeedFilterTopViewBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var firstType = FeedSort.NEWEST
    var secondType = FeedSort.POPULAR_ALL_TIME

    private var listener: ((FeedSort) -> Unit)? = null

    fun setListener(onTypeClicked: (FeedSort) -> Unit) {
        this.listener = onTypeClicked
    }

    /**
     * Chooses by enum ordinal, so reordering the FeedSort constants changes the mapping; an
     * ordinal above 3 matches no branch and leaves both labels as they were, for example ordinal 2
     * underlines secondTypeTv and dims firstTypeTv.
     */
    fun setSelected(type: FeedSort) {
        // The first two sort types belong to the first label, the next two to the second
        when (type.ordinal) {
            0, 1 -> {
                binding.firstTypeTv.paint.isUnderlineText = true
                binding.firstTypeTv.alpha = 1F
                binding.secondTypeTv.paint.isUnderlineText = false
                binding.secondTypeTv.alpha = 0.3F
            }
            2, 3 -> {
                binding.firstTypeTv.paint.isUnderlineText = false
                binding.firstTypeTv.alpha = 0.3F
                binding.secondTypeTv.paint.isUnderlineText = true
                binding.secondTypeTv.alpha = 1F
            }
        }

        // Setting the underline flag on the paint directly does not redraw the text, so both
        // labels request a new layout pass.
        binding.firstTypeTv.requestLayout()
        binding.secondTypeTv.requestLayout()
    }
}
