/*
 * Wraps keyboard modifier state packed into one int as a Kotlin inline value class. The static
 * helpers work on the raw int, and the instance overrides of toString, hashCode and equals forward
 * to them.
 */
package domain;

@kotlin.jvm.JvmInline
public final class PointerKeyboardModifiers
{
    private final int packedValue;
    
    private PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }
    
    public final int getPackedValue() {
        return this.packedValue;
    }
    
    @Override
    public String toString() {
        return toString(this.packedValue);
    }
    
    @Override
    public int hashCode() {
        return hashCode(this.packedValue);
    }
    
    @Override
    public boolean equals(final Object o) {
        return equals(this.packedValue, o);
    }
    
    /**
     * For a packed value of 5 the result is PointerKeyboardModifiers(packedValue=5).
     */
    public static String toString(final int n) {
        final StringBuilder sb = new StringBuilder();
        sb.append("PointerKeyboardModifiers(packedValue=");
        sb.append(n);
        sb.append(')');
        return sb.toString();
    }
    
    public static int hashCode(final int i) {
        return Integer.hashCode(i);
    }
    
    /**
     * Only a boxed PointerKeyboardModifiers with the same packed value counts as equal; a raw
     * Integer never does.
     */
    public static boolean equals(final int n, final Object o) {
        return o instanceof PointerKeyboardModifiers && n == ((PointerKeyboardModifiers)o).getPackedValue();
    }
    
    public static int unboxPackedValue(final int n) {
        return n;
    }
    
    public static final PointerKeyboardModifiers of(final int older) {
        return new PointerKeyboardModifiers(older);
    }
}
