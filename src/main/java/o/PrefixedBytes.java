/*
 * Passes a 25-byte prefix to the superclass while getBytes returns the whole array.
 */
package o;

import common.ByteArrayHolder;

import java.util.Arrays;

final class PrefixedBytes extends ByteArrayHolder {
    private final byte[] bytes;

    PrefixedBytes(byte[] bArr) {
        // copyOfRange pads inputs shorter than 25 bytes with zeros.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}
