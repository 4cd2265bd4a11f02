package premium

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the referral offer screen (ReferralOfferFragment, which names it ReferralOfferViewModel): this
 * device's referral info from the backend ([CheckInfoCoroutine]), its invite link and premium activation
 * ([ActivatePremiumRef]). [viewState] is what the screen draws; a failed backend call posts [errorEvent].
 */
class ErrorReporter(val repository: BillingRepository) : ViewModel() {

    /** True while a backend call runs. */
    val isLoading = MutableLiveData(false)

    /** The last referral info the backend gave; null until it answers. */
    val refererInfo = MutableStateFlow<RefererInfoDTO?>(null)

    /** Posted when the backend refuses a referral call. */
    val errorEvent = MutableLiveData<Unit>()

    /** The screen's state: [DeviceIdCollector] combines the info, the device id and loading into it. */
    val viewState: MutableState<Modifier2> = mutableStateOf(Modifier2(null, "", false))

    init {
        viewModelScope.launch(Dispatchers.IO) { CheckInfoCoroutine(this@ErrorReporter)() }
        viewModelScope.launch { DeviceIdCollector(this@ErrorReporter)() }
    }
}
