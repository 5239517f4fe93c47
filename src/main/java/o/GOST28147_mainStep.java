/*
 * Defines an abstract State branch under IconCompatParcelizer that ends in one final singleton,
 * RemoteActionCompatParcelizer.read. The byte constructors only chain to the private no-arg ones;
 * their argument is ignored.
 */
package o;

public final class GOST28147_mainStep {
    public static abstract class IconCompatParcelizer implements OnDeviceValidationTransformer {

        public static abstract class State implements checkForMLKitDownloadError {
            private State() {
            }

            public State(byte b) {
                this();
            }

            public static abstract class write extends State {
                private write() {
                    super((byte) 0);
                }

                public write(byte b) {
                    this();
                }

                public static final class RemoteActionCompatParcelizer extends write {
                    /**
                     * The sole instance, because the constructor is private; callers can compare
                     * against it by identity.
                     */
                    public static final RemoteActionCompatParcelizer read = new RemoteActionCompatParcelizer();

                    private RemoteActionCompatParcelizer() {
                        super((byte) 0);
                    }
                }
            }
        }
    }
}
