/*
 * Packs a start and end offset into one long, with start in the high 32 bits and end in the low
 * 32, and rejects negatives. coerceRange clamps a packed range's values into 0..n2 and repacks
 * only when one of them changed.
 */
package o;

public final class TextRangeUtils
{
    public static final long packCollapsed(final int n) {
        // A collapsed range has equal ends; for example, 5 packs to 0x0000000500000005.
        return packRange(n, n);
    }
    
    public static final long packRange(final int n, final int n2) {
        return PackedTextRange.checkRange(packRangeChecked(n, n2));
    }
    
    private static final long packRangeChecked(final int i, final int i2) {
        if (i < 0) {
            final String message = new StringBuilder("start cannot be negative. [start: ").append(i).append(", end: ").append(i2)
                    .append(']').toString();
            throw new IllegalArgumentException(message.toString());
        }
        if (i2 < 0) {
            final String message = new StringBuilder("end cannot be negative. [start: ").append(i).append(", end: ").append(i2)
                    .append(']').toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Masking i2 to its low 32 bits stops it from sign-extending into the start half;
        // packRange(3, 7) gives 3 << 32 | 7 = 12884901895.
        return (long) i << 32 | i2 & 4294967295L;
    }
    
    public static final long coerceRange(long n, final int n2) {
        final int v = RangeClamp.clamp(PackedTextRange.getStart(n), 0, n2);
        final int v2 = RangeClamp.clamp(((Integer) PackedTextRange.invoke(new Object[]{Long.valueOf(n)},
                5105064, -5105063, (int) System.currentTimeMillis())).intValue(), 0, n2);
        // When neither clamped value differs, the original long is returned unchanged; for
        // example, start 6 with n2 4 becomes 4 and forces a repack.
        if (v != PackedTextRange.getStart(n) || v2 != ((Integer) PackedTextRange.invoke(new Object[]{Long.valueOf(n)},
                5105064, -5105063, (int) System.currentTimeMillis())).intValue()) {
            n = packRange(v, v2);
        }
        return n;
    }
}
