/*
 * Inline value class around a packed int of pointer buttons. The static overloads take the raw int
 * so callers can work unboxed, and create returns its argument unchanged as that unboxed form.
 */
package o;

@kotlin.jvm.JvmInline
public final class PointerButtons {
    private int packedValue;

    public final int getPackedValue() {
        return this.packedValue;
    }

    public final String toString() {
        return "PointerButtons(packedValue=" + this.packedValue + ')';
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PointerButtons) && this.packedValue == ((PointerButtons) obj).getPackedValue();
    }

    public static String toString(int packedValue) {
        return "PointerButtons(packedValue=" + packedValue + ')';
    }

    public static int hashCode(int packedValue) {
        return Integer.hashCode(packedValue);
    }

    /**
     * Compares a raw packed int with a boxed instance; an Integer argument is never equal, even
     * when it holds the same number.
     */
    public static boolean equals(int packedValue, Object obj) {
        return (obj instanceof PointerButtons) && packedValue == ((PointerButtons) obj).getPackedValue();
    }

    public static int create(int packedValue) {
        return packedValue;
    }
}
