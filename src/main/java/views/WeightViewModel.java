package views;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.HistoryRepository;

/**
 * View model of the history screens; holds the repository of the workout history database.
 */
public class WeightViewModel extends AndroidViewModel {
    public HistoryRepository repository;

    public WeightViewModel(Application application) {
        super(application);
        repository = new HistoryRepository(application);
    }
}
