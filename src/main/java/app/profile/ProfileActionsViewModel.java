package app.profile;

import androidx.lifecycle.p1_2;

import androidx.lifecycle.w0_2;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import app.ui.render.p0_2;

import qg.d_2;

public final class ProfileActionsViewModel extends MainViewModel {
    public final MainRepository repository;
    public final w0_2 profileActions;

    public ProfileActionsViewModel(MainRepository mainRepository) {
        super(mainRepository);
        this.repository = mainRepository;
        // Must be assigned before loadProfileActions runs, since the routine writes to this field.
        this.profileActions = new w0_2();
        // Loading starts in the constructor, so each new instance fetches once.
        loadProfileActions();
    }

    public final void loadProfileActions() {
        d_2.f0(p1_2.e(this), p0_2.b, null, new LoadProfileActionsRoutine(this, null), 2);
    }
}
