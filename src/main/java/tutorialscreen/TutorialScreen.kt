/*
 * Pages through a fixed list of title and text resources with one button. The page index is kept
 * in saved state, and each tap before the last page moves on. On the last page the button shows
 * its start label and calls onOpenSelectFragmentClick instead.
 */
package tutorialscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weldeto.laika.R
import tutorial.TutorialViewModel

/**
 * Each pair is one page's title and text resource. The list order is the page order, and its size
 * decides which page is last.
 */
private val pages = listOf(
    R.string.tutorial_page_pick_title to R.string.tutorial_page_pick_text,
    R.string.tutorial_page_style_title to R.string.tutorial_page_style_text,
    R.string.tutorial_page_share_title to R.string.tutorial_page_share_text,
)

/**
 * The first-start tutorial: a few pages, each with a title and a line of text, and a button that goes to the
 * next page; on the last page it opens the image selection ([onOpenSelectFragmentClick]).
 */
@Composable
fun TutorialScreen(viewModel: TutorialViewModel, onOpenSelectFragmentClick: () -> Unit) {
    // rememberSaveable keeps the page across recreation; e.g. after a rotation on the second page,
    // the screen stays on the second page.
    var page by rememberSaveable { mutableIntStateOf(0) }
    val (title, text) = pages[page]
    val last = page == pages.lastIndex
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(text), style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = { if (last) onOpenSelectFragmentClick() else page++ },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (last) R.string.tutorial_start else R.string.tutorial_next))
        }
    }
}
