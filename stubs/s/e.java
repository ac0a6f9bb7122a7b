// Stands in for androidx.collection.LongSparseArray (collection 1.1.0) under the R8 name s.e that
// the app's DAOs use to group rows by key: the real map, with the members they call handed on.
package s;

import androidx.collection.LongSparseArray;

public class e<E> extends LongSparseArray<E> {
    public e() {
        super();
    }

    public e(int initialCapacity) {
        super(initialCapacity);
    }

    public int i() {
        return size();
    }

    public long f(int index) {
        return keyAt(index);
    }

    public E j(int index) {
        return valueAt(index);
    }

    public E e(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    public void h(long key, E value) {
        put(key, value);
    }
}
