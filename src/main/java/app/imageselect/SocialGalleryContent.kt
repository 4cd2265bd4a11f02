/*
 * Builds the composable bodies handed to a scaffold, each a lambda that takes the scaffold's
 * padding. MainScreenScaffoldContent places the main screen inside MainBottomSheetLayout, and the
 * sheet content receives the same sheet state, scope and openScreen callback. SocialGalleryContent
 * stacks a pager and an indicator in a Box that applies the padding. The lambdas capture their
 * arguments, so dialogState and pagerState are the same objects their callers hold.
 */
package app.imageselect

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.h3_2
import gallery.GalleryData
import indicator.PagerIndicator
import kotlinx.coroutines.CoroutineScope
import screen.MainScreenState
import sheet.MainBottomSheetLayout
import theme.AppColors

/** Scaffold content that places the main screen inside a bottom sheet layout. */
internal fun MainScreenScaffoldContent(
    sheetState: h3_2,
    scope: CoroutineScope,
    openScreen: (MainScreenNavAction) -> Unit,
    actions: MainScreenActions,
    screenState: MainScreenState,
    dialogState: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MainBottomSheetLayout(
        sheetState,
        { SheetContent(scope, sheetState, openScreen) },
        { MainScreenContent(paddingValues, actions, screenState, dialogState) },
    )
}

/** Scaffold content with a non-swipeable pager and a page indicator at the bottom. */
@OptIn(ExperimentalFoundationApi::class)
internal fun SocialGalleryContent(
    context: Context,
    pagerState: PagerState,
    dialogState: MutableState<Boolean>,
    galleryData: GalleryData,
    openScreen: (MainScreenNavAction) -> Unit,
    scope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // With userScrollEnabled off, swiping does nothing, so pages change only through calls on
        // pagerState, which each GalleryPage receives along with scope.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = false,
        ) { page ->
            GalleryPage(page, context, pagerState, dialogState, galleryData, openScreen, scope)
        }
        // The indicator reads pageCount and currentPage from the same pagerState, so it recomposes
        // whenever the page changes.
        PagerIndicator(
            pagerState.pageCount,
            pagerState.currentPage,
            Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
            12,
            Color(0xFFE0D1FF),
            AppColors.indicatorInactive,
            7,
        )
    }
}
