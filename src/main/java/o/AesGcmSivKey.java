/*
 * Builds an immutable AES-GCM-SIV key from three inputs: parameters, secret key bytes and an
 * optional integer. Builder collects the inputs through chained setters. build() checks that they
 * agree and then derives an output prefix from the parameters' variant. Some failure messages come
 * from decodeString, which rebuilds text from a char array using pair substitution over a grid and
 * a final XOR mask. Its helper methods are looked up by reflection and cached in
 * ClassResolver.methodCache, and decodeBytes produces the names used for those lookups.
 */
package o;

import shared.CharPairState;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Holds the parameters, key bytes, derived prefix and optional integer; instances exist only
 * through Builder.build, so every stored combination has passed its checks.
 */
public final class AesGcmSivKey extends AeadKey {
  private final AesGcmSivParameters factory;
  private final SecretKeyBytes chip;
  /**
   * Derived prefix: empty for NO_PREFIX, otherwise five bytes made of a marker byte followed by
   * keySize.
   */
  private final ByteString byteString;
  /**
   * Non-null exactly when the parameters report an id requirement, as enforced in build.
   */
  private final java.lang.Integer keySize;

  /**
   * Private so that the validation in Builder.build cannot be skipped.
   */
  private AesGcmSivKey(
      AesGcmSivParameters factory,
      SecretKeyBytes chip,
      ByteString byteString,
      java.lang.Integer keySize) {
    this.factory = factory;
    this.chip = chip;
    this.byteString = byteString;
    this.keySize = keySize;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final byte[] ENCODED_NAMES = {};
    private static char[] substitutionTable = {};
    /**
     * Mapped through the same reflective char method as the table, and the result serves as the
     * grid width for every row and column calculation in decodeString.
     */
    private static char encodedWidth = '\u54b1';
    private AesGcmSivParameters factory;
    private SecretKeyBytes chip;
    private Integer keySize;

    private Builder() {
      this.factory = null;
      this.chip = null;
      this.keySize = null;
    }

    /**
     * Called only from build after the null checks, so factory is non-null here. putInt writes
     * big-endian, so keySize 7 gives 00 00 00 00 07 for PREFIX_0 and 01 00 00 00 07 for PREFIX_1.
     */
    private ByteString buildByteString() {
        if (factory.getVariant() == AesGcmSivParameters.Variant.NO_PREFIX) {
            return ByteString.copyFrom(new byte[0]);
        }
        if (factory.getVariant() == AesGcmSivParameters.Variant.PREFIX_0) {
            return ByteString.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(keySize).array());
        }
        // Any variant other than the three handled ones ends in IllegalStateException rather than
        // a default prefix.
        if (factory.getVariant() != AesGcmSivParameters.Variant.PREFIX_1) {
            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + factory.getVariant());
        }
        return ByteString.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(keySize).array());
    }

    /**
     * The null check comes first so the later getter calls on factory and chip cannot fail on
     * null; the size check comes next, then the two id checks, and the prefix is built only once
     * all of them pass.
     */
    public AesGcmSivKey build() throws GeneralSecurityException {
      if (factory == null || chip == null) {
        char[] cArr = {};
        Object[] objArr2 = new Object[1];
        // The decoded message arrives in objArr2[0] and is interned before being thrown.
        decodeString((byte) 20, 51, cArr, objArr2);
        throw new GeneralSecurityException(((String) objArr2[0]).intern());
      }
      // Compares the declared size with the actual byte count; for example, parameters for 16
      // bytes with 32 key bytes are rejected.
      if (factory.getKeySizeBytes() != chip.size()) {
        throw new GeneralSecurityException("Key size mismatch");
      }
      if (factory.hasIdRequirement() &&
          keySize == null) {
        char[] cArr3 = {};
        Object[] objArr4 = new Object[1];
        decodeString((byte) 108, 76, cArr3, objArr4);
        throw new GeneralSecurityException(((String) objArr4[0]).intern());
      }
      // Together with the previous check, keySize must be present exactly when hasIdRequirement()
      // is true, and a mismatch in either direction fails.
      if (!factory.hasIdRequirement() &&
          keySize != null) {
        char[] cArr4 = {};
        Object[] objArr5 = new Object[1];
        decodeString((byte) 87, 76, cArr4, objArr5);
        throw new GeneralSecurityException(((String) objArr5[0]).intern());
      }
      return new AesGcmSivKey(factory, chip, buildByteString(), keySize);
    }

    // Decodes a protected string: character pairs go through the substitution table, then each char is XOR-masked.
    private static void decodeString(byte b, int i, char[] cArr, Object[] objArr) {
        try {
            CharPairState state = new CharPairState();
            // Each table entry is mapped into the fresh array cArr3, so the static table itself is
            // never modified.
            char[] cArr2 = substitutionTable;
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    char mapped;
                    try {
                        Object[] args = {(int) cArr2[i2]};
                        // The method is resolved once and cached under a fixed key; the width
                        // lookup below shares the same cache key and therefore the same method.
                        Object method = ClassResolver.methodCache.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ClassResolver.loadClass('\ud32b', 419, 37);
                            byte first = (byte) (ENCODED_NAMES[1] - 1);
                            byte second = (byte) -ENCODED_NAMES[1];
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second & 0x35), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap exceptions thrown by the target, so the cause is
                        // rethrown when present, letting the underlying error surface instead of
                        // the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[i2] = mapped;
                }
                cArr2 = cArr3;
            }
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ClassResolver.methodCache.get(592732776);
                if (method == null) {
                    Class owner = (Class) ClassResolver.loadClass('\ud32b', 419, 37);
                    byte first = (byte) (ENCODED_NAMES[1] - 1);
                    byte second = (byte) -ENCODED_NAMES[1];
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second & 0x35), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ClassResolver.methodCache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output has the same length as the input.
            char[] cArr4 = new char[i];
            // For an odd length, the last char is decoded alone by subtracting b, and i is reduced
            // so the pair loop sees an even count; with i=5, index 4 is handled here and pairs
            // start at 0 and 2.
            if (i % 2 != 0) {
                i--;
                cArr4[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                state.index = 0;
                while (state.index < i) {
                    state.first = cArr[state.index];
                    state.second = cArr[state.index + 1];
                    // Identical chars in a pair bypass the grid and are only shifted down by b.
                    if (state.first == state.second) {
                        cArr4[state.index] = (char) (state.first - b);
                        cArr4[state.index + 1] = (char) (state.second - b);
                    } else {
                        int column;
                        try {
                            // The row and column fields read below are taken from state after this
                            // call, and the returned value is compared against state.secondColumn
                            // to pick the case.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ClassResolver.methodCache.get(-40273166);
                            if (method == null) {
                                Class owner = (Class) ClassResolver.loadClass('\ue776', 1352, 16);
                                byte first = (byte) (ENCODED_NAMES[1] - 1);
                                byte second = (byte) -ENCODED_NAMES[1];
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three grid cases follow: a matching column uses a position from a helper
                        // method; different rows swap columns across the rectangle; the same row
                        // shifts both columns one step left.
                        if (column == state.secondColumn) {
                            int position;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ClassResolver.methodCache.get(2034981593);
                                if (method == null) {
                                    Class owner = (Class) ClassResolver.loadClass('\0', 147, 14);
                                    byte first = (byte) (ENCODED_NAMES[1] - 1);
                                    byte second = (byte) -ENCODED_NAMES[1];
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 3), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ClassResolver.methodCache.put(2034981593, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The second char stays at its own cell: with width 5, row 2 and
                            // column 3 give index 13.
                            int i5 = state.secondRow * width + state.secondColumn;
                            cArr4[state.index] = cArr2[position];
                            cArr4[state.index + 1] = cArr2[i5];
                        } else if (state.firstRow != state.secondRow) {
                            // Rectangle case: each char takes the other char's column in its own
                            // row, so row 1 with column 3 at width 5 gives index 8.
                            int i5 = state.firstRow * width + state.secondColumn;
                            int i6 = state.secondRow * width + state.firstColumn;
                            cArr4[state.index] = cArr2[i5];
                            cArr4[state.index + 1] = cArr2[i6];
                        } else {
                            // Adding width - 1 before the modulo keeps the result non-negative, so
                            // column 0 at width 5 wraps to 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int i5 = state.firstRow * width + state.firstColumn;
                            int i6 = state.secondRow * width + state.secondColumn;
                            cArr4[state.index] = cArr2[i5];
                            cArr4[state.index + 1] = cArr2[i6];
                        }
                    }
                    state.index += 2;
                }
            }
            // The mask is applied to every output char, including the odd tail and any identical
            // pairs.
            for (int i4 = 0; i4 < cArr4.length; i4++) {
                cArr4[i4] ^= 0x359a;
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable thrown) {
            // Any failure, including reflective lookup errors, leaves unchecked through
            // sneakyThrow so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a byte array of length s*3+1: the first byte is s2+65, and each later byte subtracts
     * the next ENCODED_NAMES entry, reading from index b+5 onward. The loop stops once the last
     * index is written.
     */
    private static void decodeBytes(short s, byte b, short s2, Object[] objArr) {
        int i = -1;
        int i2 = b + 4;
        byte[] bArr = ENCODED_NAMES;
        int value = s2 + 65;
        int length = s * 3 + 1;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        if (bArr == null) {
            value = i2 + -last;
        }
        while (true) {
            i++;
            i2++;
            bArr2[i] = (byte) value;
            if (i == last) {
                // The constructor with a high byte of 0 turns each byte into a char in the range 0
                // to 255 without using a charset.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            value += -bArr[i2];
        }
    }

    /**
     * The setters do no validation; all checks wait until build, and each setter returns the
     * builder for chaining.
     */
    public Builder setFactory(AesGcmSivParameters factory) {
        this.factory = factory;
        return this;
    }

    public Builder setChip(SecretKeyBytes chip) {
        this.chip = chip;
        return this;
    }

    public Builder setKeySize(Integer keySize) {
        this.keySize = keySize;
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type, the compiler does not require a throws
        // declaration; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
  }
}
