/*
 * Nests an abstract transformer, checker and sealed checker, ending in one Terminal checker
 * instance. Each abstract checker level keeps a private no-arg constructor and exposes a public
 * byte constructor that ignores its argument and delegates to it, so subclasses chain upward
 * through the byte form with a zero byte.
 */
package o;

public final class Hierarchy {
    public static abstract class Transformer implements OnDeviceValidationTransformer {

        public static abstract class Checker implements CheckerType {
            private Checker() {
            }

            // Lets subclasses reach the private constructor.
            public Checker(byte b) {
                this();
            }

            public static abstract class Sealed extends Checker {
                private Sealed() {
                    super((byte) 0);
                }

                // Lets subclasses reach the private constructor.
                public Sealed(byte b) {
                    this();
                }

                public static final class Terminal extends Checker.Sealed {
                    /**
                     * Only instance of Terminal, since its sole constructor is private.
                     */
                    public static final Checker.Sealed.Terminal INSTANCE = new Checker.Sealed.Terminal();

                    private Terminal() {
                        super((byte) 0);
                    }
                }
            }
        }
    }
}
