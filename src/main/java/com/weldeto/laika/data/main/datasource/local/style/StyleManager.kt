/*
 * Loads style thumbnails from the app assets at construction, classifies each by a marker
 * character in its file name, and then serves filtered views of that fixed list. The init block at
 * the end runs init synchronously, so allStyles is set and allPossibleStyles is emitted before any
 * other method can run. refreshStyles mutates locked and favorite on the shared Style objects,
 * then recomputes favorites, filter-visible styles and style sets and posts each to its LiveData.
 * The other getters read those same mutable objects.
 */
package com.weldeto.laika.data.main.datasource.local.style

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.AppLogger as l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import java.io.File

class StyleManager(context: Context) {
    /**
     * Types that get their own StyleSet in getAllStyleSets, in this order; MONTHLY and WEEKLY
     * styles never go into a set.
     */
    private val independentSetStyleTypes: List<StyleType> = listOf(
        StyleType.CLASSIC,
        StyleType.ACHIEVEMENT,
        StyleType.PREMIUM_1,
        StyleType.PREMIUM_2,
        StyleType.PREMIUM_3
    )
    /**
     * Assigned only inside init; every reader depends on the constructor having run init first.
     */
    private lateinit var allStyles: List<Style>
    private val allStyleSetsData: MutableLiveData<List<StyleSet>> = MutableLiveData()
    private val favoriteStylesData: MutableLiveData<List<Style>> = MutableLiveData()
    private val filterVisibleStylesData: MutableLiveData<List<Style>> = MutableLiveData()
    /**
     * Starts empty and is replaced by the full list once loading finishes.
     */
    private val allPossibleStyles: MutableStateFlow<List<Style>> = MutableStateFlow(emptyList())

    private fun init(context: Context) {
        val assetsPaths = ArrayList<String>().apply {
            val thumbnailsPath = "thumbnails"
            // The !! throws if the asset listing is null; the listing order sets each style's
            // index.
            addAll(context.assets.list(thumbnailsPath)!!)
        }
        assetsPaths.toString()
        l_2.log(*arrayOf<Any>())
        // Styles are built before the constructor returns
        runBlocking(Dispatchers.IO) {
            // The constructing thread blocks until this mapping finishes, even though the work
            // runs on the IO dispatcher.
            allStyles = assetsPaths.mapIndexed(
                transform = { styleIndex, assetName ->
                    val assetPath = "thumbnails/$assetName"
                    val styleName = "file:///android_asset/$assetPath"
                    val packagedStyleName = File(styleName).nameWithoutExtension
                    val styleType: StyleType
                    val cleanName: String
                    val premium: Boolean
                    when {
                        // Checks run top to bottom and the first match wins, so a name holding
                        // both ! and ¢ becomes MONTHLY; all monthly and all weekly styles share
                        // one name.
                        packagedStyleName.contains("!") -> {
                            styleType = StyleType.MONTHLY
                            cleanName = "MONTHLY"
                            premium = false
                        }
                        packagedStyleName.contains("#") -> {
                            styleType = StyleType.WEEKLY
                            cleanName = "WEEKLY"
                            premium = false
                        }
                        packagedStyleName.contains("¡") -> {
                            styleType = StyleType.ACHIEVEMENT
                            // removePrefix strips the marker only when it is the first character,
                            // so "¡gold" becomes "gold" but "go¡ld" keeps its marker.
                            cleanName = packagedStyleName.removePrefix("¡")
                            premium = false
                        }
                        packagedStyleName.contains("¢") -> {
                            styleType = StyleType.PREMIUM_1
                            cleanName = packagedStyleName.removePrefix("¢")
                            premium = true
                        }
                        packagedStyleName.contains("£") -> {
                            styleType = StyleType.PREMIUM_2
                            cleanName = packagedStyleName.removePrefix("£")
                            premium = true
                        }
                        packagedStyleName.contains("¤") -> {
                            styleType = StyleType.PREMIUM_3
                            cleanName = packagedStyleName.removePrefix("¤")
                            premium = true
                        }
                        else -> {
                            styleType = StyleType.CLASSIC
                            cleanName = packagedStyleName
                            premium = false
                        }
                    }
                    Style(
                        styleIndex,
                        cleanName,
                        Uri.parse(styleName),
                        assetPath,
                        styleType,
                        premium
                    )
                }
            )
            // tryEmit on a MutableStateFlow always succeeds, replacing the empty initial list.
            allPossibleStyles.tryEmit(allStyles)
        }
    }

    fun allPossibleStylesFlow(): MutableStateFlow<List<Style>> {
        return allPossibleStyles
    }

    fun getClassicStyleNames(): ArrayList<String> {
        return allStyles
            .filter(predicate = { style -> style.type == StyleType.CLASSIC })
            .mapTo(
                destination = ArrayList(),
                transform = { style -> style.name }
            )
    }

