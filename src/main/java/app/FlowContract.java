package app;

public interface FlowContract {

    public interface Step extends StepBase {

        public interface Terminal extends Step {

            public final class Instance implements Terminal {
                /**
                 * The single shared instance; the private constructor allows no other.
                 */
                public static final Instance INSTANCE = new Instance();

                private Instance() {
                }
            }
        }
    }

    public interface Root extends RootBase {
    }

    /** What a flow drives. */
    public interface Client {
    }

    /** What holds a flow and its clients. */
    public interface Host {
    }

    /** What a flow step reports back through its result callback. */
    public interface Outcome {

        /** The step is to be tried again. */
        public final class Retry implements Outcome {
            public static final Retry INSTANCE = new Retry();

            private Retry() {
            }
        }

        /** The flow was cancelled. */
        public final class Cancellable implements Outcome {
            public static final Cancellable INSTANCE = new Cancellable();

            private Cancellable() {
            }
        }
    }
}
