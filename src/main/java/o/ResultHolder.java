package o;

public interface ResultHolder extends BaseResult {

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
