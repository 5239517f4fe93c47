package o;

/**
 * Abstract reader over input bytes that keeps a byte limit, a recursion limit and a size limit.
 * Its only constructor is private, so every subclass must be nested in this file.
 */
public abstract class ConstraintsCommandHandler {
  /** The default limit. */
  private static volatile int DEFAULT_RECURSION_LIMIT = 100;

  /**
   * Copied from the static default when an instance is created, so changing the default affects
   * only instances created afterwards.
   */
  int recursionLimit = DEFAULT_RECURSION_LIMIT;

  int sizeLimit = Integer.MAX_VALUE;

  private boolean done = false;

  /**
   * The unused byte only gives the nested decoder a way to reach the private constructor.
   */
  ConstraintsCommandHandler(byte unused) {
    this();
  }

  public static ConstraintsCommandHandler parseFrom(final byte[] data) {
    // Reads the whole array. A null array fails here with a NullPointerException from data.length.
    return parseFrom(data, data.length);
  }

  public static ConstraintsCommandHandler parseFrom(final byte[] data, final int size) {
    return newInstance(data, 0, size, /* bufferIsImmutable= */ false);
  }

  // Always reads from offset 0 and as a mutable buffer, whatever off and bufferIsImmutable say.
  static ConstraintsCommandHandler newInstance(
      byte[] buffer, int off, int len, boolean bufferIsImmutable) {
    ByteArrayDecoder result =
        new ByteArrayDecoder(buffer, 0, len, false, (byte) 0);
    try {
      // Caps reads at len bytes past the start. A negative len is rethrown as an unchecked
      // IllegalArgumentException.
      result.pushLimit(len);
    } catch (androidx.health.platform.client.proto.InvalidProtocolBufferException ex) {
      throw new IllegalArgumentException(ex);
    }
    return result;
  }

  private ConstraintsCommandHandler() {}

  /** Decode a ZigZag-encoded 64-bit value.  ZigZag encodes signed integers into values that can be
   *  efficiently encoded with varint.  (Otherwise, negative values must be sign-extended to 64 bits
   *  to be varint encoded, thus always taking 10 bytes on the wire.)
   *
   * @param n An unsigned 64-bit integer, stored in a signed int because Java has no explicit
   *          unsigned support.
   * @return A signed 64-bit integer.
   */
  public static long decodeZigZag64(final long n) {
    // For example, 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2 and 4 gives 2.
    return (n >>> 1) ^ -(n & 1);
  }

  /** Decode a ZigZag-encoded 32-bit value.  ZigZag encodes signed integers into values that can be
   *  efficiently encoded with varint.  (Otherwise, negative values must be sign-extended to 32
   *  bits to be varint encoded, thus always taking 5 bytes on the wire.)
   *
   * @param n An unsigned 32-bit integer, stored in a signed int because Java has no explicit
   *          unsigned support.
   * @return A signed 32-bit integer.
   */
  public static int decodeZigZag32(final int n) {
    // Same mapping as the 64-bit form: 0 gives 0, 1 gives -1 and 2 gives 1.
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * Returns the number of bytes read since the start position.
   */
  public abstract int getTotalBytesRead();

  /**
   * Sets a limit of {@code byteLimit} bytes past the current position and returns the previous
   * limit. Throws a {@code androidx.health.platform.client.proto.InvalidProtocolBufferException}
   * if the limit is negative, overflows, or exceeds the current limit.
   */
  public abstract int pushLimit(int byteLimit)
      throws androidx.health.platform.client.proto.InvalidProtocolBufferException;

  static final class ByteArrayDecoder extends ConstraintsCommandHandler {
    private final byte[] buffer;
    private final boolean readOnly;
    private int currentLimit = Integer.MAX_VALUE;
    private int bufferSizeAfterLimit;
    private int pos;
    private int start;
    private int bufferEnd;

    ByteArrayDecoder(final byte[] buffer, final int off, final int len,
                     boolean readOnly, byte unused) {
      this(buffer, off, len, readOnly);
    }

    private ByteArrayDecoder(final byte[] buffer, final int off, final int len,
                             boolean readOnly) {
      super((byte) 0);
      this.buffer = buffer;
      bufferEnd = off + len;
      pos = off;
      start = pos;
      this.readOnly = readOnly;
    }

    @Override
    public int pushLimit(int byteLimit)
        throws androidx.health.platform.client.proto.InvalidProtocolBufferException {
      if (byteLimit < 0) {
        throw androidx.health.platform.client.proto.InvalidProtocolBufferException.ActivityViewModelLazyKt();
      }
      // Converts the limit to an offset from start. With 5 bytes read, pushLimit(10) sets
      // currentLimit to 15. A sum past Integer.MAX_VALUE wraps negative and is rejected below.
      byteLimit += getTotalBytesRead();
      if (byteLimit < 0) {
        throw androidx.health.platform.client.proto.InvalidProtocolBufferException.write();
      }
      final int oldLimit = currentLimit;
      // A new limit may only narrow the current one, never extend it.
      if (byteLimit > oldLimit) {
        throw androidx.health.platform.client.proto.InvalidProtocolBufferException.ActivityViewModelLazyKtviewModels2();
      }
      currentLimit = byteLimit;

      recomputeBufferSizeAfterLimit();

      return oldLimit;
    }

    @Override
    public int getTotalBytesRead() {
      return pos - start;
    }

    /**
     * Updates the bufferEnd and bufferSizeAfterLimit fields to account for a new currentLimit.
     */
    private void recomputeBufferSizeAfterLimit() {
      // Undo any earlier trim first, so bufferEnd is the real end again. With 20 bytes and limit
      // 15, bufferEnd became 15 with 5 held back. A new limit of 10 restores 20, then trims to 10.
      bufferEnd += bufferSizeAfterLimit;
      // This local shadows the field and is measured from start, the same base as currentLimit.
      final int bufferEnd = this.bufferEnd - start;
      if (bufferEnd > currentLimit) {
        // Limit is in current buffer.
        bufferSizeAfterLimit = bufferEnd - currentLimit;
        this.bufferEnd -= bufferSizeAfterLimit;
      } else {
        bufferSizeAfterLimit = 0;
      }
    }
  }
}
