/*
 * Immutable key that pairs an object with an int, where the object is compared by identity rather
 * than by equals.
 */
package o;

final class MatrixHCEVersionInfo {
    private final Object object;
    private final int version;

    @Override // java.lang.Object
    public final boolean equals(Object that) {
        if (that instanceof MatrixHCEVersionInfo) {
            MatrixHCEVersionInfo safeSim = (MatrixHCEVersionInfo) that;
            return this.object == safeSim.object && this.version == safeSim.version;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // identityHashCode matches the == test in equals; for example, identity hash 2 and version
        // 3 give 2*65535+3 = 131073, and large products wrap silently.
        return (System.identityHashCode(this.object) * 65535) + this.version;
    }

    MatrixHCEVersionInfo(Object object, int i) {
        this.object = object;
        this.version = i;
    }
}
