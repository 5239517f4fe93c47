/*
 * Describes a source of data split into windows that start at an index. fetchWindow delivers a
 * window to a consumer function, getWindow returns one directly for a start index, and capacity
 * reports a size. Window is an immutable value holding a start index, a positive size and a value.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WindowSource<T> {
    void fetchWindow(int startIndex, int sizeHint,
            Function1<? super Window<? extends T>, Unit> consumer);

    Window<T> getWindow(int startIndex);

    int capacity();

    final class Window<T> {
        private final T value;
        private final int startIndex;
        private final int size;

        public Window(int startIndex, int size, T value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
            // The checks run after the fields are assigned but before the constructor returns.
            // Window(0, 0, v) fails on size, while Window(-1, 0, v) reports only the startIndex
            // problem because startIndex is checked first.
            if (startIndex < 0) {
                throw new IllegalArgumentException(
                        "startIndex should be >= 0, but was ".concat(String.valueOf(startIndex)).toString());
            } else if (size <= 0) {
                throw new IllegalArgumentException(
                        "size should be >0, but was ".concat(String.valueOf(size)).toString());
            }
        }

        public final T value() {
            return this.value;
        }

        public final int startIndex() {
            return this.startIndex;
        }

        public final int size() {
            return this.size;
        }
    }
}
