package push

import androidx.lifecycle.ViewModel
import com.weldeto.laika.data.main.MainRepository

/** The push service's link to the app's data: it keeps the device's FCM token (sent with sign-in and logout). */
class PushViewModel(private val mainRepository: MainRepository) : ViewModel() {

    fun saveFcmToken(token: String) {
        mainRepository.saveFcmToken(token)
    }
}
