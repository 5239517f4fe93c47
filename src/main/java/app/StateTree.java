/*
 * Nests a set of abstract state types, with two final singleton-style Branch subclasses at the
 * bottom. Leaf and Branch have private no-argument constructors reached through public byte-taking
 * constructors that ignore their argument.
 */
package app;

import core.StateMarker;

public final class StateTree {

    /**
     * Root has only a private constructor, so it can be subclassed only from inside StateTree.
     */
    public static abstract class Root implements StateMarker {
        private Root() {

        }

        public static abstract class Leaf implements LeafMarker {
            private Leaf() {

            }

            // Lets subclasses reach the private constructor.
            public Leaf(byte marker) {
                this();
            }

            public static abstract class Branch extends Leaf {
                private Branch() {
                    // Passes a placeholder 0 to Leaf's public constructor, which forwards to
                    // Leaf's private one.
                    super((byte) 0);
                }

                // Lets subclasses reach the private constructor.
                public Branch(byte marker) {
                    this();
                }

                public final static class Empty extends Branch {
                    /**
                     * Every use of Empty shares this single instance.
                     */
                    public static final Empty INSTANCE = new Empty();

                    private Empty() {
                        super((byte) 0);
                    }
                }

                public final static class Default extends Branch {

                    static {
                        new Default();
                    }

                    private Default() {
                        super((byte) 0);
                    }

                }
            }
        }

    }

}
