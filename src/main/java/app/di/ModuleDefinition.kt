/*
 * Describes, as a function over a Module, which classes the dependency container can build, split
 * into two sets chosen by the integer kind. Callers use the two prebuilt instances in the
 * companion: invoke forwards to defineModule, which reads the root scope qualifier once and then
 * walks a single branch of the when. Each registration builds a BeanDefinition, passes it with the
 * module to DefinitionBuilder.single or DefinitionBuilder.factory, and wraps the result in a
 * KoinDefinition. Singleton definitions are also queued in module.eagerInstances when the module's
 * _createdAtStart flag is set. Factory definitions never are.
 */
package app.di

import app.postdetail.PostDetailViewModel
import app.feed.FeedViewModel
import com.google.firebase.auth.FirebaseAuth
import com.weldeto.laika.data.billing.BillingManager
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.billing.referral.ReferralManager
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementManager
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.local.gpu.GpuCompatibilityHelper
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import d9.DefinitionBuilder
import app.ui.editprofile.EditProfileViewModel
import app.crop.CropViewModel
import app.profile.nav.SocialViewModel
import app.search.SearchViewModel
import app.library.LibraryViewModel
import hs.BeanDefinition
import hs.Kind
import hs.KoinDefinition
import app.ui.users.UserListViewModel
import app.imageselect.MainViewModel
import app.social.profile.UserProfileViewModel
import app.promo.ReferralViewModel
import kotlin.jvm.internal.Lambda
import app.ui.splash.SplashViewModel
import app.photo.ShareViewModel
import ls.Module
import premium.ErrorReporter
import app.functions2.BillingFlowViewModel
import nh.NavigationViewModel
import app.ui.render.AiTransferUseCase
import app.home.HomeViewModel
import app.sd.TransferViewModel
import app.paywall.PaywallViewModel
import share.toapp.ui.ShareToAppViewModel
import os.ScopeRegistry
import app.avatar.AvatarSelectViewModel
import pk.TaskRunner
import ai.avatar.transfer.AiTransferViewModel
import app.ui.settings.SettingsViewModel
import app.misaro.MisaRoViewModel
import achievement.AchievementViewModel
import app.profile.ProfileActionsViewModel
import app.ads.AdHost
import comments.CommentsViewModel
import app.hashtag.ui.ChatTransferViewModel

/**
 * Module body: kind 0 registers the billing singletons, any other kind registers
 * the main singletons and the view model factories.
 */
class ModuleDefinition(@JvmField val kind: Int) : Lambda<Unit>(1), (Module) -> Unit {

    /**
     * The shared instances hold no state besides kind, so the same object can be applied to more
     * than one Module.
     */
    companion object {
        /**
         * Kind 0 selects the billing branch, which registers four singletons:
         * BillingDataStoreHelper, BillingManager, ReferralManager and BillingRepository.
         */
        @JvmField
        val BILLING_MODULE: ModuleDefinition = ModuleDefinition(0)
        /**
         * Kind 1 reaches the else branch, as any value other than 0 would, and registers 20
         * singletons followed by 29 factory definitions.
         */
        @JvmField
        val REMOTE_MODULE: ModuleDefinition = ModuleDefinition(1)
    }

    /**
     * Implementing the (Module) -> Unit type lets an instance be passed wherever a module body
     * lambda is expected, and Lambda<Unit>(1) declares the matching arity of one.
     */
    override fun invoke(p1: Module) {
        // All the work happens in defineModule, so calling either entry point produces the same
        // registrations.
        defineModule(p1)
    }

