/*
 * Wraps one annotations value, built through a Builder whose setter stores the value and returns
 * the builder so calls can chain before build.
 */
package o;

public final class ExpirationInfo {
    private final getRcaExpirationDateannotations annotations;

    static {
        new Builder().build();
    }

    ExpirationInfo(getRcaExpirationDateannotations annotations) {
        this.annotations = annotations;
    }

    public static Builder builder() {
        return new Builder();
    }

    public getRcaExpirationDateannotations getAnnotations() {
        return annotations;
    }

    public static final class Builder {
        /**
         * Stays null unless annotations is called, so build then yields an instance whose getter
         * returns null.
         */
        private getRcaExpirationDateannotations annotations = null;

        Builder() {
        }

        public ExpirationInfo build() {
            return new ExpirationInfo(annotations);
        }

        public Builder annotations(getRcaExpirationDateannotations getrcaexpirationdateannotations) {
            annotations = getrcaexpirationdateannotations;
            return this;
        }
    }
}
