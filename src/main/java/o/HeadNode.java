/*
 * List head that never reports itself removed; asking whether it is empty always throws
 * IllegalStateException through rejectRemoval.
 */
package o;

public class HeadNode extends ListNode {
    @Override
    public boolean isEmptyNode() {
        return ((Boolean) (Object) rejectRemoval());
    }

    public final Void rejectRemoval() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
