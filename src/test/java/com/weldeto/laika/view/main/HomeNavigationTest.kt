/*
 * Checks the home screen's exits without showing any screen. graph() inflates the app's navigation
 * resource on a bare NavController, so the photo action can be looked up on the home destination.
 * The event collector is called directly with a run of events, while a list records what it
 * forwards.
 */
package com.weldeto.laika.view.main

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.imageselect.ActionSelectImageFragmentToCropFragment
import app.imageselect.MainScreenNavAction
import app.imageselect.ShowSubscriptionOffer
import app.imageselect.SubscriptionOfferCollector
import app.ui.base.DefaultUserAction
import com.weldeto.laika.R
import crop.CropFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The home screen's ways out as the app's graph and its event collector give them: a picked photo goes to the
 * crop screen under the argument the crop screen reads, and only the view model's ShowSubscriptionOffer event
 * opens the referral/subscription prompt.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeNavigationTest {

    /**
     * Inflation looks up a navigator for each destination type, so the fragment and dialog
     * navigators must be added before inflate; nothing here navigates, so the container id is not
     * reached.
     */
    private fun graph(): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        return controller.navInflater.inflate(R.navigation.navigation)
    }

    @Test
    fun pickedPhotoGoesToCropWithItsUri() {
        val photo = Uri.parse("content://media/external/images/media/7")
        val action = ActionSelectImageFragmentToCropFragment(photo)

        val home = graph().findNode(R.id.selectImageFragment)!!
        // getAction gives null when the home node has no action with that id, and the !! turns
        // that into a test failure.
        assertEquals(R.id.cropFragment, home.getAction(action.actionId)!!.destinationId)
        assertEquals(photo, CropFragmentArgs.fromBundle(action.arguments).imageUri)
    }

    @Test
    fun onlyTheSubscriptionOfferEventOpensThePrompt() = runBlocking {
        val opened = mutableListOf<MainScreenNavAction>()
        // The cast lets events of unrelated types be passed in, and runBlocking supplies the
        // coroutine the suspend call needs.
        @Suppress("UNCHECKED_CAST")
        val onEvent = SubscriptionOfferCollector({ opened += it }, null) as suspend (Any) -> Unit

        // The offer sits between two other events, so a single-entry list shows that the others
        // are dropped and the offer is forwarded exactly once.
        onEvent(DefaultUserAction.instance)
        onEvent(ShowSubscriptionOffer())
        onEvent(DefaultUserAction.instance)

        assertEquals(listOf(MainScreenNavAction.SUBSCRIPTION_OFFER), opened)
    }
}
