package o;

/** The common base of the tree's node interfaces (hooks, traversal); it declares nothing of its own. */
public interface BaseNode {
}
