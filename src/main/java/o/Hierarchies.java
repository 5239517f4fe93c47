/*
 * Declares two abstract hierarchies of state types whose concrete leaves exist only as singleton
 * INSTANCE fields, because every leaf constructor is private. Each level pairs a private
 * no-argument constructor with a public byte constructor that ignores its argument and chains to
 * it, so subclasses call super((byte) 0).
 */
package o;

import core.StateMarker;

public final class Hierarchies {

    public static abstract class Root implements StateMarker {
        private Root() {
        }

        public Root(byte b) {
            this();
        }

        public static abstract class Branch extends Root {
            private Branch() {
                super((byte) 0);
            }

            public Branch(byte b) {
                this();
            }

            public static final class Leaf extends Branch {
                /**
                 * The only Leaf ever created, since its constructor is private; it is built when
                 * the class is initialized.
                 */
                public static final Leaf INSTANCE = new Leaf();

                private Leaf() {
                    super((byte) 0);
                }
            }

            public static final class Other extends Branch {
                public static final Other INSTANCE = new Other();

                private Other() {
                    super((byte) 0);
                }
            }
        }
    }

    public static abstract class OtherRoot implements OnDeviceValidationTransformer {
        private OtherRoot() {
        }

        public OtherRoot(byte b) {
            this();
        }

        public static final class OtherLeaf extends OtherRoot {
            public static final OtherLeaf INSTANCE = new OtherLeaf();

            private OtherLeaf() {
                super((byte) 0);
            }
        }
    }
}
