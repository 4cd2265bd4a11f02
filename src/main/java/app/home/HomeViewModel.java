package app.home;

import androidx.lifecycle.w0_2;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.MainRepository;

import java.util.List;

import k6.i0_2;

public final class HomeViewModel extends MainViewModel {
    /**
     * Written by the destination listener. It stays 0 until the first destination change.
     */
    public int currentDestinationId;
    public final MainRepository repository;
    public final w0_2 resultLiveData;
    public final List allowedDestinationIds;

    public HomeViewModel(MainRepository repository) {
        super(repository);
        this.repository = repository;
        resultLiveData = new w0_2();
        // Fixed at construction. Any id outside this list always yields 8.
        allowedDestinationIds = i0_2.q0(new Integer[]{2131427720, 2131428090, 2131428118, 2131428007});
    }
}
