/*
 * Groups two small closed hierarchies of singleton states under one holder.
 */
package o;

public final class initSecureRandom {

    /**
     * The private constructor means only the classes nested here can extend read. The subclasses
     * are Initial, write, and Group with its two members.
     */
    public static abstract class read
    implements checkForMLKitDownloadError {
        private read() {
        }

        /**
         * Its static initializer creates an instance but keeps no reference, and no field exposes
         * one.
         */
        public static final class Initial
        extends read {
            static {
                new Initial();
            }

            private Initial() {
                super();
            }
        }

        public static final class write
        extends read {
            public static final write INSTANCE = new write();

            private write() {
                super();
            }
        }

        /**
         * Group splits into write and Alternate, each with a single instance in its read field.
         */
        public static abstract class Group
        extends read {
            private Group() {
                super();
            }

            public static final class write
            extends Group {
                public static final write read = new write();

                private write() {
                    super();
                }
            }

            public static final class Alternate
            extends Group {
                public static final Alternate read = new Alternate();

                private Alternate() {
                    super();
                }
            }

        }

    }

    /**
     * write has one variant, Single, reached through Single.write.
     */
    public static abstract class write
    implements OnDeviceValidationTransformer {
        private write() {
        }

        public static final class Single
        extends write {
            public static final Single write = new Single();

            private Single() {
                super();
            }
        }

    }

}
