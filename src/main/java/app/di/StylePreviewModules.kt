/*
 * Registers a Koin module that tells the container how to build screen view models and shared
 * singletons. View model entries make a new instance per request. Some take runtime parameters,
 * which callers must pass in the declared order. Every get() is resolved by the required type,
 * from definitions here or in other loaded modules. The network stack is built when first
 * requested: both interceptors feed an OkHttp client, which backs the Retrofit-generated API
 * singleton.
 */
package app.di

import achievement.AchievementViewModel
import ai.avatar.transfer.AiTransferViewModel
import app.avatar.AvatarSelectViewModel
import app.functions2.BillingFlowViewModel
import app.hashtag.ui.ChatTransferViewModel
import app.library.LibraryViewModel
import app.paywall.PaywallViewModel
import app.profile.ProfileActionsViewModel
import app.profile.nav.SocialViewModel
import app.promo.ReferralViewModel
import app.sd.TransferViewModel
import app.search.SearchViewModel
import app.social.profile.UserProfileViewModel
import app.ui.editprofile.EditProfileViewModel
import app.ui.users.UserListViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.GsonBuilder
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.RetrofitInitializer
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import com.weldeto.laika.view.social.users.list.ListType
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo
import premium.ErrorReporter
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

val StylePreviewModules = module {
    // The dispatcher is fixed to Dispatchers.Default rather than resolved, so it cannot be swapped
    // through the container; the caller supplies the StylePreviewInfo through parametersOf.
    viewModel { (info: StylePreviewInfo) -> PaywallViewModel(androidContext(), get(), get(), kotlinx.coroutines.Dispatchers.Default, info) }
    viewModel { (file: File) -> LibraryViewModel(androidContext(), get(), get(), file) }
    viewModel { SocialViewModel(get()) }
    viewModel { AchievementViewModel(get()) }
    viewModel { EditProfileViewModel(get()) }
    viewModel { (hashtag: String) -> ChatTransferViewModel(get(), hashtag) }

    single { FirebaseAuth.getInstance() }

    // Parameters are destructured by position, so callers must pass the Long id first and the
    // ListType second, or resolution fails.
    viewModel { (userId: Long, type: ListType) -> UserListViewModel(get(), userId, type) }
    viewModel { (userId: Long) -> UserProfileViewModel(get(), userId) }
    viewModel { SearchViewModel(get()) }
    viewModel { ProfileActionsViewModel(get()) }
    viewModel { ErrorReporter(get()) }
    viewModel {
        // The main repository is resolved before the billing repository
        val mainRepository = get<MainRepository>()
        BillingFlowViewModel(get(), mainRepository)
    }
    viewModel {
        val mainRepository = get<MainRepository>()
        AvatarSelectViewModel(get(), mainRepository)
    }
    viewModel { ReferralViewModel(get(), get()) }
    viewModel { (data: AiTransferInitData) -> AiTransferViewModel(get(), get(), get(), data) }
    // androidApplication() requires the Koin start-up to have registered an Application instance,
    // not just a Context.
    viewModel { TransferViewModel(androidApplication(), get(), get()) }

    single { FirebaseAuthManager(get()) }

    // Interceptors
    single {
        val configManager = get<FirebaseRemoteConfigManager>()
        ApiTokenInterceptor(androidContext(), configManager)
    }
    single { AccessTokenInterceptor(get()) }

    // The single stores the LaikaApi proxy, not the Retrofit object, so dependents request
    // LaikaApi by type.
    single {
        val apiTokenInterceptor = get<ApiTokenInterceptor>()
        val accessTokenInterceptor = get<AccessTokenInterceptor>()
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names.
        val gson = GsonBuilder().setLenient().create()
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(RetrofitInitializer.getOkHttpClient(apiTokenInterceptor, accessTokenInterceptor).build())
            .baseUrl(System.getProperty("laika.api.url") ?: "https://www.backend.example/api/")
            .build()
            .create(LaikaApi::class.java)
    }
    // Its three arguments are resolved by the constructor's parameter types, so each needs a
    // matching definition.
    single { RemoteStorage(get(), get(), get()) }
    single { FileExplorer(androidContext()) }
}
