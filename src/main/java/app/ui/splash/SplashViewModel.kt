package app.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import logging.AppLogHolder

/**
 * The splash screen's state. The GPU name is read once (from a GL surface) and kept in the settings; once it
 * is known the splash moves on, to the tutorial on the first start and to the main screen after that.
 */
class SplashViewModel(localStorage: LocalStorage) : ViewModel() {

    /** Where the GPU name is kept ([LocalStorage.getGPU]). */
    val settings: LocalStorage = localStorage

    /** Whether this is the first start ([LocalStorage.isFirstStart]). */
    val startupState: LocalStorage = localStorage

    /** Set when no GPU name is stored yet: the screen opens a GL surface to read it. */
    val gpuUnknown = MutableLiveData<Unit>()

    /** Set when the GPU name is known: the screen moves on. */
    val gpuSupported = MutableLiveData<Unit>()

    /** Keeps the GPU name (empty when it couldn't be read) and lets the screen move on; called from the GL thread. */
    fun saveGpu(gpu: String) {
        settings.setGPU(gpu)
        gpuSupported.postValue(Unit)
    }

    fun logError(message: String) {
        AppLogHolder.error(message)
    }
}