    fun getCurrentVisibleMonthlyStyle(): Style? {
        val now = DateTime()
        // Holds Joda's month of year, 1 to 12, so March picks index 2 of the MONTHLY list; with
        // fewer monthly styles than that, the result is null.
        val dayOfMonth = now
            .monthOfYear()
            .get()
        return allStyles
            .filter(predicate = { style -> style.type == StyleType.MONTHLY })
            .getOrNull(dayOfMonth - 1)
    }

    fun getCurrentVisibleWeeklyStyle(): Style? {
        val now = DateTime()
        // Joda numbers days 1 for Monday to 7 for Sunday; with 3 weekly styles, Thursday gives 4 %
        // 3 = 1.
        val dayOfWeek = now
            .dayOfWeek()
            .get()
        val weeklyStyles = allStyles
            .filter(predicate = { style -> style.type == StyleType.WEEKLY })
        // An empty weekly list makes the modulo throw ArithmeticException instead of giving null;
        // getFilterVisibleStyles catches it.
        return weeklyStyles.getOrNull(dayOfWeek % weeklyStyles.size)
    }

    fun observeAllStyleSets(): LiveData<List<StyleSet>> = allStyleSetsData

    fun observeFavoriteStyles(): LiveData<List<Style>> = favoriteStylesData

    fun observeFilterVisibleStyles(): LiveData<List<Style>> = filterVisibleStylesData

    /**
     * The three LiveData streams hold no value until this runs; lists already handed out see the
     * new flags because they share the Style objects.
     */
    fun refreshStyles(
        premiumUnlocked: Boolean,
        favoriteStyleNames: List<String>,
        visibleAchievementFiltersCount: Int
    ) {
        allStyles.forEach(action = { style ->
            style.apply {
                favorite = favoriteStyleNames.contains(style.name)
                // Only premium styles can be locked, and every premium style is locked while
                // premium is not unlocked.
                locked = style.premium && !premiumUnlocked
            }
        })
        // postValue delivers on the main thread later, so observers may miss intermediate values
        // if this is called rapidly.
        val favoriteStyles = getFavoriteStyles().also { styles -> favoriteStylesData.postValue(styles) }
        val filterVisibleStyles = getFilterVisibleStyles(favoriteStyles).also { styles -> filterVisibleStylesData.postValue(styles) }
        getAllStyleSets(visibleAchievementFiltersCount).also { styleSets -> allStyleSetsData.postValue(styleSets) }
    }

    private fun getFavoriteStyles(): List<Style> {
        // A locked favorite is left out, so premium favorites disappear while premium is locked
        // and return once it is unlocked.
        return allStyles.filter { style -> style.favorite && !style.locked }
    }

    private fun getFilterVisibleStyles(favoriteStyles: List<Style>): List<Style> {
        val filterVisibleStyles: MutableList<Style> = mutableListOf<Style>()
        // An exception from either lookup is discarded; a weekly style added before it stays in
        // the list.
        try {
            getCurrentVisibleWeeklyStyle()?.also { weeklyStyle -> filterVisibleStyles.add(weeklyStyle) }
            getCurrentVisibleMonthlyStyle()?.also { monthlyStyle -> filterVisibleStyles.add(monthlyStyle) }
        } catch (e: Exception) {
        }
        // The order is weekly, then monthly, then favorites; a favorited weekly or monthly style
        // can appear twice.
        filterVisibleStyles.addAll(favoriteStyles)
        return filterVisibleStyles
    }

    /**
     * One set per entry of independentSetStyleTypes, each holding that type's styles in asset
     * order.
     */
    private fun getAllStyleSets(visibleAchievementFiltersCount: Int): List<StyleSet> {
        val styleSets = independentSetStyleTypes
            .map { setStyleType ->
                StyleSet(
                    setStyleType,
                    allStyles
                        .filter { style -> style.type == setStyleType }
                        .toMutableList()
                )
            }
            .toMutableList()
        // ACHIEVEMENT is always in independentSetStyleTypes, so indexOfFirst finds it here and its
        // set is removed.
        if (visibleAchievementFiltersCount == 0) {
            styleSets.removeAt(styleSets
                .indexOfFirst { styleSet -> styleSet.type == StyleType.ACHIEVEMENT })
        } else {
            // Keeps only the first styles up to the count, e.g. 2 of 5; a negative count makes
            // take throw.
            styleSets
                .lastOrNull { styleSet -> styleSet.type == StyleType.ACHIEVEMENT }
                ?.also { lastSetStyle ->
                    lastSetStyle.styles = lastSetStyle
                        .styles
                        ?.take(visibleAchievementFiltersCount)
                        ?: emptyList()
                }
        }
        return styleSets
    }

    /**
     * Declared after every property, so the LiveData and StateFlow fields exist before init uses
     * them.
     */
    init {
        init(context)
    }
}
