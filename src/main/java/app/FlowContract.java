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
}
