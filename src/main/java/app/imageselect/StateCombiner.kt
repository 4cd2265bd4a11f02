/*
 * Merges eight preference, billing and image flows and, on every combined emission, replaces the
 * view model's screen state with a new MainScreenViewState built from the latest values.
 */
package app.imageselect

import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import kotlinx.coroutines.flow.combine

/**
 * combine waits until every listed flow has emitted once; after that, any single emission reuses
 * the latest values of the others. Indices follow list order, so reordering the list breaks the
 * casts below.
 */
suspend fun stateCombiner(owner: MainViewModel) =
    combine<Any?, Array<Any?>>(
        listOf(
            owner.repository.filesPermissionForeverDenied(),
            owner.repository.aiInfoModalShowed(),
            owner.billingRepository.premiumActiveFlow,
            owner.billingRepository.stableDiffusionActive(),
            owner.billingRepository.galleryIconDesignVariant(),
            owner.billingRepository.tapTargetTutorialActive(),
            owner.repository.tapTargetTutorialComplete(),
            owner.imagesDataFlow,
        ),
    ) { args: Array<Any?> -> args }.collect {
        owner.viewState.value =
            MainScreenViewState(
                it[0] as Boolean,
                it[1] as Boolean,
                it[3] as Boolean,
                it[4] as DesignVariant,
                // The hint shows while remote config turns it on and the user has not yet seen it.
                it[5] as Boolean && !(it[6] as Boolean),
                it[7] as ImagesData,
            )
    }
