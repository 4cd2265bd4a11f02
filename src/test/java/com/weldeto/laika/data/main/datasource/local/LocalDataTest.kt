/*
 * Exercises the local stores on Robolectric's plain application context: SharedPreferencesStorage
 * for first-start and launch-count flags, MainDbStorage for the achievements and user rows in
 * Room, and StyleManager, which builds styles from the bundled thumbnail assets and groups them
 * into sets. StyleManager's sets and favourites are read back only after the main looper is idled,
 * because refreshStyles publishes them there.
 */
package com.weldeto.laika.data.main.datasource.local

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.local.style.StyleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The local data the jobs rest on: preferences, the Room tables, the styles of the bundled thumbnails. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LocalDataTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun firstStartAndLaunchCountDefaults() {
        // A fresh storage reports a first start, a launch count of 1 and the watermark shown.
        val prefs = SharedPreferencesStorage(context)
        assertTrue(prefs.isFirstStart())
        assertEquals(1, prefs.getAppLaunchCount())
        assertTrue(prefs.showWatermark)

        prefs.setNotFirstStart()
        prefs.setNewAppLaunch()
        // A second instance reads the stored values, so the flags persist rather than living in
        // one object; one new launch takes the count from 1 to 2.
        val again = SharedPreferencesStorage(context)
        assertFalse(again.isFirstStart())
        assertEquals(2, again.getAppLaunchCount())
    }

    @Test
    fun achievementsAndUserKeepOneRowInRoom() {
        // With no row stored, getAchievements gives default counters rather than null.
        val db = MainDbStorage(context)
        // nothing stored yet: fresh counters, both day counters at 1
        assertEquals(0, db.getAchievements().savePhotoAmount)
        assertEquals(1, db.getAchievements().currentDaysUseAppAmount)

        val achievements = db.getAchievements().apply { savePhotoAmount = 3; sharePhotoAmount = 1 }
        db.updateAchievements(achievements)
        // The second update replaces the row: the copy carries savePhotoAmount 4 and keeps
        // sharePhotoAmount 1, and a read then returns 4 and 1.
        db.updateAchievements(achievements.copy(savePhotoAmount = 4))
        assertEquals(4, db.getAchievements().savePhotoAmount)
        assertEquals(1, db.getAchievements().sharePhotoAmount)

        db.saveLocalUser(LocalUser(UUID = "uuid-1", avatarUrl = "http://localhost/a.png", name = "Laika"))
        assertEquals("Laika", db.getLocalUser()?.name)
        // After clearUser the user read gives null rather than a default user.
        db.clearUser()
        assertNull(db.getLocalUser())
    }

    @Test
    fun stylesComeFromTheThumbnailsWithTheirPrefixTypes() {
        // Styles are read straight from the thumbnail assets, so these counts and names follow the
        // bundled files.
        val styleManager = StyleManager(context)
        val styles = styleManager.allPossibleStylesFlow().value
        val byType = styles.groupBy { it.type }
        assertEquals(12, byType.getValue(StyleType.MONTHLY).size)
        assertTrue(byType.getValue(StyleType.MONTHLY).all { it.name == "MONTHLY" })
        assertEquals("Aurora", byType.getValue(StyleType.CLASSIC).first().name)
        val mercury = byType.getValue(StyleType.PREMIUM_1).first()
        assertEquals("Quicksilver", mercury.name)
        assertTrue(mercury.premium)
        // The asset path keeps the file's prefix character, while the style's name drops it.
        assertEquals("thumbnails/¢Quicksilver.png", mercury.imageAssetsPath)
        assertFalse(byType.getValue(StyleType.ACHIEVEMENT).any { it.premium })
        assertTrue(styleManager.getCurrentVisibleMonthlyStyle() != null)

        // free user, two styles unlocked by achievements: premium sets are locked, the achievement set shows two
        styleManager.refreshStyles(false, listOf("Aurora", "Quicksilver"), 2)
        // refreshStyles publishes its sets through the main looper, so the looper is idled before
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sets = styleManager.observeAllStyleSets().value!!.associateBy { it.type }
        assertEquals(2, sets.getValue(StyleType.ACHIEVEMENT).styles.size)
        assertTrue(sets.getValue(StyleType.PREMIUM_2).styles.all { it.locked })
        // Of the two names passed, only Aurora comes back as a favourite; Quicksilver is the
        // premium style checked above.
        assertEquals(listOf("Aurora"), styleManager.observeFavoriteStyles().value!!.map { it.name })

        // no achievement styles unlocked: no achievement set
        styleManager.refreshStyles(true, emptyList(), 0)
        // With zero unlocked achievement styles, the achievement set is left out entirely rather
        // than shown empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(styleManager.observeAllStyleSets().value!!.any { it.type == StyleType.ACHIEVEMENT })
    }
}
