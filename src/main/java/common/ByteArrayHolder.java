/*
 * Wraps a byte array with a state of 1 when built with the extra byte argument, else 0; the
 * no-argument form gets a new ten-byte array.
 */
package common;

public final class ByteArrayHolder {

    private int state;
    private byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
        this.state = 0;
    }

    public ByteArrayHolder(byte[] bytes, byte b) {
        this.bytes = bytes;
        this.state = 1;
    }

    public ByteArrayHolder() {
        this((byte) 0);
    }

    public ByteArrayHolder(byte b) {
        this(new byte[10]);
    }
}
