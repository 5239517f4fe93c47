/*
 * Abstract base for a decoder that turns groups of 4 input characters into 3 bytes, with byte 61
 * as the pad value. Subclasses implement the low-level decode(byte[], int, int, State) and the
 * per-byte alphabet test. The public decode methods drive it: they create a fresh State, feed all
 * input, then make a second call with length -1. They finish by copying what the subclass wrote
 * into State.buffer out through readBytes. All buffering and read/write positions live in State,
 * so one decoder object keeps no per-call data.
 */
package o;

import java.util.Arrays;

public abstract class BaseDecoder {
    protected final int lineLength;
    @Deprecated
    protected final byte pad;
    protected final byte padValue;
    private final int unitBytes;
    private final int unitChars;

    private final int lineSeparatorLength;

    protected BaseDecoder(int lineLength, int lineSeparatorLength) {
        this(3, 4, lineLength, lineSeparatorLength);
    }

    protected BaseDecoder(int unitBytes, int unitChars, int lineLength, int lineSeparatorLength) {
        this.pad = (byte) 61;
        this.unitBytes = 3;
        this.unitChars = 4;
        // The line length is rounded down to a multiple of 4, for example 75/4 = 18, and 18<<2 =
        // 72. It becomes 0 when either lineLength or the separator length is not positive.
        this.lineLength = lineLength > 0 && lineSeparatorLength > 0?(lineLength / 4 << 2):0;
        this.lineSeparatorLength = lineSeparatorLength;
        this.padValue = (byte)61;
    }

    int available(BaseDecoder.State context) {
        // Counts bytes written but not yet read. It is 0 when no buffer exists.
        return context.buffer != null?context.pos - context.readPos:0;
    }

    private byte[] ensureBuffer(BaseDecoder.State context) {
        if(context.buffer == null) {
            // The first allocation uses getDefaultBufferSize() (8192) and resets both positions to
            // 0.
            context.buffer = new byte[this.getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            // Later growth doubles the length, for example 8192 to 16384, and keeps the existing
            // bytes and positions.
            byte[] b = new byte[context.buffer.length << 1];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }

        return context.buffer;
    }

    protected byte[] getBuffer(int size, BaseDecoder.State context) {
        // Returns the current buffer only if size more bytes fit after pos. Otherwise it allocates
        // or grows through ensureBuffer, which doubles the buffer once.
        return context.buffer != null && context.buffer.length >= context.pos + size?context.buffer:this.ensureBuffer(context);
    }

    abstract void decode(byte[] input, int offset, int length, BaseDecoder.State context);

    int readBytes(byte[] b, int bLen, BaseDecoder.State context) {
        int result = 0;
        if(context.buffer != null) {
            // Copies at most bLen bytes, starting at readPos.
            result = Math.min(this.available(context), bLen);
            System.arraycopy(context.buffer, context.readPos, b, 0, result);
            context.readPos += result;
            if(context.readPos >= context.pos) {
                // Once everything written has been read, the buffer is dropped. A later call then
                // sees no buffer.
                context.buffer = null;
            }
        } else if(context.eof) {
            // Returns -1 only when there is no buffer and eof is set. With no buffer and no eof it
            // returns 0.
            result = -1;
        }

        return result;
    }

    public byte[] decode(String encoded) {
        // The string is encoded as UTF-8 before decoding.
        return this.decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public byte[] decode(byte[] input) {
        // Null or empty input is returned unchanged rather than decoded.
        if((input != null) && (input.length != 0)) {
            BaseDecoder.State context = new BaseDecoder.State();
            this.decode(input, 0, input.length, context);
            // The second call with length -1 follows the real data, so the subclass receives it as
            // the last call for this State.
            this.decode(input, 0, -1, context);
            // The result is sized to pos, the total number of bytes the subclass wrote. This
            // relies on nothing having been read from the fresh State yet.
            byte[] result = new byte[context.pos];
            this.readBytes(result, result.length, context);
            return result;
        }
        return input;
    }

    // True as soon as one byte is the pad byte or belongs to the alphabet
    protected boolean isInAlphabet(byte[] arrayOctet) {
        if(arrayOctet != null) {
            for(byte octet : arrayOctet) {
                if(this.padValue == octet || this.isInAlphabet(octet)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected abstract boolean isInAlphabet(byte octet);

    protected int getDefaultBufferSize() {
        // The initial capacity used the first time a State needs a buffer.
        return 8192;
    }

    /**
     * Per-call working state. pos is where the next byte is written, and readPos is where
     * readBytes continues reading.
     */
    static final class State {
        byte[] buffer;
        int currentLinePos;
        boolean eof;
        int ibitWorkArea;
        long lbitWorkArea;
        int modulus;
        int pos;
        int readPos;

        @Override
        public String toString() {
            return String.format(getClass().getSimpleName() + "[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, modulus=%s, pos=%s, readPos=%s]", Arrays.toString(buffer),
                    currentLinePos,
                    eof,
                    ibitWorkArea,
                    lbitWorkArea,
                    modulus,
                    pos,
                    readPos);
        }
    }

}
