/*
 * Both hashCode and equals throw a NullPointerException, so instances can't be hashed or compared.
 */
package o;

public final class UnsupportedValue2 {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }
}
