/*
 * Immutable value describing a selection handle: which handle, its packed position, its anchor and
 * its visibility, with value-based equality.
 */
package o;

public final class SelectionHandleInfo {
    private final SelectionHandle handle;
    private final long position;
    private final HandleAnchor anchor;
    private final boolean visible;

    /**
     * The trailing byte is ignored; it gives this public constructor a signature distinct from the
     * private one it delegates to.
     */
    public SelectionHandleInfo(SelectionHandle handle, long position, HandleAnchor anchor, boolean visible, byte marker) {
        this(handle, position, anchor, visible);
    }

    private SelectionHandleInfo(SelectionHandle handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final String toString() {
        // The position is formatted through PackedOffset.describe instead of being printed as a
        // raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + ((Object) (String) PackedOffset.describe(new Object[]{Long.valueOf(this.position)}, 1569662821, -1569662821, (int) System.currentTimeMillis())) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over the four fields; handle and anchor are dereferenced, so
        // both must be non-null here.
        return (((((this.handle.hashCode() * 31) + PackedOffset.hash(this.position)) * 31) + this.anchor.hashCode()) * 31) + Boolean.hashCode(this.visible);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // Handle and anchor are compared by identity, the position through PackedOffset.areEqual.
        if (this.handle != other.handle) {
            return false;
        }
        if (!PackedOffset.areEqual(this.position, other.position)) {
            return false;
        }
        return this.anchor == other.anchor && this.visible == other.visible;
    }
}
