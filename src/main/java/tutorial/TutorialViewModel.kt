package tutorial

import androidx.lifecycle.ViewModel
import com.weldeto.laika.data.main.MainRepository

/** The first-start tutorial: finishing it marks the first start as done, so later starts skip it. */
class TutorialViewModel(private val mainRepository: MainRepository) : ViewModel() {

    fun onCompleteTutorial() {
        mainRepository.setNotFirstStart()
    }
}
