package org.jmrtd.cbeff;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import net.sf.scuba.util.Hex;

import o.DecoderPosition;
import o.ReflectionCache;

/**
 * Represents a standard biometric header (SBH)
 * for use within a biometric information template (BIT) group template.
 */
@SuppressWarnings("deprecation")
public class StandardBiometricHeader implements Serializable {

  private static final long serialVersionUID = 4113147521594478513L;

  /** Encoded data from which reflective method names are rebuilt. */
  private static final byte[] NAME_BYTES = {};

  /* Keys used while decoding string constants. */
  private static char leftKey1 = '\u9e46';
  private static char leftKey2 = '\ud877';
  private static char rightKey1 = '\ued93';
  private static char rightKey2 = '\ufcdd';

  /**
   * Creates an instance using the given set of CBEFF structural elements.
   *
   * @param elements
   *            a set of CBEFF structural elements.
   */
  public StandardBiometricHeader(Map<Integer, byte[]> elements) {
    this.elements = new TreeMap<Integer, byte[]>(elements);
  }

  /**
   * Returns the CBEFF structural elements of this CBEFF header.
   *
   * @return mappings from biometric header (BH) element tags to their values
   */
  public SortedMap<Integer, byte[]> getElements() {
    return new TreeMap<Integer, byte[]>(this.elements);
  }

  /*
   * ******* OBJECT IMPLEMENTATION
   */

  /**
   * Gives a human readable string representation.
   *
   * @return a human readable string
   */
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("StandardBiometricHeader [");
    Iterator<Map.Entry<Integer, byte[]>> it = elements.entrySet().iterator();
    boolean firstElement = true;
    while (it.hasNext()) {
      Map.Entry<Integer, byte[]> entry = it.next();
      if (firstElement) {
        firstElement = false;
      } else {
        Object[] separator = new Object[1];
        decode(new char[] {'\u7b1b', '\ua8d8'}, 2, separator);
        result.append(((String) separator[0]).intern());
      }
      result.append(Integer.toHexString(entry.getKey())).append(" -> ").append(Hex.bytesToHexString(entry.getValue()));
    }
    result.append("]");
    return result.toString();
  }

  /**
   * Decodes an encoded string constant, two characters at a time.
   *
   * @param encoded the encoded characters
   * @param length the number of decoded characters to keep
   * @param result receives the decoded string at index 0
   */
  private static void decode(char[] encoded, int length, Object[] result) {
    try {
      DecoderPosition position = new DecoderPosition();
      char[] decoded = new char[encoded.length];
      position.index = 0;
      char[] block = new char[2];
      while (position.index < encoded.length) {
        block[0] = encoded[position.index];
        block[1] = encoded[position.index + 1];
        int sum = 58224;
        try {
          for (int round = 0; round < 16; round++) {
            char right = block[1];
            int mixedRight = block[0] + sum ^ (block[0] << 4) + (char) (int) (rightKey1 ^ 0xbe1ed7534af03308L);
            int shiftedRight = block[0] >>> 5;
            block[1] = (Character) roundMethod().invoke(null, (int) right, mixedRight, shiftedRight, (int) rightKey2);
            char left = block[0];
            int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (leftKey1 ^ 0xbe1ed7534af03308L);
            int shiftedLeft = block[1] >>> 5;
            block[0] = (Character) roundMethod().invoke(null, (int) left, mixedLeft, shiftedLeft, (int) leftKey2);
            sum -= 40503;
          }
          decoded[position.index] = block[0];
          decoded[position.index + 1] = block[1];
          advanceMethod().invoke(null, position, position);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      result[0] = new String(decoded, 0, length);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Looks up, and caches, the method that computes one decoding round.
   */
  private static Method roundMethod() throws Throwable {
    Object method = ReflectionCache.methods.get(1430812162);
    if (method == null) {
      method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
          .getMethod("", int.class, int.class, int.class, int.class);
      ReflectionCache.methods.put(1430812162, method);
    }
    return (Method) method;
  }

  /**
   * Looks up, and caches, the method that moves the decoder to the next block.
   */
  private static Method advanceMethod() throws Throwable {
    Object method = ReflectionCache.methods.get(-1313859182);
    if (method == null) {
      Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
      byte zero = (byte) 0;
      Object[] name = new Object[1];
      decodeName(zero, zero, zero, name);
      method = owner.getMethod((String) name[0], Object.class, Object.class);
      ReflectionCache.methods.put(-1313859182, method);
    }
    return (Method) method;
  }

  /**
   * Rebuilds a method name from {@link #NAME_BYTES}.
   */
  private static void decodeName(short count, short offset, int base, Object[] result) {
    byte[] data = NAME_BYTES;
    int position = 3 - offset * 2;
    int value = 72 - base * 4;
    int size = count * 2 + 1;
    byte[] name = new byte[size];
    int last = size - 1;
    int written;
    if (data == null) {
      written = 0;
      value = last + value;
    } else {
      written = 0;
    }
    while (true) {
      position++;
      name[written] = (byte) value;
      if (written == last) {
        result[0] = new String(name, 0);
        return;
      }
      byte step = data[position];
      written++;
      value += step;
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Returns a hash code based on the elements.
   *
   * @return a hash code
   */
  @Override
  public int hashCode() {
    return 31 + ((elements == null) ? 0 : elements.hashCode());
  }

  /**
   * Tests whether the argument represents the same CBEFF BH as this CBEFF BH.
   *
   * @param other is object to be tested for equality.
   *
   * @return a boolean.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (getClass() != other.getClass()) {
      return false;
    }
    StandardBiometricHeader otherAsStandardBiometricHeader = (StandardBiometricHeader)other;
    return equals(this.elements, otherAsStandardBiometricHeader.elements);
  }

  private static boolean equals(Map<Integer, byte[]> elements1, Map<Integer, byte[]> elements2) {
    if (elements1 == null && elements2 != null) {
      return false;
    }
    if (elements1 != null && elements2 == null) {
      return false;
    }
    if (elements1 == elements2) {
      return true;
    }
    boolean equalTags = elements1.keySet().equals(elements2.keySet());
    if (!equalTags) {
      return false;
    }
    for (Map.Entry<Integer, byte[]> entry: elements1.entrySet()) {
      int tag = entry.getKey();
      byte[] value = entry.getValue();
      if (!Arrays.equals(value, elements2.get(tag))) {
        return false;
      }
    }
    return true;
  }

  /**
   * CBEFF data structure elements, sorted by tag.
   */
  private SortedMap<Integer, byte[]> elements;
}
