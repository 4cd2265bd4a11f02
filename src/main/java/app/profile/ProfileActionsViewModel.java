/*
 * Exposes profile actions through LiveData and starts loading them as soon as the view model is
 * built.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ProfileActionsViewModel extends MainViewModel {
    public final MainRepository repository;
    public final MutableLiveData profileActions;

    public ProfileActionsViewModel(MainRepository mainRepository) {
        super(mainRepository);
        this.repository = mainRepository;
        // profileActions must be assigned before loadProfileActions runs, because the launched
        // routine posts into it.
        this.profileActions = new MutableLiveData();
        loadProfileActions();
    }

    public final void loadProfileActions() {
        // Each call launches a new coroutine on the IO dispatcher in the view model's scope, so
        // calling it again reloads.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadProfileActionsRoutine(this, null));
    }
}
