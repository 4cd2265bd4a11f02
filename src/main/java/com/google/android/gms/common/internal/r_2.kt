/*
 * Builds the home screen. n wires up the photos permission, the camera and gallery pickers and the
 * view model's one-off events, then hands the view state and a MainScreenActions bundle to
 * HomeScreen. HomeScreen shows a source-button row and, in this order of priority, a settings
 * message, a permission request, an empty-gallery message or the folder gallery. Permission state
 * lives in a remembered PermissionGateImpl whose active flag is true while access is missing. The
 * permission result, the resume observer and the first launch are the only places that clear that
 * flag and reload images.
 */
package com.google.android.gms.common.internal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.imageselect.AnalyticsClickAction
import app.imageselect.DesignVariantMapping
import app.imageselect.LaunchPermissionRequest
import app.imageselect.MainScreenActions
import app.imageselect.MainScreenNavAction
import app.imageselect.MainScreenViewState
import app.imageselect.MainViewModel
import app.imageselect.ScreenNavigationHandler
import app.imageselect.SettingsSelectClick
import app.imageselect.SocialGalleryClickAction
import app.imageselect.SourceSelectClick
import app.imageselect.SubscriptionOfferCollector
import app.imageselect.TutorialCompleteActionRef
import app.imageselect.ViewModelActionRef
import app.imaging.StoragePermissions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.weldeto.laika.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.PermissionGateImpl
import permissions.PermissionHandleImpl
import java.io.File
import java.util.UUID

/**
 * The app's composables that R8 merged into one holder (callers reach them as `r_2.x(...)`). [n] is the home
 * screen: the gallery grid of MediaStore folders, the camera and gallery pickers, and the ways to AI avatars,
 * text-to-image (when remote config turns it on), the social feed and settings.
 */
object r_2 {

    /**
     * The home screen of [viewModel]; [navigate] opens another screen, [navigateToCrop] the crop screen with a photo.
     */
    @Composable
    fun n(
        viewModel: MainViewModel,
        navigate: (MainScreenNavAction) -> Unit,
        navigateToCrop: (Uri) -> Unit,
    ) {
        val context = LocalContext.current
        // Collected as Compose state, so every new view state recomposes the screen.
        val viewState by viewModel.viewState.collectAsState()

        // The photos permission: the gate stays active until it is granted.
        val permission = StoragePermissions.permissions.first()
        val handle = remember { PermissionHandleImpl(permission) }
        // The gate starts active only if the permission is missing at first composition.
        val gate = remember { PermissionGateImpl(mutableStateOf(!isGranted(context, permission))) }
        // A grant closes the gate and loads the images. A refusal keeps the gate active and
        // records whether the system will still show the dialog.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            gate.active.value = !granted
            if (granted) {
                viewModel.refreshImagesData()
            } else {
                // Refused with "don't ask again" (or by policy): the system will not show the dialog any more.
                val activity = context.findActivity()
                viewModel.setFilesPermissionForeverDenied(
                    activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                )
            }
        }
        // Reassigned on every composition, so the handle always holds the launcher of the
        // composition currently shown.
        handle.launcher = permissionLauncher

