/*
 * Renders the avatar-transfer screen from the shared uiState and addState, and provides a reusable
 * decoration for a prompt text field. AvatarTransferContent chooses its layers from state flags:
 * while loading it shows only ModuleContainer, and otherwise it stacks several children inside one
 * Box. Those children are the paywall, a back bar on failure, an AdLoadedCallback passed to r_2.q
 * when payment or ad loading failed, and a full-screen loading indicator during a transfer.
 * Children declared later in the Box draw on top. PromptFieldDecoration wraps a caller's inner
 * text field in a bordered card with a placeholder, a scrolling text area and a buttons row.
 */
package ai.avatar.transfer

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ads.AddState
import app.compose.ui.ModuleContainer
import app.compose.ui.PaywallContent
import app.loading.LoadingIndicator
import app.misaro.ConsentStatus
import app.misaro.LoadingData
import app.misaro.StyledCard
import app.support.BackButtonBar
import app.ui.dimens.PromptFieldDimens
import app.ui.prompt.PromptButtonsRow
import app.ui.prompt.PromptPlaceholder
import app.ui.theme.appColors
import com.bumptech.glide.d_2
import com.google.android.gms.common.internal.r_2

/**
 * Reads uiState.value and addState.value during composition, so a change to either state
 * recomposes the screen and re-evaluates every branch below.
 */
@Composable
fun AvatarTransferContent(
    paddingValues: PaddingValues,
    uiState: MutableState<AiTransferViewState>,
    actions: AiTransferActions,
    onCloseAds: () -> Unit,
    addState: MutableState<AddState>,
    viewModel: AiTransferViewModel,
    context: Context,
    onAdFinished: () -> Unit,
) {
    // isLoading takes precedence: while it is true, nothing from the other flags is drawn, even if
    // isFailed or isTransferring is set.
    if (uiState.value.isLoading) {
        ModuleContainer()
    } else {
        Box {
            // Receives plain snapshots of both states rather than the MutableState holders, so
            // PaywallContent itself cannot write them back.
            PaywallContent(paddingValues, uiState.value, addState.value, actions)
            if (uiState.value.isFailed) {
                BackButtonBar(actions.onBack)
            }
            // Either condition alone is enough. For example, paymentFailed false with addState
            // FAILED_TO_LOAD still makes the call.
            if (uiState.value.paymentFailed || addState.value == AddState.FAILED_TO_LOAD) {
                r_2.q(AdLoadedCallback(viewModel, context, onAdFinished, uiState, 0), onCloseAds)
            }
            // Declared last in the Box, so the full-size indicator covers the paywall and the back
            // bar while a transfer runs.
            if (uiState.value.isTransferring) {
                LoadingIndicator(Modifier.fillMaxSize(), LoadingData(ConsentStatus.STYLE, false))
            }
        }
    }
}

@Composable
fun PromptFieldDecoration(
    modifier: Modifier,
    text: String,
    placeholderTitle: String,
    placeholderDescription: String,
    scrollState: ScrollState,
    leadingButton: @Composable () -> Unit,
    trailingButton: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    // The card and the inner Box use the same height and the same percent-based
    // RoundedCornerShape(10), so their outlines line up.
    StyledCard(
        modifier = modifier.height(PromptFieldDimens.height),
        shape = RoundedCornerShape(10),
        border = BorderStroke(2.dp, SolidColor(d_2.t(2131099708))),
    ) {
        // Clipping to the card's shape keeps the rectangular background from showing past the
        // rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10))
                .height(PromptFieldDimens.height)
                .background(appColors().cardBackground, RectangleShape)
                .padding(
                    start = PromptFieldDimens.paddingHorizontal,
                    top = PromptFieldDimens.paddingTop,
                    end = PromptFieldDimens.paddingHorizontal,
                    bottom = PromptFieldDimens.paddingBottom,
                )
        ) {
            // Placeholder is shown only while the field is empty
            if (text.isEmpty()) {
                // Drawn before the Column, so the text field and the buttons render over the
                // placeholder in the same padded area.
                PromptPlaceholder(
                    placeholderTitle,
                    TextStyle(
                        color = appColors().cardText,
                        fontSize = PromptFieldDimens.titleFontSize,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    placeholderDescription,
                    TextStyle(
                        color = appColors().cardText,
                        fontSize = PromptFieldDimens.descriptionFontSize,
                    ),
                )
            }
            // The two children split the padded height by weight, 7 to 4. With 110dp available,
            // the text area gets 70dp and the buttons row gets 40dp, and its top padding comes out
            // of those 40dp.
            Column(modifier = Modifier.fillMaxSize()) {
                // Scrolling uses the caller's scrollState, so the caller can read or drive the
                // text area's scroll position.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(7f)
                        .verticalScroll(scrollState)
                ) {
                    innerTextField()
                }
                PromptButtonsRow(
                    Modifier
                        .weight(4f)
                        .padding(top = PromptFieldDimens.buttonsPaddingTop),
                    leadingButton,
                    trailingButton,
                )
            }
        }
    }
}
