package o;

import java.util.List;

public final class BaseErrorState extends BaseState {
    static {
        // The instance is discarded; its only effect is that Defaults is loaded when this class
        // is.
        new Defaults((byte) 0);
    }

    private String title;
    private boolean retryable;
    private String message;
    private String code;
    private List missingFields;
    private boolean dismissible;
    private boolean fatal;

    /**
     * No field is set here, so getters return null or false until the fields are filled elsewhere.
     */
    protected BaseErrorState() {
        super(null, null, null);
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    public final boolean isFatal() {
        return this.fatal;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, typed as strings without a check; may be null.
     */
    public final List<String> getMissingFields() {
        return this.missingFields;
    }

    public static final class Defaults {
        public Defaults(byte b) {
        }

        /**
         * Always throws NullPointerException; only the byte overload yields an instance.
         */
        private Defaults() {
            throw null;
        }
    }
}
