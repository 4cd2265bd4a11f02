package premium

import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO

/**
 * The referral offer screen's state ([ErrorReporter.viewState]): the backend's referral info (null until it
 * answers), this device's invite link (empty until the device id is set up) and whether a call is running.
 */
data class Modifier2(
    val refererInfo: RefererInfoDTO?,
    val inviteLink: String,
    val isLoading: Boolean,
) {
    /** Enough unused installs for one activation of referral premium. */
    val canActivate: Boolean
        get() = refererInfo != null && refererInfo.unusedInstallsCount >= refererInfo.countToActivatePremium
}
