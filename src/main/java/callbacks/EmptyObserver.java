package callbacks;

import androidx.lifecycle.Observer;

/** Keeps a LiveData active without acting on its values. */
public final class EmptyObserver<T> implements Observer<T> {
    @Override
    public void onChanged(T value) {
    }
}
