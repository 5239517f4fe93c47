/*
 * Declares a generic contract over values of type T: a factory method, one- and two-argument
 * operations, boolean tests, and a stream read and byte-range write that may throw IOException.
 */
package o;

import java.io.IOException;

public interface OnConstraintsStateChangedListener<T> {
    int ActivityViewModelLazyKt(T instance);

    void ActivityViewModelLazyKt(T target, T source);

    T IconCompatParcelizer();

    void IconCompatParcelizer(T instance);

    boolean IconCompatParcelizer(T first, T second);

    boolean RemoteActionCompatParcelizer(T instance);

    void read(T instance, BaseConstraintControllertrack11 stream) throws IOException;

    int write(T instance);

    void write(T instance, byte[] data, int offset, int limit, ConstraintProxy.RemoteActionCompatParcelizer state) throws IOException;
}
