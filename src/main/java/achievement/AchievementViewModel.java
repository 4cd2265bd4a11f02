/*
 * Exposes the achievement list through achievementsLiveData, which starts without a value and is
 * filled by LoadAchievementsCoroutine. That load runs on the IO dispatcher inside this view
 * model's scope.
 */
package achievement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AchievementViewModel extends MainViewModel {

    public final MainRepository repository;
    public final MutableLiveData achievementsLiveData;

    public AchievementViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;
        this.achievementsLiveData = new MutableLiveData();
        // Starts loading the achievements as soon as the view model is created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAchievementsCoroutine(this, null));
    }
}
