/*
 * Immutable value holding a Surface, its Size and int flags. The constructor rejects a null
 * surface or size, so equals and hashCode can call them without null checks. equals and hashCode
 * work through the WrapContentElement getters, so any WrapContentElement with the same three
 * values compares equal.
 */
package o;

import android.util.Size;
import android.view.Surface;

/** The value type behind {@link WrapContentElement#create}: a surface with its size and flags. */
final class getKeysannotations extends WrapContentElement {
    private final Surface surface;
    private final Size size;
    private final int flags;

    getKeysannotations(Surface surface, Size size, int flags) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.flags = flags;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        return "WrapContentElement{surface=" + surface + ", size=" + size + ", flags=" + flags + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares through the base type's getters rather than this class's fields, so another
        // subclass with equal values is also equal.
        if (!(other instanceof WrapContentElement)) {
            return false;
        }
        WrapContentElement that = (WrapContentElement) other;
        return surface.equals(that.getSurface()) && size.equals(that.getSize()) && flags == that.getFlags();
    }

    @Override
    public int hashCode() {
        // Starts at 1000003 and XORs in each part, multiplying by 1000003 between parts, so the
        // order of the parts matters. The int overflow simply wraps.
        int hash = 1000003;
        hash ^= surface.hashCode();
        hash *= 1000003;
        hash ^= size.hashCode();
        hash *= 1000003;
        hash ^= flags;
        return hash;
    }
}