        // The permission may have been granted in the system settings while the app was away.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a
        // new one is added, so no observer is left behind.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && gate.active.value && isGranted(context, permission)) {
                    gate.active.value = false
                    viewModel.refreshImagesData()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // The camera writes its photo into the cache, where FileProvider can hand it to the camera app.
        var cameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }
        // cameraUri is saved state, so the result callback still knows the target file after a
        // configuration change. The crop screen opens only when the camera app reports that it
        // saved the photo.
        val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = cameraUri
            if (saved && uri != null) navigateToCrop(uri)
        }
        // A fresh random name per shot keeps earlier photos from being overwritten. The authority
        // must match a FileProvider declared with packageName + ".provider".
        val takePhoto = {
            val file = File(context.cacheDir, "camera_${UUID.randomUUID()}.jpg")
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            cameraUri = uri
            cameraLauncher.launch(uri)
        }
        val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) takePhoto()
        }
        // GetContent returns null when the picker is cancelled, and then nothing happens.
        val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) navigateToCrop(uri)
        }

        // Rebuilt only when viewModel, navigate or navigateToCrop change. Otherwise the same
        // actions object is passed to HomeScreen on every recomposition.
        val actions = remember(viewModel, navigate, navigateToCrop) {
            MainScreenActions(
                navigate,
                navigateToCrop,
                ScreenNavigationHandler(viewModel),
                {
                    // The permission is checked at tap time, so a grant made in the settings is
                    // used without asking again.
                    if (isGranted(context, Manifest.permission.CAMERA)) takePhoto()
                    else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                },
                { galleryLauncher.launch("image/*") },
                ViewModelActionRef(viewModel),
                { navigate(MainScreenNavAction.AI_AVATARS) },
                TutorialCompleteActionRef(viewModel),
            )
        }
        // Tied to the composition: a permission request still running is cancelled when n leaves
        // the screen.
        val scope = rememberCoroutineScope()
        // The same lambda serves the first launch and the "allow" button of the permission
        // message.
        val requestPermission = { launchPermissionRequest(scope, gate, viewModel, handle) }

        // Runs once per view model. Images load right away only when access is already granted,
        // and the request is handed over either way.
        LaunchedEffect(viewModel) {
            if (!gate.active.value) viewModel.refreshImagesData()
            requestPermission()
        }
        // The view model's one-off events: the referral/subscription prompt.
        LaunchedEffect(viewModel) {
            // Each emitted event goes to the collector, which is given navigate so it can open the
            // referral or subscription screens.
            @Suppress("UNCHECKED_CAST")
            val onEvent = SubscriptionOfferCollector(navigate, null) as suspend (Any) -> Unit
            // Navigation happens on the main thread, whichever thread emitted the event.
            withContext(Dispatchers.Main) { viewModel.eventFlow.collect { onEvent(it) } }
        }

        // Reading gate.active.value here makes HomeScreen recompose whenever the gate flips.
        HomeScreen(viewState, actions, gate.active.value, requestPermission, viewModel::setAiInfoModalShowed)
    }

    @Composable
    private fun HomeScreen(
        viewState: MainScreenViewState,
        actions: MainScreenActions,
        permissionNeeded: Boolean,
        requestPermission: () -> Unit,
        onAiInfoShown: () -> Unit,
    ) {
        val context = LocalContext.current
        var showAiInfo by remember { mutableStateOf(false) }
        // One instance serves both the avatars button and the info dialog's confirm button, so
        // both open the avatars screen the same way.
        val openAiAvatars = AnalyticsClickAction(actions, context)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.home_title)) },
                    actions = {
                        IconButton(onClick = SocialGalleryClickAction(actions, context), modifier = Modifier.testTag("home_social")) {
                            Icon(Icons.Filled.Person, contentDescription = stringResource(R.string.home_social))
                        }
                        IconButton(onClick = SettingsSelectClick(actions), modifier = Modifier.testTag("home_settings")) {
                            Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.home_settings))
                        }
                    },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The row scrolls sideways, so all buttons stay reachable on narrow screens,
                // including the optional text-to-image one.
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    SourceButton(Icons.Filled.Add, stringResource(R.string.home_camera), "home_camera", actions.makePhotoNavigateCrop)
                    SourceButton(galleryIcon(viewState), stringResource(R.string.home_gallery), "home_gallery", actions.openGalleryNavigateCrop)
                    SourceButton(Icons.Filled.Face, stringResource(R.string.home_ai_avatars), "home_ai_avatars") {
                        // The first time, the AI features' info comes before the avatars screen.
                        if (viewState.aiInfoModalShowed) openAiAvatars() else showAiInfo = true
                    }
                    // The text-to-image button appears only while the view state's sdBannerVisible
                    // is true.
                    if (viewState.sdBannerVisible) {
                        SourceButton(Icons.Filled.Create, stringResource(R.string.home_text_to_image), "home_text_to_image", SourceSelectClick(actions))
                    }
                }
                // The hint card stays until its button calls setTapTargetTutorialComplete through
                // actions.
                if (viewState.showTapTargetTutorial) {
                    TapTargetHint(actions.setTapTargetTutorialComplete)
                }
                when {
                    // Branch order matters: both permission branches need permissionNeeded, so the
                    // forever-denied case must come first. Otherwise the screen would offer an
                    // in-app request that the system no longer shows.
                    permissionNeeded && viewState.filesPermissionForeverDenied -> Message(
                        stringResource(R.string.home_permission_denied),
                        stringResource(R.string.home_open_settings),
                    ) {
                        // Opens this app's details page in the system settings. NEW_TASK lets the
                        // intent start from any context that LocalContext supplies.
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    permissionNeeded -> Message(
                        stringResource(R.string.home_permission_needed),
                        stringResource(R.string.home_permission_allow),
                        requestPermission,
                    )
                    // With no folders, a message without a button is shown (both extras null).
                    // This also keeps Gallery from indexing an empty list.
                    viewState.imagesData.imageFolders.isEmpty() -> Message(stringResource(R.string.home_no_photos), null, null)
                    else -> Gallery(viewState, actions)
                }
            }
        }

        // Drawn after the Scaffold, so it overlays the screen. Confirm marks the info as shown, so
        // the next tap goes straight to the avatars screen. Dismissing only closes it, so it comes
        // back on the next tap.
        if (showAiInfo) {
            AlertDialog(
                onDismissRequest = { showAiInfo = false },
                title = { Text(stringResource(R.string.home_ai_info_title)) },
                text = { Text(stringResource(R.string.home_ai_info_text)) },
                confirmButton = {
                    TextButton(onClick = {
                        showAiInfo = false
                        onAiInfoShown()
                        openAiAvatars()
                    }) { Text(stringResource(R.string.home_ai_info_ok)) }
                },
            )
        }
    }

    /** The folder row (MediaStore buckets, "All" last) and the selected folder's photos, newest first. */
    @Composable
    private fun Gallery(viewState: MainScreenViewState, actions: MainScreenActions) {
        val folders = viewState.imagesData.imageFolders
        // -1 means no folder has been picked yet. Example: with 4 folders, -1 gives index 3
        // ("All"). If the list shrinks to 2 while selected is 3, the index falls back to 1.
        var selected by rememberSaveable { mutableIntStateOf(-1) }
        // Until the user picks a folder, "All" (the last one) is shown.
        val index = if (selected in folders.indices) selected else folders.lastIndex
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            folders.forEachIndexed { i, folder ->
                val name = if (folder.name == "All") stringResource(R.string.home_all_photos) else folder.name
                // Tags use the folder's position, so a test can tap the i-th chip.
                val chip = Modifier.testTag("home_folder_$i").clickable { selected = i }
                // The chip at the shown index is filled with the theme's primary colour, and the
                // others are light grey.
                Box(
                    modifier = chip
                        .background(if (i == index) MaterialTheme.colors.primary else Color.LightGray, RoundedCornerShape(16.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    // The count is the number of images in the folder's list.
                    Text("$name (${folder.images.size})", color = if (i == index) Color.White else Color.Black)
                }
            }
        }
        // Gallery is only reached with at least one folder, so index is a valid position here.
        val images = folders[index].images
        // Three fixed columns, each cell made square by aspectRatio(1f).
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().testTag("home_grid"),
            contentPadding = PaddingValues(4.dp),
        ) {
            // Items are keyed by their URI string, so a cell keeps its identity when the list
            // around it changes. Tapping a cell opens the crop screen with that photo.
            itemsIndexed(images, key = { _, uri -> uri.toString() }) { i, uri ->
                GlideImage(
                    imageModel = { uri },
                    modifier = Modifier
                        .padding(2.dp)
                        .aspectRatio(1f)
                        .background(Color.DarkGray)
                        .testTag("home_photo_$i")
                        .clickable { actions.navigateCrop(uri) },
                    imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                )
            }
        }
    }

    @Composable
    private fun SourceButton(icon: ImageVector, label: String, tag: String, onClick: () -> Unit) {
        // The icon is decorative (null description); the label text names the button for
        // accessibility.
        OutlinedButton(onClick = onClick, modifier = Modifier.testTag(tag)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.size(6.dp))
            Text(label)
        }
    }

    /**
     * onDone is the actions' setTapTargetTutorialComplete, which the view state uses to hide the
     * card.
     */
    @Composable
    private fun TapTargetHint(onDone: () -> Unit) {
        Card(modifier = Modifier.fillMaxWidth().padding(8.dp), elevation = 4.dp) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.home_tap_target), modifier = Modifier.weight(1f))
                TextButton(onClick = onDone, modifier = Modifier.testTag("home_tap_target_ok")) {
                    Text(stringResource(R.string.home_tap_target_ok))
                }
            }
        }
    }

    @Composable
    private fun Message(text: String, button: String?, onClick: (() -> Unit)?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text, textAlign = TextAlign.Center)
            // A button is drawn only when both its label and its action are given.
            if (button != null && onClick != null) {
                Spacer(Modifier.height(16.dp))
                Button(onClick = onClick, modifier = Modifier.testTag("home_message_button")) { Text(button) }
            }
        }
    }

    /** Remote config picks the gallery button's icon. */
    private fun galleryIcon(viewState: MainScreenViewState): ImageVector =
        when (DesignVariantMapping.`$SwitchMap$com$weldeto$laika$data$billing$config$DesignVariant`[viewState.galleryIconDesignVariant.ordinal]) {
            // The variant's ordinal is looked up in the mapping table. A result of 1 picks
            // AddCircle, and any other result picks List.
            1 -> Icons.Filled.AddCircle
            else -> Icons.Filled.List
        }

    /** Asks for the photos permission when the gate is open (LaunchPermissionRequest does the asking). */
    private fun launchPermissionRequest(
        scope: CoroutineScope,
        gate: PermissionGateImpl,
        viewModel: MainViewModel,
        handle: PermissionHandleImpl,
    ) {
        // Launched in the composition's scope, so leaving the screen cancels the request. The
        // object is used as the coroutine body through an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = LaunchPermissionRequest(gate, viewModel, handle, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * True only for PERMISSION_GRANTED. A denied or unknown state counts as missing.
     */
    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Unwraps ContextWrappers until it reaches an Activity. Any other kind of context ends the
     * search with null.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
