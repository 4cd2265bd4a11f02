package premium

import com.weldeto.laika.data.billing.referral.REF_CODE_KEY
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO

/**
 * The transform [DeviceIdCollector] combines with (kind 4): referral info, device id and loading flag in, the
 * referral offer's [Modifier2] out. The invite link is the app's store page with an install referrer that
 * carries this device's id as `ref_code`, the value ReferralManager reads on the invited device.
 */
class LayoutNodeFactory(private val kind: Int) : (Array<Any?>) -> Any? {

    override fun invoke(values: Array<Any?>): Any? {
        val deviceId = values[1] as String
        return Modifier2(
            refererInfo = values[0] as RefererInfoDTO?,
            inviteLink = if (deviceId.isEmpty()) "" else inviteLink(deviceId),
            isLoading = values[2] as Boolean? ?: false,
        )
    }

    companion object {
        const val STORE_PAGE = "https://play.google.com/store/apps/details?id=com.weldeto.laika"

        /** The store link whose install referrer is `ref_code=<deviceId>` (URL-encoded, as Play hands it on). */
        fun inviteLink(deviceId: String): String = "$STORE_PAGE&referrer=$REF_CODE_KEY%3D$deviceId"
    }
}
