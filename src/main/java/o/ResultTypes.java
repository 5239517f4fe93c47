/*
 * Holds a small result hierarchy: Outcome implements ResultState, Failure narrows it, and Unknown
 * is a failure case with one shared instance.
 */
package o;

import common.ResultState;

public final class ResultTypes {
    public abstract static class Outcome implements ResultState {
        private Outcome() {
        }

        public Outcome(byte b) {
            this();
        }

        public abstract static class Failure extends Outcome {
            private Failure() {
                super((byte) 0);
            }

            public Failure(byte b) {
                this();
            }

            public static final class Unknown extends Failure {
                /**
                 * Compare against INSTANCE; the private constructor prevents other Unknown
                 * objects.
                 */
                public static final Unknown INSTANCE = new Unknown();

                private Unknown() {
                    super((byte) 0);
                }
            }
        }
    }
}
