// Stands in for androidx.lifecycle's MutableLiveData under the R8 name the app's code uses (t_2): the
// served MutableLiveData itself, handing on the members the code calls under their R8 names.
package androidx.lifecycle;

public class t_2<T> extends MutableLiveData<T> {
    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }
}
