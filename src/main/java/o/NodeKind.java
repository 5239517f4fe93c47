/*
 * Holds an int mask and offers static helpers that build the text, hash and equality result from a
 * raw mask, so callers need no instance. maskOf returns its argument unchanged.
 */
package o;

@remoteWarnings
public final class NodeKind<T> {
    private int mask;

    public static <T> int maskOf(int i) {
        return i;
    }

    public final int getMask() {
        return this.mask;
    }

    @Override // java.lang.Object
    public String toString() {
        return maskToString(this.mask);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashCodeOf(this.mask);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return equalsMask(this.mask, obj);
    }

    public static String maskToString(int i) {
        return "NodeKind(mask=" + i + ')';
    }

    public static int hashCodeOf(int i) {
        return Integer.hashCode(i);
    }

    public static boolean equalsMask(int mask, Object other) {
        // For example, equalsMask(4, kind) is true only when kind.getMask() is 4; anything that is
        // not a NodeKind, null included, gives false.
        return (other instanceof NodeKind) && mask == ((NodeKind) other).getMask();
    }
}