    /**
     * Registers into the given module in a fixed order and returns nothing. Calling it twice on
     * one module repeats every DefinitionBuilder call, and what happens to a class that is already
     * present is decided by DefinitionBuilder.
     */
    fun defineModule(module: Module) {
        // This qualifier is read once and reused for every definition in both branches, so all of
        // them sit under the root scope qualifier. A definition meant for another scope would need
        // its own qualifier here.
        val qualifier = ScopeRegistry.rootScopeQualifier
        // Only 0 is matched explicitly, so kind 1 and kind 7 both fall to else. Adding a new
        // module kind means adding a case above else.
        when (kind) {
            0 -> {
                val singleton = Kind.Singleton
                // Each registration follows one pattern. It builds the BeanDefinition from the
                // qualifier, the class, the matching constant and the kind, passes it through
                // DefinitionBuilder.single with the module, and uses the returned value for both
                // the eager list and the KoinDefinition.
                val billingDataStoreHelperDef = DefinitionBuilder.single(BeanDefinition(qualifier, BillingDataStoreHelper::class, ModuleDefinitions.BILLING_DATA_STORE_HELPER, singleton), module)
                // The eager flag is read once, after the first single call, and reused for the
                // remaining three. A change to _createdAtStart during this call is therefore not
                // seen by the later definitions.
                val isCreatedAtStart = module._createdAtStart
                if (isCreatedAtStart) {
                    // When the flag is set, the definition is queued to be created when the
                    // container starts rather than on its first request.
                    module.eagerInstances.add(billingDataStoreHelperDef)
                }
                KoinDefinition(module, billingDataStoreHelperDef)

                // BillingManager is registered after BillingDataStoreHelper, and when the flag is
                // on, eagerInstances receives them in this same order.
                val billingManagerDef = DefinitionBuilder.single(BeanDefinition(qualifier, BillingManager::class, ModuleDefinitions.BILLING_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(billingManagerDef)
                }
                KoinDefinition(module, billingManagerDef)

                // ReferralManager and then BillingRepository follow the same single, eager check
                // and wrap sequence, each keyed by its own ModuleDefinitions constant.
                val referralManagerDef = DefinitionBuilder.single(BeanDefinition(qualifier, ReferralManager::class, ModuleDefinitions.REFERRAL_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(referralManagerDef)
                }
                KoinDefinition(module, referralManagerDef)

                val billingRepositoryDef = DefinitionBuilder.single(BeanDefinition(qualifier, BillingRepository::class, ModuleDefinitions.BILLING_REPOSITORY, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(billingRepositoryDef)
                }
                KoinDefinition(module, billingRepositoryDef)

                return
            }

            else -> {
                // The singleton kind is reused for the first 20 definitions of this branch, up to
                // AiTransferUseCase, and switches to Factory after that.
                val singleton = Kind.Singleton

                // Remote config is the first definition in this branch, and its constant comes
                // from ModuleDefinitions.
                val remoteConfigDef = DefinitionBuilder.single(BeanDefinition(qualifier, FirebaseRemoteConfigManager::class, ModuleDefinitions.FIREBASE_REMOTE_CONFIG_MANAGER, singleton), module)
                // The eager flag is read once here, as in the billing branch, and all 20
                // singletons below share that value.
                val isCreatedAtStart = module._createdAtStart
                if (isCreatedAtStart) {
                    module.eagerInstances.add(remoteConfigDef)
                }
                KoinDefinition(module, remoteConfigDef)

                val networkMonitorDef = DefinitionBuilder.single(BeanDefinition(qualifier, NetworkMonitor::class, ModuleDefinitions.NETWORK_MONITOR, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(networkMonitorDef)
                }
                KoinDefinition(module, networkMonitorDef)

                // From FirebaseAuth through FileExplorer, the third argument comes from
                // StylePreviewModules instead of ModuleDefinitions. A new definition must use the
                // constant from whichever holder defines it.
                val firebaseAuthDef = DefinitionBuilder.single(BeanDefinition(qualifier, FirebaseAuth::class, StylePreviewModules.FIREBASE_AUTH, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(firebaseAuthDef)
                }
                KoinDefinition(module, firebaseAuthDef)

                val firebaseAuthManagerDef = DefinitionBuilder.single(BeanDefinition(qualifier, FirebaseAuthManager::class, StylePreviewModules.FIREBASE_AUTH_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(firebaseAuthManagerDef)
                }
                KoinDefinition(module, firebaseAuthManagerDef)

                // The two interceptors are registered as separate singletons, ahead of LaikaApi
                // and RemoteStorage.
                val apiTokenInterceptorDef = DefinitionBuilder.single(BeanDefinition(qualifier, ApiTokenInterceptor::class, StylePreviewModules.API_TOKEN_INTERCEPTOR, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(apiTokenInterceptorDef)
                }
                KoinDefinition(module, apiTokenInterceptorDef)

                val accessTokenInterceptorDef = DefinitionBuilder.single(BeanDefinition(qualifier, AccessTokenInterceptor::class, StylePreviewModules.ACCESS_TOKEN_INTERCEPTOR, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(accessTokenInterceptorDef)
                }
                KoinDefinition(module, accessTokenInterceptorDef)

                val laikaApiDef = DefinitionBuilder.single(BeanDefinition(qualifier, LaikaApi::class, StylePreviewModules.LAIKA_API, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(laikaApiDef)
                }
                KoinDefinition(module, laikaApiDef)

                val remoteStorageDef = DefinitionBuilder.single(BeanDefinition(qualifier, RemoteStorage::class, StylePreviewModules.REMOTE_STORAGE, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(remoteStorageDef)
                }
                KoinDefinition(module, remoteStorageDef)

                val fileExplorerDef = DefinitionBuilder.single(BeanDefinition(qualifier, FileExplorer::class, StylePreviewModules.FILE_EXPLORER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(fileExplorerDef)
                }
                KoinDefinition(module, fileExplorerDef)

                // From StyleManager on, the local-side singletons go back to ModuleDefinitions
                // constants.
                val styleManagerBeanDef = DefinitionBuilder.single(BeanDefinition(qualifier, StyleManager::class, ModuleDefinitions.STYLE_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(styleManagerBeanDef)
                }
                KoinDefinition(module, styleManagerBeanDef)

                val sharedPreferencesStorageBeanDef = DefinitionBuilder.single(BeanDefinition(qualifier, SharedPreferencesStorage::class, ModuleDefinitions.SHARED_PREFERENCES_STORAGE, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(sharedPreferencesStorageBeanDef)
                }
                KoinDefinition(module, sharedPreferencesStorageBeanDef)

                // This DataStoreHelper is the main-side store and is distinct from the
                // BillingDataStoreHelper, which only kind 0 registers.
                val dataStoreHelper = DefinitionBuilder.single(BeanDefinition(qualifier, DataStoreHelper::class, ModuleDefinitions.DATA_STORE_HELPER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(dataStoreHelper)
                }
                KoinDefinition(module, dataStoreHelper)

                val gpuCompatibilityDef = DefinitionBuilder.single(BeanDefinition(qualifier, GpuCompatibilityHelper::class, ModuleDefinitions.GPU_COMPATIBILITY_HELPER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(gpuCompatibilityDef)
                }
                KoinDefinition(module, gpuCompatibilityDef)

                val modelManageDef = DefinitionBuilder.single(BeanDefinition(qualifier, ModelManager::class, ModuleDefinitions.MODEL_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(modelManageDef)
                }
                KoinDefinition(module, modelManageDef)

                val mainDbStorageDef = DefinitionBuilder.single(BeanDefinition(qualifier, MainDbStorage::class, ModuleDefinitions.MAIN_DB_STORAGE, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(mainDbStorageDef)
                }
                KoinDefinition(module, mainDbStorageDef)

                val achievementManagerDef = DefinitionBuilder.single(BeanDefinition(qualifier, AchievementManager::class, ModuleDefinitions.ACHIEVEMENT_MANAGER, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(achievementManagerDef)
                }
                KoinDefinition(module, achievementManagerDef)

                // AdHost is registered as a singleton, so with the flag on it is queued eagerly
                // like the data classes around it.
                val adHostDef = DefinitionBuilder.single(BeanDefinition(qualifier, AdHost::class, ModuleDefinitions.AD_HOST, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(adHostDef)
                }
                KoinDefinition(module, adHostDef)

                val localStorageDef = DefinitionBuilder.single(BeanDefinition(qualifier, LocalStorage::class, ModuleDefinitions.LOCAL_STORAGE, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(localStorageDef)
                }
                KoinDefinition(module, localStorageDef)

                // MainRepository is registered after LocalStorage and RemoteStorage. Order here
                // fixes only the sequence of module entries and of eagerInstances.
                val mainRepositoryDef = DefinitionBuilder.single(BeanDefinition(qualifier, MainRepository::class, ModuleDefinitions.MAIN_REPOSITORY, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(mainRepositoryDef)
                }
                KoinDefinition(module, mainRepositoryDef)

                // AiTransferUseCase is the last singleton. Anything added after this point is
                // registered as a factory unless the kind is changed.
                val aiTransferUseCaseDef = DefinitionBuilder.single(BeanDefinition(qualifier, AiTransferUseCase::class, ModuleDefinitions.AI_TRANSFER_USE_CASE, singleton), module)
                if (isCreatedAtStart) {
                    module.eagerInstances.add(aiTransferUseCaseDef)
                }
                KoinDefinition(module, aiTransferUseCaseDef)

                // Every definition from here on goes through DefinitionBuilder.factory and skips
                // the eager check. None of these 29 entries is ever added to eagerInstances,
                // whatever _createdAtStart holds.
                val factory = Kind.Factory

                val navigationDef = DefinitionBuilder.factory(BeanDefinition(qualifier, NavigationViewModel::class, ModuleDefinitions.NAVIGATION_VIEW_MODEL, factory), module)
                KoinDefinition(module, navigationDef)

                val homeDef = DefinitionBuilder.factory(BeanDefinition(qualifier, HomeViewModel::class, ModuleDefinitions.HOME_VIEW_MODEL, factory), module)
                KoinDefinition(module, homeDef)

                val splashDef = DefinitionBuilder.factory(BeanDefinition(qualifier, SplashViewModel::class, ModuleDefinitions.SPLASH_VIEW_MODEL, factory), module)
                KoinDefinition(module, splashDef)

                // TaskRunner is not a view model but is registered among them with the same
                // factory kind.
                val taskRunnerDef = DefinitionBuilder.factory(BeanDefinition(qualifier, TaskRunner::class, ModuleDefinitions.TASK_RUNNER, factory), module)
                KoinDefinition(module, taskRunnerDef)

                val mainDef = DefinitionBuilder.factory(BeanDefinition(qualifier, MainViewModel::class, ModuleDefinitions.MAIN_VIEW_MODEL, factory), module)
                KoinDefinition(module, mainDef)

                val cropDef = DefinitionBuilder.factory(BeanDefinition(qualifier, CropViewModel::class, ModuleDefinitions.CROP_VIEW_MODEL, factory), module)
                KoinDefinition(module, cropDef)

                // MisaRoViewModel is paired with the STYLE_TRANSFER_VIEW_MODEL constant, and the
                // two must stay paired as written if either is renamed.
                val misaRoDef = DefinitionBuilder.factory(BeanDefinition(qualifier, MisaRoViewModel::class, ModuleDefinitions.STYLE_TRANSFER_VIEW_MODEL, factory), module)
                KoinDefinition(module, misaRoDef)

                val shareDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ShareViewModel::class, ModuleDefinitions.SHARE_VIEW_MODEL, factory), module)
                KoinDefinition(module, shareDef)

                val shareToAppDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ShareToAppViewModel::class, ModuleDefinitions.SHARE_TO_APP_VIEW_MODEL, factory), module)
                KoinDefinition(module, shareToAppDef)

                val feedDef = DefinitionBuilder.factory(BeanDefinition(qualifier, FeedViewModel::class, ModuleDefinitions.FEED_VIEW_MODEL, factory), module)
                KoinDefinition(module, feedDef)

                val postDetailDef = DefinitionBuilder.factory(BeanDefinition(qualifier, PostDetailViewModel::class, ModuleDefinitions.POST_DETAIL_VIEW_MODEL, factory), module)
                KoinDefinition(module, postDetailDef)

                val settingsDef = DefinitionBuilder.factory(BeanDefinition(qualifier, SettingsViewModel::class, ModuleDefinitions.SETTINGS_VIEW_MODEL, factory), module)
                KoinDefinition(module, settingsDef)

                val commentsDef = DefinitionBuilder.factory(BeanDefinition(qualifier, CommentsViewModel::class, ModuleDefinitions.COMMENTS_VIEW_MODEL, factory), module)
                KoinDefinition(module, commentsDef)

                // From PaywallViewModel to the end of the branch, the factory constants come from
                // StylePreviewModules.
                val paywallDef = DefinitionBuilder.factory(BeanDefinition(qualifier, PaywallViewModel::class, StylePreviewModules.PAYWALL_VIEW_MODEL, factory), module)
                KoinDefinition(module, paywallDef)

                val libraryDef = DefinitionBuilder.factory(BeanDefinition(qualifier, LibraryViewModel::class, StylePreviewModules.LIBRARY_VIEW_MODEL, factory), module)
                KoinDefinition(module, libraryDef)

                val achievementDef = DefinitionBuilder.factory(BeanDefinition(qualifier, AchievementViewModel::class, StylePreviewModules.ACHIEVEMENT_VIEW_MODEL, factory), module)
                KoinDefinition(module, achievementDef)

                val socialDef = DefinitionBuilder.factory(BeanDefinition(qualifier, SocialViewModel::class, StylePreviewModules.SOCIAL_VIEW_MODEL, factory), module)
                KoinDefinition(module, socialDef)

                val editProfileDef = DefinitionBuilder.factory(BeanDefinition(qualifier, EditProfileViewModel::class, StylePreviewModules.EDIT_PROFILE_VIEW_MODEL, factory), module)
                KoinDefinition(module, editProfileDef)

                val chatTransferDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ChatTransferViewModel::class, StylePreviewModules.CHAT_TRANSFER_VIEW_MODEL, factory), module)
                KoinDefinition(module, chatTransferDef)

                val userListDef = DefinitionBuilder.factory(BeanDefinition(qualifier, UserListViewModel::class, StylePreviewModules.USER_LIST_VIEW_MODEL, factory), module)
                KoinDefinition(module, userListDef)

                val userProfileDef = DefinitionBuilder.factory(BeanDefinition(qualifier, UserProfileViewModel::class, StylePreviewModules.USER_PROFILE_VIEW_MODEL, factory), module)
                KoinDefinition(module, userProfileDef)

                val searchDef = DefinitionBuilder.factory(BeanDefinition(qualifier, SearchViewModel::class, StylePreviewModules.SEARCH_VIEW_MODEL, factory), module)
                KoinDefinition(module, searchDef)

                val profileActionsDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ProfileActionsViewModel::class, StylePreviewModules.PROFILE_ACTIONS_VIEW_MODEL, factory), module)
                KoinDefinition(module, profileActionsDef)

                // ErrorReporter is registered as a factory rather than a singleton, which makes it
                // and TaskRunner the only non-view-model classes with the factory kind.
                val errorReporterDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ErrorReporter::class, StylePreviewModules.ERROR_REPORTER, factory), module)
                KoinDefinition(module, errorReporterDef)

                val referralDef = DefinitionBuilder.factory(BeanDefinition(qualifier, ReferralViewModel::class, StylePreviewModules.REFERRAL_VIEW_MODEL, factory), module)
                KoinDefinition(module, referralDef)

                // BillingFlowViewModel is registered in this branch, not the billing one, so this
                // module provides it only when kind is not 0.
                val billingFlowDef = DefinitionBuilder.factory(BeanDefinition(qualifier, BillingFlowViewModel::class, StylePreviewModules.BILLING_FLOW_VIEW_MODEL, factory), module)
                KoinDefinition(module, billingFlowDef)

                val avatarSelectDef = DefinitionBuilder.factory(BeanDefinition(qualifier, AvatarSelectViewModel::class, StylePreviewModules.AVATAR_SELECT_VIEW_MODEL, factory), module)
                KoinDefinition(module, avatarSelectDef)

                val aiTransferDef = DefinitionBuilder.factory(BeanDefinition(qualifier, AiTransferViewModel::class, StylePreviewModules.AI_TRANSFER_VIEW_MODEL, factory), module)
                KoinDefinition(module, aiTransferDef)

                // TransferViewModel is the 29th and final factory, and the branch returns right
                // after its registration.
                val transferDef = DefinitionBuilder.factory(BeanDefinition(qualifier, TransferViewModel::class, StylePreviewModules.TRANSFER_VIEW_MODEL, factory), module)
                KoinDefinition(module, transferDef)

                return
            }
        }
    }
}
