/*
 * View model for the avatar selection screen that keeps six separate mutable flows for audience,
 * selected id, categories, models, loading and error, and merges them into one view state.
 * Construction logs a screen-show event, starts the merge and begins the first load. Loads run on
 * Dispatchers.Default: resetState fetches categories, then models, while the handlers write the
 * selection flows before calling it or loadAvatarModels directly. Both load methods report success
 * as a Boolean and write their results into the flows, and the merge turns each change into a new
 * state.
 */
package app.avatar

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.base.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.weldeto.laika.R
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import app.analytics.AnalyticsHolder as v_2
import logging.AppLogger as l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.AppLogHolder as a_2

class AvatarSelectViewModel(
    context: Context,
    mainRepository: MainRepository
) : MainViewModel(mainRepository) {

    /**
     * Display name of the extra category appended to every successful category load.
     */
    val allCategoryName = context.getString(R.string.all)
    val selectedCategory = MutableStateFlow(Audience.BOTH)
    val selectedModelId = MutableStateFlow(-1L)
    val categories = MutableStateFlow<List<CategoryDTO>>(emptyList())
    val avatarModels = MutableStateFlow<List<Any>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val showError = MutableStateFlow(false)

    /**
     * Starting state matches the flow defaults: id -1, Audience.BOTH, empty lists, not loading and
     * no error.
     */
    val _uiState = MutableStateFlow(
        AiAvatarSelectViewState(
            -1L,
            Audience.BOTH,
            emptyList<CategoryDTO>(),
            emptyList<Any>(),
            false,
            false
        )
    )
    val state: MutableStateFlow<AiAvatarSelectViewState> = _uiState

    init {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val appAnalytics = v_2.create(context)

        firebaseAnalytics.logEvent("ai_avatar_show_select_screen", null)
        appAnalytics.logEvent("ai_avatar_show_select_screen", null)

        // combine over six flows passes an untyped array in argument order, so index 0 is the
        // audience and index 1 the selected id; the constructor takes the id first, hence the
        // swapped indices. Every source is a StateFlow, so a state is emitted right away and again
        // after any single flow changes.
        val uiStateFlow = combine(
            selectedCategory,
            selectedModelId,
            categories,
            avatarModels,
            isLoading,
            showError
        ) { values ->
            AiAvatarSelectViewState(
                values[1] as Long,
                values[0] as Audience,
                values[2] as List<CategoryDTO>,
                values[3] as List<Any>,
                values[4] as Boolean,
                values[5] as Boolean
            )
        }

        // Each combined state overwrites _uiState, so any direct write to _uiState or state is
        // replaced by the next emission.
        viewModelScope.launch(Dispatchers.Default) {
            uiStateFlow.collect { _uiState.value = it }
        }

        resetState()
    }

    suspend fun loadCategories(): Boolean {
        return try {
            // Categories are requested for the id of the current audience.
            val response = mainRepository.getAiAvatarCategories(selectedCategory.value.id)
            if (response.isSuccessful) {
                // Example: a response with three categories yields four entries, the last being
                // this entry with id -1, the same value selectedModelId resets to; a null body
                // leaves only this entry.
                val allCategory = CategoryDTO(id = -1L, name = allCategoryName)
                val backendCategories = response.body().orEmpty()
                categories.value = backendCategories + allCategory
                true
            } else {
                false
            }
        } catch (e: Exception) {
            a_2.logger
            e.toString()
            l_2.log(*arrayOf<Any>())
            false
        }
    }

    suspend fun loadAvatarModels(): Boolean {
        return try {
            // Models are requested with the selected id and the audience id; after a reset, or
            // when the entry with id -1 is picked, the id sent is -1.
            val response = mainRepository.getAiAvatarModels(selectedModelId.value, selectedCategory.value.id)
            if (response.isSuccessful) {
                avatarModels.value = response.body().orEmpty()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            a_2.logger
            e.toString()
            l_2.log(*arrayOf<Any>())
            false
        }
    }

    fun resetState() {
        // Sets the flags at once, so an old error disappears and no second load starts before this one.
        showError.value = false
        isLoading.value = true
        viewModelScope.launch(Dispatchers.Default) {
            // The loads run one after another, and models load even if categories failed; loading
            // clears only once both finish, and the error flag is raised if either returns false.
            val loadedCategories = loadCategories()
            val loadedModels = loadAvatarModels()
            isLoading.value = false
            if (!loadedCategories || !loadedModels) {
                showError.value = true
            }
        }
    }
}
