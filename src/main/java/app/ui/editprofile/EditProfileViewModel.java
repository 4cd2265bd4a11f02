/*
 * Edit-profile view model that keeps its own repository reference and an updateSuccess event,
 * which UpdateProfileCoroutine posts after an updated profile is saved locally.
 */
package app.ui.editprofile;

import com.weldeto.laika.data.main.MainRepository;

import app.imaging.SingleLiveEvent;

import app.ui.base.MainViewModel;

public final class EditProfileViewModel extends MainViewModel {
    public final MainRepository repository;
    public final SingleLiveEvent updateSuccess;

    public EditProfileViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;
        this.updateSuccess = new SingleLiveEvent();
    }
}
