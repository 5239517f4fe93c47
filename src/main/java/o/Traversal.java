/*
 * Node exposing a value, with a constant begun computed by begin(), which reads
 * Instances.INSTANCE, initializing that holder, and always returns true.
 */
package o;

public interface Traversal extends BaseNode {
    boolean begun = begin();

    public final class Instances {
        static final Instances INSTANCE = new Instances();

        public enum Result {
            ContinueTraversal,
            SkipSubtreeAndContinueTraversal,
            CancelTraversal
        }

        private Instances() {
        }
    }

    static boolean begin() {
        Instances instances = Instances.INSTANCE;
        return true;
    }

    Object value();
}
