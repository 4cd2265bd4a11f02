/*
 * Hosts the navigation graph and wires app-wide UI around it. This covers the splash screen, a
 * back callback that swallows back presses on root screens, the bottom navigation and the
 * delete-post dialogs driven by view model events. It also keeps a login event subscription that
 * is active only between onResume and onPause. handleIntent routes incoming intents either to a
 * destination carried in push extras or to the photo editor for shared or edited images. The
 * launch intent is handled once the main screen becomes the destination, after the nav controller
 * exists.
 */
package com.weldeto.laika.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.weldeto.laika.R
import com.weldeto.laika.databinding.ActivityAppBinding
import com.rasalexman.kdispatcher.KDispatcher
import com.rasalexman.kdispatcher.Notification
import com.rasalexman.kdispatcher.subscribe
import com.rasalexman.kdispatcher.unsubscribeAll
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as j_2
import navigation.AppNavDirections
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import app.home.HomeViewModel as AppViewModel
import dialog.DialogAlert
import dialog.DialogError
import app.home.AppActivityCallbacks
import app.home.CheckLoginCoroutine
import app.home.LoginHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppActivity : AppCompatActivity() {

    // Activity binding
    private lateinit var binding: ActivityAppBinding
    /**
     * Null until onCreate finds the NavHostFragment. Every use goes through safe calls except in
     * the bottom navigation item listener.
     */
    @JvmField var navController: NavController? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Registered in onCreate, before the activity is started, as registerForActivityResult
     * requires; results go to AppActivityCallbacks.
     */
    lateinit var socialResultLauncher: ActivityResultLauncher<Intent>

    // Lazy inject ViewModel
    private val viewModelLazy: Lazy<AppViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppViewModel>()
    }
    val viewModel: AppViewModel get() = viewModelLazy.value

    /**
     * Kept as a field so the same function reference is passed to KDispatcher on every resume.
     */
    private val loginEventListener = ::eventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback consumes back presses and does nothing. updateBackPressedCallback decides
        // when it is enabled, and while it is disabled the default back handling runs.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
        backPressedCallback = callback
        onBackPressedDispatcher.addCallback(this, callback)
        updateBackPressedCallback()

        socialResultLauncher = registerForActivityResult(j_2(), AppActivityCallbacks(this))

        // Each of the three delete events shows a one-button dialog whose text is filled in with
        // the post title, which may be null.
        viewModel.postDeletedEvent.observe(this) {
            val title = getString(R.string.delete_dialog_operation_complete_title)
            val description = getString(R.string.delete_dialog_operation_about_deleted_hint, it?.title)
            binding.run {
                DialogError.show(
                    title = title,
                    description = description,
                    buttonText = getString(R.string.button_title_gotit),
                    onButtonClicked = { /* Dismiss dialog */ }
                ).showIn(supportFragmentManager)
            }
        }

        viewModel.postDeleteEvent.observe(this) {
            val title = getString(R.string.delete_dialog_delete_question_title)
            val description = getString(R.string.delete_dialog_delete_question_hint, it?.title)
            binding.run {
                DialogAlert.show(
                    title = title,
                    description = description,
                    buttonText = getString(R.string.button_title_delete_permanently),
                    onButtonClicked = { }
                ).showIn(supportFragmentManager)
            }
        }

        viewModel.postDeleteErrorEvent.observe(this) {
            val title = getString(R.string.delete_dialog_operation_failed_title)
            val description = getString(R.string.delete_dialog_operation_failed_description, it?.title)
            binding.run {
                DialogError.show(
                    title = title,
                    description = description,
                    buttonText = getString(R.string.button_title_gotit),
                    onButtonClicked = { /* Dismiss dialog */ }
                ).showIn(supportFragmentManager)
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.app_navigation)
                as NavHostFragment?
        navController = navHostFragment?.navController
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            // The main screen is where a shared or edited image is taken: on to the photo editing path.
            if (destination.id == R.id.selectImageFragment) handleIntent(intent)
            // The bottom navigation shows on the social screens for a signed-in user only.
            viewModel.currentDestinationId = destination.id
            // Each destination change starts a new coroutine in viewModelScope on the IO
            // dispatcher, so it is tied to the view model rather than to this activity instance.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = CheckLoginCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            // Recomputed on every change because the enabled state depends on the current
            // destination and the previous back stack entry.
            updateBackPressedCallback()
        }

        // The view model emits a View visibility constant for the bottom bar, cast to Int here.
        viewModel.resultLiveData.observe(this) { binding.bottomNavView.visibility = it as Int }

        binding.run {
            navController?.let { navController ->
                bottomNavView.setupWithNavController(navController)
            }

            bottomNavView.onShowed = {
                // activity_app has no FAB (ActivityAppBinding binds none): nothing to tell
            }

            bottomNavView.apply {
                // The onFabActionClicked item is consumed without navigating. Any other item
                // navigates through NavigationUI, where the !! throws if no nav controller was
                // found.
                setOnItemSelectedListener {
                    when (it.itemId) {
                        R.id.onFabActionClicked -> {
                            true
                        }
                        // Otherwise, nothing special was selected: handled by NavigationUI.
                        else -> NavigationUI.onNavDestinationSelected(it, navController!!)
                    }
                }
                setOnItemReselectedListener {
                    // Nothing here
                }

            }
        }
    }

    /**
     * An intent delivered to the activity that already exists is handled at once; the launch intent is
     * handled once the main screen is reached.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Login requests are handled only while the activity is in the foreground; unsubscribeAll
        // drops the subscriptions for this event name.
        KDispatcher.unsubscribeAll(EVENT_REQUEST_LOGIN)
    }

    override fun onResume() {
        super.onResume()
        KDispatcher.subscribe(EVENT_REQUEST_LOGIN, 1, loginEventListener)
    }

    private fun eventHandler(notification: Notification<Any>) {
        // A new LoginHandler is built for each event and given this activity.
        LoginHandler(this).invoke(notification)
    }

    /**
     * Handles two separate cases on the same intent: push navigation extras first, then an image
     * that was shared or sent for editing. A null intent skips both.
     */
    private fun handleIntent(intent: Intent?) {
        // Handle navigation links
        val shouldNavigate = intent?.getBooleanExtra(PUSH_NAVIGATION_KEY, false) ?: false
        if (shouldNavigate) {
            // A missing destination falls back to DEFAULT_INDEX. If navigate throws for it or for
            // any other id, the stack trace is printed and the intent is still cleared.
            val destinatId = intent?.getIntExtra(PUSH_DESTINATION_KEY, DEFAULT_INDEX) ?: DEFAULT_INDEX
            val bundle = intent?.getBundleExtra(PUSH_BUNDLE_KEY)
            try {
                navController?.navigate(
                    destinatId,
                    bundle,
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Clearing the intent stops the destination listener from replaying the same push the
            // next time the main screen is shown.
            setIntent(null)
        }

        // Handle external intents
        Timber.i(message = "handleIntent { action: ${intent?.action},  type: ${intent?.type} }")
        val isEditUri = intent?.action == Intent.ACTION_EDIT
        val isSendUri = intent?.action == Intent.ACTION_SEND
        // For example, image/png with ACTION_SEND passes, while text/plain or ACTION_VIEW does
        // not.
        val isImageType = intent?.type?.startsWith("image/") == true

        if ((isEditUri || isSendUri) && isImageType) {
            // Get the URI from both Intent types
            val uri = intent?.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri ?: intent?.data
            if (uri != null) {
                try {
                    val directions = AppNavDirections.actionToPhotoEdit(uri)
                    // Pops back to the main screen and keeps it, so leaving the editor returns to
                    // the main screen.
                    navController?.popBackStack(R.id.selectImageFragment, false)
                    navController?.navigate(directions)
                    Timber.i(message = "handleIntent uri: $uri")
                    setIntent(null)
                } catch (e: Exception) {
                    // The intent is cleared on failure too, so a bad URI is not retried on the
                    // next visit to the main screen; the error is shown as a toast.
                    setIntent(null)
                    Timber.w(message = e.toString())
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Enables the do-nothing callback, which blocks back, on cropFragment always and on
     * selectImageFragment only when it is the bottom of the stack. && binds before ||, so on
     * selectImageFragment with a previous entry the result is false and back pops normally; on
     * cropFragment it is true whatever the stack holds.
     */
    private fun updateBackPressedCallback() {
        val isFeed = navController?.currentDestination?.id == R.id.selectImageFragment
        val isEdit = navController?.currentDestination?.id == R.id.cropFragment
        backPressedCallback?.isEnabled = isFeed && navController?.previousBackStackEntry == null || isEdit
    }

    /**
     * The three PUSH keys must equal the ones FcmService writes, and DEFAULT_INDEX is the
     * destination used when that extra is missing.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
        private const val PUSH_NAVIGATION_KEY = "PUSH_NAVIGATION_KEY"
        private const val PUSH_DESTINATION_KEY = "PUSH_DESTINATION_KEY"
        private const val PUSH_BUNDLE_KEY = "PUSH_BUNDLE_KEY"
        private const val EVENT_REQUEST_LOGIN = "EVENT_REQUEST_LOGIN"
    }

}
