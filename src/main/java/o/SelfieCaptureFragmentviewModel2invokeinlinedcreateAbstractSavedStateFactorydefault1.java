/*
 * Declares two closed families of stateless singleton values. Outcome has a Success instance and
 * an abstract Failure branch with Cancelled and Pending instances. Marker has one Default
 * subclass. Every no-argument constructor is private, and a public byte-taking overload only
 * delegates to it, so new kinds can only be added where they are nested here.
 */
package o;

public final class SelfieCaptureFragmentviewModel2invokeinlinedcreateAbstractSavedStateFactorydefault1 {

    public static abstract class Outcome implements checkForMLKitDownloadError {

        public static final class Success extends Outcome {
            /**
             * Sole instance, so callers can compare outcomes by identity.
             */
            public static final Success INSTANCE = new Success();

            private Success() {
                super((byte) 0);
            }
        }

        private Outcome() {
        }

        /**
         * The byte value is ignored; the overload just calls the private constructor.
         */
        public Outcome(byte b) {
            this();
        }

        /**
         * The subclasses declared here are Cancelled and Pending, so a failed Outcome built from
         * this file is one of those two singletons.
         */
        public static abstract class Failure extends Outcome {

            public static final class Cancelled extends Failure {
                public static final Cancelled INSTANCE = new Cancelled();

                private Cancelled() {
                    super((byte) 0);
                }
            }

            public static final class Pending extends Failure {
                public static final Pending INSTANCE = new Pending();

                private Pending() {
                    super((byte) 0);
                }
            }

            private Failure() {
                super((byte) 0);
            }

            public Failure(byte b) {
                this();
            }
        }
    }

    public static abstract class Marker implements OnDeviceValidationTransformer {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }

        public static final class Default extends Marker {
            static {
                // Builds a Default when the class is initialized but stores no reference to it.
                new Default();
            }

            private Default() {
                super((byte) 0);
            }
        }
    }
}
