/*
 * Nests an abstract hierarchy: Branch, inside Root, is extended by Node, which is extended by the
 * final Leaf, whose single instance is INSTANCE. Leaf's constructor runs through the byte-taking
 * constructors of Node and Branch.
 */
package o;

public final class PublicationInfo {

    public abstract static class Root implements OnDeviceValidationTransformer {

        public abstract static class Branch implements PublicationElement {

            private Branch() {

            }

            public Branch(byte b) {
                this();
            }

            public abstract static class Node extends Branch {

                private Node() {
                    super((byte) 0);
                }

                public Node(byte b) {
                    this();
                }

                public static final class Leaf extends Node {

                    public static final Leaf INSTANCE = new Leaf();

                    private Leaf() {
                        super((byte) 0);
                    }

                }
            }
        }
    }
}
