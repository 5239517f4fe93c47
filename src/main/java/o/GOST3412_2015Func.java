/*
 * Builds a small class hierarchy under read with two branches. One branch is read.Concrete; the
 * other runs through ActivityViewModelLazyKt and Base3 to Concrete2. Each final class exposes one
 * static instance. The public byte constructors exist only to chain into the private no-arg ones;
 * their argument is never used.
 */
package o;

public final class GOST3412_2015Func {
    public static abstract class read implements OnDeviceValidationTransformer {

        public abstract static class ActivityViewModelLazyKt implements checkForMLKitDownloadError {
            private ActivityViewModelLazyKt() {
            }

            public ActivityViewModelLazyKt(byte b) {
                this();
            }

            public static abstract class Base3 extends ActivityViewModelLazyKt {
                private Base3() {
                    super((byte) 0);
                }

                public Base3(byte b) {
                    this();
                }

                public static final class Concrete2 extends Base3 {
                    /**
                     * The only Concrete2 ever made, since its constructor is private, so identity
                     * checks against it are reliable.
                     */
                    public static final Concrete2 ActivityViewModelLazyKt = new Concrete2();

                    private Concrete2() {
                        super((byte) 0);
                    }
                }
            }
        }

        private read() {
        }

        public read(byte b) {
            this();
        }

        public static final class Concrete extends read {
            /**
             * The single Concrete instance; the private constructor rules out others.
             */
            public static final Concrete IconCompatParcelizer = new Concrete();

            private Concrete() {
                super((byte) 0);
            }
        }
    }
}
