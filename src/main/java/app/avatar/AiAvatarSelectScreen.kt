/*
 * Lays out the AI-avatar picker as a bottom sheet wrapped around a scaffold: audience chips, a
 * scrolling row of category chips, and a two-column grid of model cards, all drawn from the view
 * model's state flow. Chip and card taps go through the remembered AiAvatarSelectActions bundle.
 * The trailing lambda given to that bundle stores a model in modelState and slides the sheet up.
 * The sheet opens the system content picker for images, and the returned Uri is handled in a
 * coroutine on the composition's scope. A loading spinner and a load-error dialog with retry are
 * drawn over the content.
 */
package app.avatar

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import kotlinx.coroutines.launch

/**
 * The AI-avatar select screen (AiAvatarSelectFragment's content): the audience tabs, the categories (with the
 * synthetic "All") and the models of the chosen category and audience, as [AvatarSelectViewModel] loads them from
 * the backend. A model opens the photo sheet; the photo picked there goes on with the model as
 * [AiTransferInitData] ([AiTransferInitLambda]) to [onAction].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AiAvatarSelectScreen(
    listenable: AvatarSelectViewModel,
    onBack: () -> Unit,
    onAction: (AiTransferInitData) -> Unit,
) {
    // Collected as State so the handlers built once below read the newest state at call time.
    val uiState = listenable.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Starts hidden; only the model lambda in the actions bundle shows it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Holds the last picked model across recompositions; the sheet title and the photo handler
    // both read it.
    val modelState = remember { mutableStateOf<AiModelDTO?>(null) }
    // Keyed on the view model, so the onBack captured here stays that of the first composition
    // with this view model.
    val actions = remember(listenable) {
        AiAvatarSelectActions(
            onBack,
            AvatarSelectionHandler(listenable, uiState),
            CategorySelectionHandler(listenable, uiState),
        ) { model ->
            // The picked model waits in modelState while the sheet asks for the photo.
            modelState.value = model as AiModelDTO
            // show() suspends while the sheet animates, so it must run in a coroutine on the
            // composition's scope rather than be called directly.
            scope.launch { sheetState.show() }
        }
    }
    // A null Uri means the user left the picker without choosing; the sheet then stays open and
    // nothing is sent.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Runs on the composition's scope, so it is cancelled if the screen leaves the
            // composition before it finishes.
            scope.launch { AiTransferInitLambda(sheetState, uri, onAction, modelState).invoke(this) }
        }
    }
    val state = uiState.value

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The picked model's name fills the title's format argument; before any pick, no
                // name is shown.
                Text(
                    stringResource(R.string.ai_avatar_pick_photo_title, modelState.value?.name ?: ""),
                    fontWeight = FontWeight.SemiBold
                )
                // The MIME filter limits the picker to images of any type.
                TextButton(onClick = { photoPicker.launch("image/*") }) {
                    Text(stringResource(R.string.ai_avatar_pick_photo_gallery))
                }
            }
        }
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.ai_avatar_select_title)) },
                    navigationIcon = {
                        TextButton(onClick = { actions.navigateBack.invoke() }) {
                            Text(stringResource(R.string.ai_back), color = MaterialTheme.colors.onPrimary)
                        }
                    }
                )
            }
        ) { padding ->
            SelectContent(padding, state, actions)
            // Drawn after the content in the same body, so the spinner sits over the lists rather
            // than replacing them.
            if (state.loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            // Back and outside taps leave the screen just as the back button does; only retry
            // keeps the user here, by asking the view model to reset.
            if (state.loadingError) {
                AlertDialog(
                    onDismissRequest = { actions.navigateBack.invoke() },
                    text = { Text(stringResource(R.string.ai_loading_error)) },
                    confirmButton = {
                        TextButton(onClick = { listenable.resetState() }) { Text(stringResource(R.string.ai_retry)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { actions.navigateBack.invoke() }) { Text(stringResource(R.string.ai_back)) }
                    }
                )
            }
        }
    }
}

/**
 * Stacks the three pickers from top to bottom; the grid takes the remaining height and scrolls on
 * its own.
 */
@Composable
private fun SelectContent(padding: PaddingValues, state: AiAvatarSelectViewState, actions: AiAvatarSelectActions) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips follow the enum's declared order, with BOTH first; the one equal to
            // selectedAudience is highlighted.
            Audience.entries.forEach { audience ->
                Chip(audienceLabel(audience), audience == state.selectedAudience) {
                    actions.selectAudience.invoke(audience)
                }
            }
        }
        // The cast is unchecked: only the list is cast here, and each element is treated as a
        // CategoryDTO when it is read.
        @Suppress("UNCHECKED_CAST")
        val categories = state.categories as List<CategoryDTO>
        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Category ids serve as stable item keys, so they must be unique within the list,
            // because Compose rejects duplicate keys.
            items(categories, key = { it.id }) { category ->
                Chip(category.name, category.id == state.selectedCategoryId) {
                    actions.selectCategory.invoke(category.id)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val models = state.models as List<AiModelDTO>
        // Two fixed columns: each card is half the row width less the 8 dp gap, and aspectRatio
        // makes it square.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The whole card is the tap target; the model's name sits at its bottom centre.
            items(models, key = { it.id }) { model ->
                Card(
                    Modifier.aspectRatio(1f).clickable { actions.selectAiModel.invoke(model) },
                    shape = RoundedCornerShape(10.dp)
                ) {
                    Box(contentAlignment = Alignment.BottomCenter) {
                        Text(model.name, Modifier.padding(8.dp), fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
}

/**
 * Modifier order matters here: background and clickable come before padding, so both the coloured
 * pill and the tap area include the 12 by 6 dp padding.
 */
@Composable
private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier
            .background(if (selected) MaterialTheme.colors.primary else Color.LightGray, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) MaterialTheme.colors.onPrimary else Color.Black
    )
}

/**
 * The when is an expression covering every entry, so adding an Audience entry stops compilation
 * until that entry gets a label here.
 */
@Composable
private fun audienceLabel(audience: Audience): String = stringResource(
    when (audience) {
        Audience.BOTH -> R.string.ai_avatar_audience_both
        Audience.FEMALE -> R.string.ai_avatar_audience_female
        Audience.MALE -> R.string.ai_avatar_audience_male
    }
)
