package sc;

import androidx.lifecycle.ViewModel;

/** The home screen's view model; the screen keeps no state of its own in it yet. */
public class HomeViewModel extends ViewModel {
}
