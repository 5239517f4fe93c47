package o;

/** A node of a linked list: HeadNode is the list's head, which is never empty and never removed. */
public abstract class ListNode {
    /** Whether this node holds no element. */
    public abstract boolean isEmptyNode();

    /** Whether this node was taken out of its list. */
    public abstract boolean isRemoved();
}
