package app.weight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.data.UserRepository;

/** Gives the weight dialog the dated weight history of the user database. */
public class WeightViewModel extends AndroidViewModel {
    public final UserRepository repository;

    public WeightViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
    }
}
