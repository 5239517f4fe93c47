/*
 * Holds one boolean flag, true by default, and gives it value-based equals and hashCode plus a
 * text form. The text is built from fragments that decryptChars rebuilds from packed int arrays
 * using a sixteen-round block routine. Its key table and helper methods come through reflection
 * and are cached in ReflectionCache.methodCache. The static counters slotA, slotB, opIndex and
 * opNext are shared by every method and instance. Each call advances some of them and reduces them
 * modulo 128, so they stay in the range 0 to 127.
 */
package core;

import java.lang.reflect.Method;
import o.CipherBlock;
import o.ReflectionCache;

public final class InformationalNoteState {
  public static final int $stable = 8;
  private boolean informationalNote = true;

  @Override
  public String toString() {
    boolean note = informationalNote;
    int[] firstData = {};
    Object[] firstOut = new Object[1];
    // decryptChars writes its result into slot 0 of the one-element array, and the string is then
    // interned.
    decryptChars(firstData, 36, firstOut);
    String first = ((String) firstOut[0]).intern();
    // The text is the first fragment, then "true" or "false", then the second fragment.
    StringBuilder builder = new StringBuilder(first).append(note);
    int[] secondData = {1742841229, 1595810698};
    Object[] secondOut = new Object[1];
    // Two ints form one block of four chars, but a length of 1 keeps only the first of them.
    decryptChars(secondData, 1, secondOut);
    String text = builder.append(((String) secondOut[0]).intern()).toString();
    // With slotB at its starting value 1, next is 2 and slotA becomes 2.
    int next = slotB + 1;
    slotA = next % 128;
    // Control-flow counter: an odd value ends in a NullPointerException.
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    return text;
  }

