package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.HistoryRepository;

/**
 * State shared by the workout screen, its fragments and its dialogs. A true value in any of the four
 * states pauses the running timers; false (a dialog closed, the workout resumed) starts them again.
 * The sound settings sheet copies its choices into the sound fields.
 */
public class DialogStateViewModel extends AndroidViewModel {
    public final HistoryRepository historyRepository;
    public final MutableLiveData<Boolean> resultState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionState = new MutableLiveData<>();
    public final MutableLiveData<String> bgMusic = new MutableLiveData<>();
    public final MutableLiveData<Boolean> musicOn = new MutableLiveData<>();
    public final MutableLiveData<Float> musicVolume = new MutableLiveData<>();
    public final MutableLiveData<String> ttsLanguage = new MutableLiveData<>();

    public DialogStateViewModel(@NonNull Application application) {
        super(application);
        historyRepository = new HistoryRepository(application);
    }

    /** The workout itself is paused (back, quit dialog, pause screen) or resumed. */
    public void setPaused(boolean paused) {
        resultState.setValue(paused);
    }

    /** A dialog opened from the exercise screen was closed (false). */
    public void setDialogShowing(Boolean showing) {
        dataState.setValue(showing);
    }

    /** The exercise screen opened a dialog (true). */
    public void setValue(boolean value) {
        progressState.setValue(value);
    }

    /** The rest screen opened the exercise demo (true). */
    public void setShown(boolean shown) {
        actionState.setValue(shown);
    }
}
