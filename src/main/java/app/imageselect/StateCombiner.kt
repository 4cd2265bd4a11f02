package app.imageselect

import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import kotlinx.coroutines.flow.combine

/**
 * The positions in the list must match the indices read below. combine emits nothing until every
 * flow has emitted once, and collect keeps suspending while the sources stay active.
 */
suspend fun stateCombiner(owner: MainViewModel) =
    combine(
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
            ViewState(
                isFilesPermissionForeverDenied = it[0] as Boolean,
                aiInfoModalShown = it[1] as Boolean,
                isPremium = it[2] as Boolean,
                showStableDiffusion = it[3] as Boolean,
                iconDesignVariant =
                    DesignVariant.valueOf(
                        it[4] as String,
                    ),
                tapTargetTutorialActive = it[5] as Boolean,
                tapTargetTutorialComplete = it[6] as Boolean,
                imagesData = it[7] as ImagesData,
            )
    }
