/*
 * Builds immutable keys for an EAX-style cipher from a parameters object, key material and an
 * optional id requirement, plus an output prefix derived from the parameters. The Builder collects
 * the inputs, and build() checks them: both must be set, their sizes must agree, and an id
 * requirement must be present exactly when the parameters ask for one. Only then does it compute
 * the prefix. Messages for failed checks are deciphered at runtime by decryptString. Its round key
 * comes from passing each stored word through a method that is found by reflection and cached in
 * DynamicLoader.methodCache.
 */
package o;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class EaxKey extends Key {

  /**
   * Creates and returns a new builder for an immutable {@link EaxKey} instance.
   */
  public static Builder newBuilder() {
    // The builder starts with every field null, and build() rejects a missing parameters object or
    // key material.
    return new Builder();
  }

  private final EaxParameters factory;
  private final KeyMaterial chip;
  /**
   * This is the output prefix, computed once by createByteString during build: empty for NO_PREFIX
   * and five bytes for the prefixed variants.
   */
  private final ByteString byteString;
  /**
   * Build enforces that this is null exactly when the parameters report no id requirement.
   */
  private final Integer idRequirement;

  /**
   * The constructor is private, so instances exist only after Builder.build has passed its checks.
   */
  private EaxKey(
  EaxParameters factory,
      KeyMaterial chip,
      ByteString byteString,
      Integer idRequirement) {
    this.factory = factory;
    this.chip = chip;
    this.byteString = byteString;
    this.idRequirement = idRequirement;
  }

  /** Builder is the builder for {@link EaxKey} instances. */
  public static final class Builder {
    /**
     * There is no prefix field here because build derives the prefix from the other inputs.
     */
    private EaxParameters factory = null;
    private KeyMaterial chip = null;
    private Integer idRequirement = null;

    private Builder() {}

    /**
     * Sets the 'factory' field.
     *
     * @param factory The new value.
     * @return A reference to this Builder.
     */
    public Builder setFactory(EaxParameters factory) {
      this.factory = factory;
      return this;
    }

    /**
     * Sets the 'chip' field.
     *
     * @param chip The new value.
     * @return A reference to this Builder.
     */
    public Builder setChip(KeyMaterial chip) {
      this.chip = chip;
      return this;
    }

    /**
    * Sets the 'idRequirement' field.
    *
    * @param idRequirement The new value.
    * @return A reference to this Builder.
    */
    public Builder setIdRequirement(Integer idRequirement) {
      this.idRequirement = idRequirement;
      return this;
    }

    /**
     * Both tables are fixed by the static block; decodeKey supplies the words from which
     * decryptString derives its round key.
     */
    private static final byte[] encodedBytes;
    private static int[] decodeKey;

    static {
      encodedBytes = new byte[]{};
      decodeKey = new int[]{};
    }

    /** Rebuilds a short string from the encoded byte table. */
    private static void decodeString(short len, byte off, int offset,
        java.lang.Object[] dest) {
      // The output length is offset*2+1. With offset 0, the loop writes one byte and returns
      // before it ever reads the table.
      final int decodeLimit = offset * 2 + 1;
      int decodeIndex = 3 - off * 2;
      int index = -1;
      byte[] bytes = encodedBytes;
      // Each later byte is the running value minus the next table byte, so the table holds
      // successive differences.
      int substractor = 103 - len * 2;
      byte[] output = new byte[decodeLimit];
      final int lastIndex = decodeLimit - 1;
      if (bytes == null) {
        substractor = decodeIndex + -substractor;
      }
      while (true) {
        index++;
        output[index] = (byte) substractor;
        if (index == lastIndex) {
          // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char from
          // 0 to 255.
          dest[0] = new java.lang.String(output, 0);
          return;
        }
        decodeIndex++;
        substractor += -bytes[decodeIndex];
      }
    }

    /** Builds a new instance of {@code EaxKey}. */
    public EaxKey build() throws GeneralSecurityException {
      if (factory == null || chip == null) {
        int[] intArray = {};
        java.lang.Object[] objectArray = new java.lang.Object[1];
        decryptString(intArray, 51, objectArray);
        // Interning lets repeated failures share a single message instance.
        java.lang.String intBacked = ((java.lang.String) objectArray[0]).intern();
        throw new GeneralSecurityException(intBacked);
      }
      // The key size declared by the parameters must equal the length of the material.
      if (factory.getKeySize() != chip.size()) {
        throw new GeneralSecurityException("Key size mismatch");
      }
      // The two id checks below cover both mismatch directions and both use message selector 76.
      if (factory.hasIdRequirement() && idRequirement == null) {
        int[] emptyArray = {};
        java.lang.Object[] objectArrayBacked = new java.lang.Object[1];
        decryptString(emptyArray, 76, objectArrayBacked);
        java.lang.String internedString = ((java.lang.String) objectArrayBacked[0]).intern();
        throw new GeneralSecurityException(internedString);
      }
      if (!factory.hasIdRequirement() && idRequirement != null) {
        int[] intArrayBacked = {};
        final java.lang.Object[] internedArrayBacked = new java.lang.Object[1];
        decryptString(intArrayBacked, 76, internedArrayBacked);
        java.lang.String internedString2 = ((java.lang.String) internedArrayBacked[0]).intern();
        throw new GeneralSecurityException(internedString2);
      }
      // The prefix is derived only after every check has passed.
      ByteString prefixBytes = createByteString();
      return new EaxKey(
          factory, chip, prefixBytes, idRequirement);
    }

    /** Passes one key word through the dynamically loaded transform. */
    private static int decodeKeyWord(int word) throws Throwable {
      try {
        // The reflective lookup runs once; later calls reuse the cached Method stored under this
        // fixed key.
        java.lang.Object transform = DynamicLoader.methodCache.get(-1907295932);
        if (transform == null) {
          Class owner = (Class) DynamicLoader.loadClass('\u7705', 867, 40);
          java.lang.Object[] methodName = new java.lang.Object[1];
          decodeString((short) 0, (byte) 0, 0, methodName);
          transform = owner.getMethod((java.lang.String) methodName[0], int.class);
          DynamicLoader.methodCache.put(-1907295932, transform);
        }
        // A null receiver means a static method is invoked; its boxed result is unboxed here.
        return (Integer) ((Method) transform).invoke(null, word);
      } catch (Throwable throwable) {
        // Reflective invoke wraps thrown exceptions in InvocationTargetException. Rethrowing the
        // cause surfaces the real error, and a throwable without a cause is rethrown as is.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      }
    }

    /**
     * Deciphers a string whose characters are packed two per int; every pair of ints is one
     * block that goes through 16 rounds with the decoded key.
     */
    private static void decryptString(int[] encoded, int length, java.lang.Object[] out) {
      try {
        CipherState keyContainer = new CipherState();
        char[] tmpChars = new char[4];
        // Each int carries two chars, so the output holds twice as many chars as there are ints.
        char[] outputData = new char[2 * encoded.length];
        int[] archiveData = decodeKey;
        if (archiveData != null) {
          int arrayDataLen = archiveData.length;
          int[] decodeArr = new int[arrayDataLen];
          int decodeArrOffset = 0;
          while (decodeArrOffset < arrayDataLen) {
            decodeArr[decodeArrOffset] = decodeKeyWord(archiveData[decodeArrOffset]);
            decodeArrOffset++;
          }
          archiveData = decodeArr;
        }
        // The round key has one entry per decodeKey word. The rounds read indexes 0 to 17, so at
        // least 18 words are needed.
        int[] roundKey = new int[archiveData.length];
        // The key words are decoded a second time on their own, and these results fill roundKey.
        int[] keyCopy = decodeKey;
        if (keyCopy != null) {
          int keyCopyLen = keyCopy.length;
          int[] decodedCopy = new int[keyCopyLen];
          for (int copyIdx = 0; copyIdx < keyCopyLen; copyIdx++) {
            decodedCopy[copyIdx] = decodeKeyWord(keyCopy[copyIdx]);
          }
          keyCopy = decodedCopy;
        }
        System.arraycopy(keyCopy, 0, roundKey, 0, roundKey.length);
        // The index counts ints, and each block uses two of them.
        keyContainer.index = 0;
        while (keyContainer.index < encoded.length) {
          // Each int is split into its high and low 16 bits and then rejoined. For example,
          // 0x00410042 gives the chars 0x0041 and 0x0042.
          tmpChars[0] = ((char) (encoded[keyContainer.index] >> 16));
          tmpChars[1] = ((char) encoded[keyContainer.index]);
          tmpChars[2] = ((char) (encoded[(keyContainer.index + 1)] >> 16));
          tmpChars[3] = ((char) encoded[(keyContainer.index + 1)]);
          keyContainer.left = ((tmpChars[0] << 16) + tmpChars[1]);
          keyContainer.right = ((tmpChars[2] << 16) + tmpChars[3]);
          // The key schedule is shuffled before each block and again after it.
          CipherState.shuffleKey(roundKey);
          int keyIdx = 0;
          // Each of the 16 rounds XORs the left half with a round key and applies the round
          // function. The reflective method then turns the result into the new right half while
          // the old right half moves left.
          while (keyIdx < 16) {
            keyContainer.left ^= roundKey[keyIdx];
            int mixed = CipherState.roundFunction(keyContainer.left);
            int next;
            try {
              java.lang.Object round = DynamicLoader.methodCache.get(-1961624268);
              if (round == null) {
                round = ((Class) DynamicLoader.loadClass('\u4bbe', 65, 17))
                    .getMethod("", java.lang.Object.class, int.class,
                        java.lang.Object.class, java.lang.Object.class);
                DynamicLoader.methodCache.put(-1961624268, round);
              }
              next = (Integer) ((Method) round).invoke(null, keyContainer, mixed, keyContainer, keyContainer);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            keyContainer.left = keyContainer.right;
            keyContainer.right = next;
            keyIdx++;
          }
          // This swap undoes the last round's swap before the halves are whitened with round keys
          // 16 and 17.
          int underflow = keyContainer.left;
          keyContainer.left = keyContainer.right;
          keyContainer.right = underflow;
          keyContainer.right ^= roundKey[16];
          keyContainer.left ^= roundKey[17];
          tmpChars[0] = ((char) (keyContainer.left >>> 16));
          tmpChars[1] = ((char) keyContainer.left);
          tmpChars[2] = ((char) (keyContainer.right >>> 16));
          tmpChars[3] = ((char) keyContainer.right);
          CipherState.shuffleKey(roundKey);
          // With the index stepping by two ints, the four chars land at positions 2*index to
          // 2*index+3, one after another.
          outputData[(2 * keyContainer.index)] = tmpChars[0];
          outputData[((2 * keyContainer.index) + 1)] = tmpChars[1];
          outputData[((2 * keyContainer.index) + 2)] = tmpChars[2];
          outputData[((2 * keyContainer.index) + 3)] = tmpChars[3];
          // moves the state on to the next block
          try {
            // The loop never increments the index itself, so ending the loop depends on this call.
            java.lang.Object advance = DynamicLoader.methodCache.get(1839068945);
            if (advance == null) {
              advance = ((Class) DynamicLoader.loadClass('\0', 3321, 39))
                  .getMethod("", java.lang.Object.class, java.lang.Object.class);
              DynamicLoader.methodCache.put(1839068945, advance);
            }
            ((Method) advance).invoke(null, keyContainer, keyContainer);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
        }
        // Only the first length chars are kept, which drops any trailing chars of the final block.
        out[0] = new String(outputData, 0, length);
      } catch (Throwable throwable) {
        // sneakyThrow lets a checked throwable escape without a throws clause.
        throw sneakyThrow(throwable);
      }
    }

    /** Output prefix: empty, or a marker byte followed by the id requirement. */
    private ByteString createByteString() {
      // For NO_PREFIX, a ciphertext carries no prefix.
      if (factory.getVariant() == EaxParameters.Variant.NO_PREFIX) {
        return ByteString.copyFrom(new byte[0]);
      }
      if (factory.getVariant() == EaxParameters.Variant.ZERO_PREFIX) {
        // The prefix is a 0 marker followed by the id in big-endian order, ByteBuffer's default.
        // For example, id 0x01020304 gives 00 01 02 03 04.
        return ByteString.copyFrom(
            ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
      }
      // Any variant other than the three handled here stops the build with IllegalStateException.
      if (factory.getVariant() != EaxParameters.Variant.ONE_PREFIX) {
        String stringBuilderStr = "Unknown AesEaxParameters.Variant: ";
        StringBuilder builderStr = new StringBuilder(stringBuilderStr);
        throw new IllegalStateException(builderStr.append(factory.getVariant()).toString());
      }
      // The layout is the same as ZERO_PREFIX but with marker byte 1.
      return ByteString.copyFrom(ByteBuffer.allocate(5)
          .put((byte) 1)
          .putInt(idRequirement.intValue()).array());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns this cast into a no-op, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(x).
      throw (T) thrown;
    }
  }
}
