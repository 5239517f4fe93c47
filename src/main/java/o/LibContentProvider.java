package o;

import java.util.Comparator;

/**
 * The fallback comparator of {@link PSService}: compares byte arrays element by element as unsigned values, a
 * shorter array that is a prefix of the other coming first.
 */
enum LibContentProvider implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public final int compare(byte[] left, byte[] right) {
        int length = Math.min(left.length, right.length);
        for (int i = 0; i < length; i++) {
            int result = (left[i] & 0xFF) - (right[i] & 0xFF);
            if (result != 0) {
                return result;
            }
        }
        return left.length - right.length;
    }
}
