package achievement;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.w0_2;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import app.ui.render.p0_2;

/**
 * View model that starts loading achievements when it is created and publishes them through
 * achievementsLiveData.
 */
public final class AchievementViewModel extends MainViewModel {

    public final MainRepository repository;
    public final w0_2 achievementsLiveData;

    public AchievementViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;
        this.achievementsLiveData = new w0_2();
        // Starts loading the achievements as soon as the view model is created.
        qg.d_2.f0(p1_2.e(this), p0_2.b, null, new LoadAchievementsCoroutine(this, null), 2);
    }
}
