/*
 * Defines a navigation action that opens a camera destination with one boolean flag, plus a
 * factory that creates it. getExtras puts the flag into a Bundle, equals and hashCode compare only
 * the flag, and toString appends it and a suffix that decrypt produces at runtime. decrypt finds
 * helper methods by reflection through DynamicLookup and caches each Method in
 * DynamicLookup.methods under an int key, and buildName builds one method name from nameTable. The
 * static counters stateA, stateB, valueA and valueB are rewritten modulo 128 by most methods and
 * are shared by every instance.
 */
package app;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class ActionToCameraFactory {
  /**
   * Shared factory instance. The byte argument only picks the public constructor.
   */
  public static final Factory factory = new Factory((byte) 0);

  static final class ActionToCamera implements NavigationAction {
    private static int stateA = 0;
    private static int valueB = 1;
    /**
     * The only field that equals, hashCode, toString and getExtras read.
     */
    private final boolean isPersonScan;
    /**
     * Resource id returned by getActionId.
     */
    private final int actionId = ro.fenbeto.pay.R.id.action_toCamera;
    private static int valueA = 0;
    /**
     * Source of the cipher round keys. Each entry is passed through a method found by reflection
     * before it is used.
     */
    private static int[] keys = new int[]{};
    private static int stateB = 1;
    private static final int encodedLength = 50;
    /**
     * Byte steps that buildName subtracts, one by one, to get each byte after the first.
     */
    private static final byte[] nameTable = new byte[]{};

    // The argument is ignored; the action always starts without a person scan.
    public ActionToCamera(boolean personScan) {
      this.isPersonScan = false;
    }

    @Override
    public Bundle getExtras() {
      Bundle extras = new Bundle();
      // Receivers of the action read the flag back under this key.
      extras.putBoolean("isPersonScan", ActionToCamera.this.isPersonScan);
      int counter = valueA + 73;
      valueB = counter % 128;
      return extras;
    }

    // Decodes pairs of ints into characters with a 16-round block cipher and
    // stores the first tryCatchEveryCount characters in result[0].
    private static void decrypt(int[] function, int tryCatchEveryCount, Object[] result) {
      try {
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        char[] output = new char[function.length * 2];
        // Maps each entry of keys through the int-to-int method cached under -1907295932. The
        // mapped array is used only for its length, which sizes roundKeys.
        int[] sizeKeys = keys;
        if (sizeKeys != null) {
          int length = sizeKeys.length;
          int[] resized = new int[length];
          int counter = stateA + 91;
          stateB = counter % 128;
          for (int index = 0; index < length; index++) {
            try {
              Object[] arguments = {sizeKeys[index]};
              // The cache lookup means the class load and name build run only on the first call
              // and later calls reuse the Method.
              Object method = DynamicLookup.methods.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) DynamicLookup.loadClass('\u7705', 867, 40);
                Object[] name = new Object[1];
                buildName((byte) 0, (byte) 0, (byte) 0, name);
                method = owner.getMethod((String) name[0], int.class);
                DynamicLookup.methods.put(-1907295932, method);
              }
              resized[index] = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              // Reflection wraps an exception thrown by the called method. Rethrowing the cause
              // brings back the original, and without a cause the reflective failure itself is
              // thrown.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          sizeKeys = resized;
        }

        // roundKeys is filled below from a second mapping of keys. The rounds read indices 0 to
        // 17, so at least 18 entries are needed.
        int[] roundKeys = new int[sizeKeys.length];
        int[] roundSource = keys;
        int[] transformed;
        if (roundSource != null) {
          int counter = stateB + 23;
          stateA = counter % 128;
          int length = roundSource.length;
          transformed = new int[length];
          counter = stateB + 63;
          stateA = counter % 128;
          for (int index = 0; index < length; index++) {
            try {
              Object[] arguments = {roundSource[index]};
              Object method = DynamicLookup.methods.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) DynamicLookup.loadClass('\u7705', 867, 40);
                Object[] name = new Object[1];
                buildName((byte) 0, (byte) 0, (byte) 0, name);
                method = owner.getMethod((String) name[0], int.class);
                DynamicLookup.methods.put(-1907295932, method);
              }
              transformed[index] = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        } else {
          transformed = roundSource;
        }

        System.arraycopy(transformed, 0, roundKeys, 0, roundKeys.length);
        cipher.position = 0;

        // Each pass reads two ints, function[position] and function[position + 1], so function
        // must have an even length. Nothing in this method advances cipher.position after the
        // reset to 0, so the loop ends only through the reflective calls that receive cipher.
        while (cipher.position < function.length) {
          int counter = stateB + 15;
          stateA = counter % 128;

          // Splits each int into its high and low 16-bit halves and joins them again. For example,
          // 0x12345678 gives 0x1234 and 0x5678, and left becomes 0x12340000 + 0x5678.
          block[0] = (char) (function[cipher.position] >> 16);
          block[1] = (char) function[cipher.position];
          block[2] = (char) (function[cipher.position + 1] >> 16);
          block[3] = (char) function[cipher.position + 1];
          cipher.left = (block[0] << 16) + block[1];
          cipher.right = (block[2] << 16) + block[3];
          // The same roundKeys array is used for every block, so any change mixKeys makes carries
          // over into the next block.
          BlockCipher.mixKeys(roundKeys);

          // Feistel rounds: left is XORed with the round key and fed to roundFunction, the
          // reflective call gives the new right half, and the halves then change places.
          for (int round = 0; round < 16; round++) {
            cipher.left = cipher.left ^ roundKeys[round];
            int mixed = BlockCipher.roundFunction(cipher.left);
            int next;
            try {
              Object[] arguments = new Object[4];
              arguments[3] = cipher;
              arguments[2] = cipher;
              arguments[1] = mixed;
              arguments[0] = cipher;
              Object method = DynamicLookup.methods.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) DynamicLookup.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                DynamicLookup.methods.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            cipher.left = cipher.right;
            cipher.right = next;
          }

          // The extra swap undoes the last round's exchange, and keys 16 and 17 are then XORed
          // into the two halves.
          int swap = cipher.left;
          cipher.left = cipher.right;
          cipher.right = swap;
          cipher.right ^= roundKeys[16];
          cipher.left ^= roundKeys[17];
          block[0] = (char) (cipher.left >>> 16);
          block[1] = (char) cipher.left;
          block[2] = (char) (cipher.right >>> 16);
          block[3] = (char) cipher.right;
          BlockCipher.mixKeys(roundKeys);
          // The index is position * 2 because each input int gives two chars, so the two ints at
          // position fill four output slots.
          output[cipher.position * 2] = block[0];
          output[cipher.position * 2 + 1] = block[1];
          output[cipher.position * 2 + 2] = block[2];
          output[cipher.position * 2 + 3] = block[3];

          try {
            Object[] arguments = new Object[2];
            arguments[1] = cipher;
            arguments[0] = cipher;
            Object method = DynamicLookup.methods.get(1839068945);
            if (method == null) {
              method = ((Class<?>) DynamicLookup.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              DynamicLookup.methods.put(1839068945, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        // output holds 2 * function.length chars and only the first tryCatchEveryCount are kept.
        // toString passes two ints and a count of 1, so four chars are decoded and one is kept.
        result[0] = new String(output, 0, tryCatchEveryCount);
      } catch (Throwable thrown) {
        // rethrow lets checked throwables pass out unchanged, with no wrapping.
        throw rethrow(thrown);
      }
    }

    @Override
    public String toString() {
      boolean personScan = this.isPersonScan;
      StringBuilder builder = new StringBuilder("ActionToCamera(isPersonScan=").append(personScan);
      // The two ints decrypt to a single char that is appended after the flag. intern returns the
      // pooled instance.
      int[] encoded = {-445617043, -855877320};
      Object[] decoded = new Object[1];
      decrypt(encoded, 1, decoded);
      String text = builder.append(((String) decoded[0]).intern()).toString();
      int counter = valueB + 117;
      valueA = counter % 128;
      if (counter % 2 != 0) {
        int unused = 59 / 0;
      }
      return text;
    }

    @Override
    public int hashCode() {
      // The result matches the flag: 0 when isPersonScan is false, and 1 when it is true, since
      // hash keeps its starting value.
      int hash = 1;
      int counter = valueB + 51;
      valueA = counter % 128;
      int flag = this.isPersonScan ? 1 : 0;
      if (flag == 0) {
        hash = flag;
      } else {
        int next = valueB + 79;
        valueA = next % 128;
      }
      return hash;
    }

    @Override
    public int getActionId() {
      int counter = valueA + 37;
      valueB = counter % 128;
      int id = this.actionId;
      if (counter % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return id;
    }

    @Override
    public boolean equals(Object other) {
      // The identity check returns true at once. Objects of another type are unequal, and two
      // actions are equal exactly when their flags match.
      boolean equal = true;
      if (this != other) {
        if (!(other instanceof ActionToCamera)) {
          equal = false;
        } else {
          ActionToCamera action = (ActionToCamera) other;
          if (this.isPersonScan != action.isPersonScan) {
            int counter = valueA + 87;
            valueB = counter % 128;
            int next = valueA + 63;
            valueB = next % 128;
            equal = false;
          }
        }
      }
      return equal;
    }

    // Builds a method name from nameTable and stores it in result[0].
    private static void buildName(byte indexSeed, byte sizeSeed, int valueSeed, Object[] result) {
      // size = 1 - 2 * sizeSeed bytes. The first byte comes from valueSeed * 4 + 103, and each
      // later byte subtracts nameTable[index], where index starts at 3 - 3 * indexSeed and is
      // moved up by one before each read.
      int value = valueSeed * 4 + 103;
      int index = 3 - indexSeed * 3;
      int size = 1 - sizeSeed * 2;
      byte[] table = nameTable;
      int position = -1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (table == null) {
        value = index + -last;
      }

      // Writes exactly size bytes and returns once position reaches last.
      while (true) {
        position++;
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          // This String constructor sets the high byte of each char to 0, so negative bytes become
          // chars 0x80 to 0xFF.
          result[0] = new String(bytes, 0);
          return;
        }
        value += -table[index];
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(byte marker) {
      this();
    }

    /**
     * Each call returns a new action with the flag false.
     */
    public final NavigationAction create() {
      return (NavigationAction) new ActionToCamera(false);
    }
  }
}
