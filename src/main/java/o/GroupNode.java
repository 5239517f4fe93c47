package o;

/** The common base of the slot table's group views; it declares nothing of its own. */
public interface GroupNode {
}
