/*
 * Declares a generic result holder that combines ResultSource and TickListener, with three nested
 * raw implementations: Value carries nothing, while Wrapper and Holder each store the Value given
 * at construction and return it.
 */
package o;

import domain.ResultSource;

public interface ResultHolder<E> extends ResultSource<E>, TickListener {
    final class Wrapper implements ResultHolder {

        private final Value value;

        public Wrapper(final Value value) {
            this.value = value;
        }

        public final Value getValue() {
            return this.value;
        }

    }
    final class Value implements ResultHolder { }
    final class Holder implements ResultHolder {

        private final Value value;

        public Holder(final Value value) {
            this.value = value;
        }

        public final Value getValue() {
            return this.value;
        }

    }
}
