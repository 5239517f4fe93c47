/*
 * Declares a stream codec for T: turn an InputStream into a value, write a T to an OutputStream,
 * and produce a T without input.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public interface addStates<T> {
    Object RemoteActionCompatParcelizer(InputStream inputStream);
    Object ActivityViewModelLazyKt(T object, OutputStream outputStream);
    T IconCompatParcelizer();
}
