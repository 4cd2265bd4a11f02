/*
 * Koin modules that wire the app's billing, storage, repository and screen-level objects.
 * Everything declared with single is built once, on first request, and shared afterwards, while
 * each viewModel entry is built per ViewModel owner and kept for that owner's lifetime. Each get()
 * is resolved by the constructor parameter's type when the object is built, so dependencies may
 * come from any module loaded into the same Koin application. Entries with a lambda parameter list
 * need the caller to supply matching values, in order, through parametersOf.
 */
package app.di

import app.feed.FeedSort
import app.feed.FeedViewModel
import app.crop.CropViewModel
import app.imageselect.MainViewModel
import app.home.HomeViewModel
import app.photo.ShareViewModel
import app.postdetail.PostDetailViewModel
import share.toapp.ui.ShareToAppViewModel
import app.misaro.MisaRoViewModel
import app.ui.render.AiTransferUseCase
import task.TaskRunner
import render.ExecutorRunner
import app.ui.settings.SettingsViewModel
import app.ui.splash.SplashViewModel
import push.PushViewModel
import tutorial.TutorialViewModel
import app.ads.AdHost
import comments.CommentsViewModel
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
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.io.File
import java.util.concurrent.Executors

val billingModule = module {
    single { BillingDataStoreHelper(androidContext()) }
    single { BillingManager(androidContext(), get()) }
    // The typed locals pin each get() to one type, which keeps the arguments correct even though
    // they are passed in a different order from how they are fetched. LaikaApi must be registered
    // in the started Koin graph, or Koin throws when this singleton is first created.
    single {
        val context = androidContext()
        val billingDataStoreHelper: BillingDataStoreHelper = get()
        val laikaApi: LaikaApi = get()
        ReferralManager(context, laikaApi, billingDataStoreHelper)
    }
    // The three get() calls are resolved by type, in the order of BillingRepository's constructor
    // parameters.
    single { BillingRepository(get(), get(), get()) }
}

val mainModule = module {
    single { StyleManager(androidContext()) }
    single { SharedPreferencesStorage(androidContext()) }
    single { DataStoreHelper(androidContext()) }
    single { GpuCompatibilityHelper(get()) }
    single { ModelManager(androidContext(), get()) }
    single { MainDbStorage(androidContext()) }
    single { AchievementManager(androidContext()) }
    single { AdHost(androidContext()) }
    // The locals are fetched in one order but passed in another, with dbStorage third and
    // fileExplorer fourth. FileExplorer must be resolvable somewhere in the graph.
    single {
        val preferencesStorage: SharedPreferencesStorage = get()
        val dataStoreHelper: DataStoreHelper = get()
        val modelManager: ModelManager = get()
        val styleManager: StyleManager = get()
        val fileExplorer: FileExplorer = get()
        val dbStorage: MainDbStorage = get()
        val achievementManager: AchievementManager = get()
        val adHost: AdHost = get()
        LocalStorage(
            preferencesStorage,
            dataStoreHelper,
            dbStorage,
            fileExplorer,
            modelManager,
            styleManager,
            achievementManager,
            adHost
        )
    }
    single { MainRepository(get(), get()) }
    single { AiTransferUseCase(androidContext()) }
    single { FirebaseRemoteConfigManager() }
}

val viewModelModule = module {
    // A single shared thread runs everything submitted to this runner one task at a time, in
    // submission order.
    single { ExecutorRunner(Executors.newSingleThreadExecutor()) }

    viewModel { HomeViewModel(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { TutorialViewModel(get()) }
    viewModel { PushViewModel(get()) }
    // TaskRunner is registered as a ViewModel, so each owner gets its own instance rather than a
    // shared singleton.
    viewModel { TaskRunner(androidContext(), get(), get()) }
    viewModel { MainViewModel(androidContext(), get(), get()) }
    viewModel { CropViewModel(androidContext(), get()) }
    // Callers must pass a File and a StyleModelInfo, in that order. Koin matches the destructured
    // values by position.
    viewModel { (inputFile: File, style: StyleModelInfo) ->
        MisaRoViewModel(
            savedStateHandle = get(),
            context = androidContext(),
            mainRepository = get(),
            billingRepository = get(),
            aiTransferUseCase = get(),
            loadInputFile = inputFile,
            style = style
        )
    }
    viewModel { (shareInitData: ShareInitData) ->
        ShareViewModel(
            context = androidContext(),
            shareRepository = get(),
            billingRepository = get(),
            initData = shareInitData
        )
    }

    // Both parameters are File, so the types cannot catch a swap. The first value must be the
    // input file and the second the styled one.
    viewModel { (inputFile: File, styledFile: File) ->
        ShareToAppViewModel(
            mainRepository = get(),
            inputFile = inputFile,
            styledFile = styledFile
        )
    }

    single { NetworkMonitor(androidContext()) }
    // The FeedSort is supplied per request, so feeds with different sorts can be built with
    // different instances.
    viewModel { (sort: FeedSort) -> FeedViewModel(get(), get(), sort) }
    viewModel { (post: PostDto) -> PostDetailViewModel(get(), post) }
    viewModel {
        val mainRepository: MainRepository = get()
        val billingRepository: BillingRepository = get()
        SettingsViewModel(billingRepository, mainRepository)
    }
    // The post id is passed at creation, and each instance is bound to that one post.
    viewModel { (postId: Long) -> CommentsViewModel(get(), postId) }
}
