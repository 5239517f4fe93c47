/*
 * Declares marker types: Step implements StepMarker and StepResult implements ResultMarker, and
 * each has a default singleton. Their constructors follow one pattern: a private no-argument
 * constructor and a public byte overload that ignores its byte and delegates to it.
 */
package app;

public final class StepStates {

    public static abstract class Step implements StepMarker {

        public static final class DefaultStep extends Step {
            /**
             * Created once at class initialization; the private constructor allows no other
             * instance to be created outside StepStates.
             */
            public static final DefaultStep INSTANCE = new DefaultStep();

            private DefaultStep() {
                super((byte) 0);
            }
        }

        public static abstract class StepResult implements ResultMarker {

            public static abstract class BaseStepResult extends StepResult {

                public static final class DefaultStepResult extends BaseStepResult {
                    public static final DefaultStepResult INSTANCE = new DefaultStepResult();

                    private DefaultStepResult() {
                        super((byte) 0);
                    }
                }

                private BaseStepResult() {
                    super((byte) 0);
                }

                public BaseStepResult(byte b) {
                    this();
                }
            }

            private StepResult() {
            }

            public StepResult(byte b) {
                this();
            }
        }

        private Step() {
        }

        public Step(byte b) {
            this();
        }
    }
}
