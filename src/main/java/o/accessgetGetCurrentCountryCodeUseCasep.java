/*
 * Immutable span value with a name and two millisecond bounds, made only through the nested
 * builder, which checks that all three were set. equals accepts any detachView whose getters
 * return the same values, and hashCode folds those same three values.
 */
package o;

/**
 * The value class behind detachView: a named span from startMillis to endMillis, built through
 * its Builder, the nested write class.
 */
final class accessgetGetCurrentCountryCodeUseCasep extends detachView {
    private final String name;
    private final long startMillis;
    private final long endMillis;

    private accessgetGetCurrentCountryCodeUseCasep(String name, long startMillis, long endMillis) {
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getStartMillis() {
        return this.startMillis;
    }

    @Override
    public long getEndMillis() {
        return this.endMillis;
    }

    @Override
    public String toString() {
        return "detachView{name=" + this.name + ", startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any detachView qualifies, not only this class, since the comparison goes through the
        // getters.
        if (!(other instanceof detachView)) {
            return false;
        }
        detachView that = (detachView) other;
        return this.name.equals(that.getName())
                && this.startMillis == that.getStartMillis()
                && this.endMillis == that.getEndMillis();
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Each step xors in one value and multiplies by 1000003; a long is folded to an int by
        // xoring its high and low 32 bits, e.g. startMillis 5 contributes 5 and 2^32 contributes
        // 1.
        h = (h ^ this.name.hashCode()) * 1000003;
        h = (h ^ (int) ((this.startMillis >>> 32) ^ this.startMillis)) * 1000003;
        return h ^ (int) ((this.endMillis >>> 32) ^ this.endMillis);
    }

    /** The builder: every property must be set before build. */
    static final class write extends detachView.Builder {
        private String name;
        /**
         * Boxed so that null means not yet set, letting 0 stand as a real value.
         */
        private Long startMillis;
        private Long endMillis;

        write() {
        }

        @Override
        public detachView.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public detachView.Builder setStartMillis(long startMillis) {
            this.startMillis = startMillis;
            return this;
        }

        @Override
        public detachView.Builder setEndMillis(long endMillis) {
            this.endMillis = endMillis;
            return this;
        }

        @Override
        public detachView build() {
            // Collects every missing property before throwing, e.g. a builder with only setName
            // called fails with "Missing required properties: startMillis endMillis".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.startMillis == null) {
                missing += " startMillis";
            }
            if (this.endMillis == null) {
                missing += " endMillis";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above mean both Longs are non-null here when they are unboxed.
            return new accessgetGetCurrentCountryCodeUseCasep(this.name, this.startMillis, this.endMillis);
        }
    }
}
