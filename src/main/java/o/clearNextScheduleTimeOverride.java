/*
 * A DomError whose type string is fixed to the androidx.credentials data-clone error. Loading the
 * class also constructs one nested ActivityViewModelLazyKt instance.
 */
package o;

public final class clearNextScheduleTimeOverride extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        new ActivityViewModelLazyKt((byte) 0);
    }

    public clearNextScheduleTimeOverride() {
        super("androidx.credentials.TYPE_DATA_CLONE_ERROR");
    }

    public static final class ActivityViewModelLazyKt {
        private ActivityViewModelLazyKt() {
        }

        public ActivityViewModelLazyKt(byte b) {
            this();
        }
    }
}