  @Override
  public int hashCode() {
    int next = slotB + 15;
    slotA = next % 128;
    // Derived only from the flag, so two instances that equals treats as equal hash alike.
    int hashCode = Boolean.hashCode(informationalNote);
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    int after = slotA + 49;
    slotB = after % 128;
    if (after % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object object) {
    int next = slotA + 3;
    slotB = next % 128;
    sameInstance: {
      if (next % 2 == 0) {
        int zero = 0 / 0;
        if (this == object) {
          break sameInstance;
        }
      } else if (this == object) {
        break sameInstance;
      }
      // A null argument fails instanceof and yields false. An object of another class is never
      // equal, whatever its contents.
      if (object instanceof InformationalNoteState) {
        if (this.informationalNote == ((InformationalNoteState) object).informationalNote) {
          return true;
        }
      }
      return false;
    }
    int step = slotA + 91;
    slotB = step % 128;
    int last = slotB + 93;
    slotA = last % 128;
    if (last % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return true;
  }

  private static final int keyMask = 201;
  private static final byte[] encodedBytes = {};
  private static int slotA = 0;
  private static int[] table = {};
  private static int opNext = 1;
  private static int slotB = 1;
  private static int opIndex = 0;

  // Decrypts pairs of packed ints (four chars each) into a string of the given length.
  private static void decryptChars(int[] input, int length, Object[] output) {
    try {
      CipherBlock block = new CipherBlock();
      char[] chunk = new char[4];
      // Two chars per input int, because each int is split into its high and low 16 bits.
      char[] chars = new char[input.length * 2];
      int[] source = table;
      int[] mapped = source;
      // Each table entry goes through a reflectively resolved method.
      if (source != null) {
        mapped = new int[source.length];
        for (int index = 0; index < source.length; index++) {
          int value;
          try {
            Object[] args = {source[index]};
            // The method is looked up only on a cache miss. Later calls under the same key reuse
            // it, and invoke with a null receiver means it must be static.
            Object cached = ReflectionCache.methodCache.get(-1907295932);
            if (cached == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeBytes(zero, zero, zero, name);
              cached = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1907295932, cached);
            }
            value = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
            // cause surfaces the real exception rather than the wrapper.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          mapped[index] = value;
          int next = opNext + 3;
          opIndex = next % 128;
        }
      }
      // The key has one entry per table entry, and arraycopy fills exactly that many from the
      // remapped table.
      int[] key = new int[mapped.length];
      int[] keySource = table;
      if (keySource != null) {
        int step = opIndex + 33;
        opNext = step % 128;
        int[] remapped = new int[keySource.length];
        for (int index = 0; index < keySource.length; index++) {
          int next = opIndex + 111;
          opNext = next % 128;
          int value;
          try {
            Object[] args = {keySource[index]};
            Object cached = ReflectionCache.methodCache.get(-1907295932);
            if (cached == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeBytes(zero, zero, zero, name);
              cached = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1907295932, cached);
            }
            value = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          remapped[index] = value;
        }
        keySource = remapped;
      }
      System.arraycopy(keySource, 0, key, 0, key.length);
      block.index = 0;
      // block.index counts ints and reads index + 1, so input must hold whole pairs. The
      // statements of this loop body do not change block.index; progress depends on the calls that
      // receive block.
      while (block.index < input.length) {
        int next = opIndex + 41;
        opNext = next % 128;
        // A char cast keeps the low 16 bits, so each int yields its high half, then its low half.
        chunk[0] = (char) (input[block.index] >> 16);
        chunk[1] = (char) input[block.index];
        chunk[2] = (char) (input[block.index + 1] >> 16);
        chunk[3] = (char) input[block.index + 1];
        block.left = (chunk[0] << 16) + chunk[1];
        block.right = (chunk[2] << 16) + chunk[3];

        // The key is prepared again after each block, so every block starts from the same key
        // routine.
        CipherBlock.prepareKey(key);
        int afterPrepare = opIndex + 49;
        opNext = afterPrepare % 128;
        // Sixteen rounds over the two halves of the block.
        for (int round = 0; round < 16; round++) {
          // Rounds use key[0] to key[15] and the final step uses key[16] and key[17], so the key
          // needs at least 18 entries.
          block.left ^= key[round];
          int mixed = CipherBlock.mixHalf(block.left);
          int roundResult;
          try {
            Object[] args = {block, mixed, block, block};
            Object cached = ReflectionCache.methodCache.get(-1961624268);
            if (cached == null) {
              cached = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-1961624268, cached);
            }
            roundResult = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // Each round's output becomes the new right half, and the old right half moves to the
          // left.
          block.left = block.right;
          block.right = roundResult;
          int afterRound = opIndex + 59;
          opNext = afterRound % 128;
        }
        // Undoes the last round's swap before the two end keys are XORed in.
        int swap = block.left;
        block.left = block.right;
        block.right = swap;
        block.right ^= key[16];
        block.left ^= key[17];
        int[] halves = {block.left, block.right};
        chunk[0] = (char) (block.left >>> 16);
        chunk[1] = (char) block.left;
        chunk[2] = (char) (block.right >>> 16);
        chunk[3] = (char) block.right;

        CipherBlock.prepareKey(key);
        // Output position is block.index * 2, so the block starting at int 2 fills chars 4 to 7.
        chars[block.index * 2] = chunk[0];
        chars[(block.index * 2) + 1] = chunk[1];
        chars[(block.index * 2) + 2] = chunk[2];
        chars[(block.index * 2) + 3] = chunk[3];
        try {
          Object[] args = {block, block};
          Object cached = ReflectionCache.methodCache.get(1839068945);
          if (cached == null) {
            cached = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(1839068945, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      // length may not exceed input.length * 2, or the String constructor throws
      // StringIndexOutOfBoundsException.
      output[0] = new String(chars, 0, length);
    } catch (Throwable th) {
      // Rethrows any Throwable unchanged, so checked exceptions from reflection escape without a
      // throws clause.
      throw sneakyThrow(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }

  // Builds a method name for the reflective lookup from encodedBytes.
  private static void decodeBytes(byte offset, int start, int count, Object[] output) {
    // Each output byte is the running value, and the next data byte is then subtracted from it.
    int current = (start * 3) + 103;
    byte[] data = encodedBytes;
    int position = 4 - (offset * 3);
    // With count 0, size is 1, so only the starting byte is written and encodedBytes is never
    // read.
    int size = (count * 3) + 1;
    byte[] bytes = new byte[size];
    int written = 0;
    int index = position;
    if (data == null) {
      index++;
      current += -position;
    }
    while (true) {
      int nextWritten = written + 1;
      bytes[written] = (byte) current;
      if (nextWritten == size) {
        // The hibyte constructor sets each char's high byte to 0 and its low byte to the unsigned
        // byte value.
        output[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[index];
      written = nextWritten;
      index++;
      current += -delta;
    }
  }

}
