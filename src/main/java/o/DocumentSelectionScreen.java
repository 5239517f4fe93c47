/*
 * Declares a sink of numbered fields. Every method takes a field number followed by one of these:
 * a single value, a list with a boolean flag, a map with key and value metadata, or an object or
 * list with a restoreFromBundle schema. Every method may throw IOException. IconCompatParcelizer()
 * reports an ASCENDING or DESCENDING order. Many names are overloaded only by parameter types, so
 * the argument types at the call site pick the method.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DocumentSelectionScreen {
    /**
     * This and the (int, long) overload are chosen at compile time: a literal 5 picks this one and
     * 5L the long one, so changing a variable's type silently switches the method.
     */
    void ActivityViewModelLazyKt(int fieldNumber, int value) throws IOException;

    void ActivityViewModelLazyKt(int fieldNumber, long value) throws IOException;

    void ActivityViewModelLazyKt(int fieldNumber, List<?> value, restoreFromBundle schema) throws IOException;

    void ActivityViewModelLazyKt(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

    void ActivityViewModelLazyKtviewModels1(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void ActivityViewModelLazyKtviewModels2(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void ActivityViewModelLazyKtviewModels4(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void ActivityViewModelLazyKtviewModelsfactoryPromise1(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void ActivityViewModelLazyKtviewModelsfactoryPromise2(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException;

    void BackEventCompat(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    IconCompatParcelizer IconCompatParcelizer();

    void IconCompatParcelizer(int fieldNumber, int value) throws IOException;

    void IconCompatParcelizer(int fieldNumber, long value) throws IOException;

    /**
     * For a boxed Integer argument, Java picks this Object overload over IconCompatParcelizer(int,
     * int), since it needs no unboxing; pass a primitive int to reach the int version.
     */
    void IconCompatParcelizer(int fieldNumber, Object value) throws IOException;

    void IconCompatParcelizer(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    <K, V> void IconCompatParcelizer(int fieldNumber, Forward.write<K, V> metadata, Map<K, V> map)
            throws IOException;

    /**
     * Takes only a field number, as does the deprecated write(int); either call draws a
     * deprecation warning.
     */
    @Deprecated
    void RemoteActionCompatParcelizer(int fieldNumber) throws IOException;

    void RemoteActionCompatParcelizer(int fieldNumber, double value) throws IOException;

    void RemoteActionCompatParcelizer(int fieldNumber, int value) throws IOException;

    void RemoteActionCompatParcelizer(int fieldNumber, long value) throws IOException;

    void RemoteActionCompatParcelizer(int fieldNumber, List<isRelevantDocumentForMRZ> value) throws IOException;

    /**
     * Deprecated, while ActivityViewModelLazyKt keeps a non-deprecated overload with the same
     * parameter types.
     */
    @Deprecated
    void RemoteActionCompatParcelizer(int fieldNumber, List<?> value, restoreFromBundle schema) throws IOException;

    void RemoteActionCompatParcelizer(int fieldNumber, List<Double> value, boolean packed) throws IOException;

    void invoke(int fieldNumber, List<Float> value, boolean packed) throws IOException;

    void read(int fieldNumber, float value) throws IOException;

    void read(int fieldNumber, int value) throws IOException;

    void read(int fieldNumber, long value) throws IOException;

    @Deprecated
    void read(int fieldNumber, Object value, restoreFromBundle schema) throws IOException;

    void read(int fieldNumber, List<String> value) throws IOException;

    void read(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void viewModels(int fieldNumber, int value) throws IOException;

    void viewModels(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void viewModelsdefault(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    @Deprecated
    void write(int fieldNumber) throws IOException;

    void write(int fieldNumber, int value) throws IOException;

    void write(int fieldNumber, long value) throws IOException;

    void write(int fieldNumber, Object value, restoreFromBundle schema) throws IOException;

    void write(int fieldNumber, String value) throws IOException;

    void write(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void write(int fieldNumber, isRelevantDocumentForMRZ value) throws IOException;

    void write(int fieldNumber, boolean value) throws IOException;

    /**
     * The only two values IconCompatParcelizer() can return.
     */
    enum IconCompatParcelizer {
        ASCENDING,
        DESCENDING
    }
}
