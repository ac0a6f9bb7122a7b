/*
 * Captures a generic Type, either from the type argument of a subclass or from an explicit Type,
 * and stores it with a Class derived from it and a cached hash. Equality compares the captured
 * types through yb.a_2.d, and toString delegates to yb.a_2.i.
 */
package dc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {

    public final Class<? super T> a;
    public final Type b;
    public final int c;

    public a_2() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass written without a type argument has a plain Class as its superclass, so there
        // is nothing to capture and construction fails.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.b = yb.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.a = (Class<? super T>) yb.a_2.f(this.b);
        // Computed once here so that hashCode returns it without recomputing.
        this.c = this.b.hashCode();
    }

    public a_2(Type type) {
        // Dereferencing type makes a null argument throw NullPointerException here.
        type.getClass();
        this.b = yb.a_2.a(type);
        this.a = (Class<? super T>) yb.a_2.f(this.b);
        this.c = this.b.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof a_2
                && yb.a_2.d(b, ((a_2<?>) o).b);
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        return yb.a_2.i(b);
    }
}
