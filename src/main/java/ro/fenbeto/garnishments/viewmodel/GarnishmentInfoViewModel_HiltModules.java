/*
 * Holds the binding and string-producing modules for the info view model. BindsModule only
 * declares that a GarnishmentInfoViewModel is offered as a ViewModel. KeyModule.provide builds its
 * String at run time by passing encodedBytes to decryptString. decryptString first maps every char
 * of encodedChars through a method found by reflection. It then reads that mapped array through an
 * index array, back to front, subtracting a shift that a second reflected method derives from
 * seedValue. The reflected method names come from expandEncodedData, and each Method is cached in
 * ReflectionCache.methodCache under an integer key, so each lookup runs once.
 */
package ro.fenbeto.garnishments.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class GarnishmentInfoViewModel_HiltModules {
  private GarnishmentInfoViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it cannot be created or extended outside the enclosing
   * class; binds has no body and only declares the mapping.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GarnishmentInfoViewModel vm);
  }

  public static final class KeyModule {

      /**
       * Read in two ways: provide passes it to decryptString as the index array, and
       * expandEncodedData reads it as its source of per-byte deltas.
       */
      private static final byte[] encodedBytes = {};

        private static final int key = 179;



        /**
         * stateHigh and stateLow are each recomputed from the other modulo 128 inside
         * decryptString's loops, so both stay within 0..127.
         */
        private static int stateHigh = 0;



    private static int stateLow = 1;



    /**
     * counter and altCounter are recomputed from each other modulo 128 on every provide call.
     */
    private static int counter = 0;



    private static int altCounter = 1;
        /**
         * Source alphabet: each char is passed through the first reflected method to build the
         * decoded array; when null it is used unmapped.
         */
        private static char[] encodedChars = new char[]{};
        /**
         * Passed to the second reflected method, whose int result is subtracted from every output
         * char.
         */
        private static int seedValue = -1975575506;
        /**
         * Together with useLengthFromBytes this picks the index array: bytes when
         * useLengthFromBytes is set, else c when useReverse is set, else ints; with the values set
         * here only the bytes path runs.
         */
        private static boolean useReverse = true;
        private static boolean useLengthFromBytes = true;

    private KeyModule() {
    }

        // Decodes an encoded string and stores it in objects[0].
        private static void decryptString(int[] ints, int n, char[] c, byte[] bytes, Object[] objects) {
            // n is added to each index on the bytes path and subtracted on the c and ints paths;
            // only the array for the chosen path is read, which is why provide can pass null for
            // ints and c.
            char[] decoded;
            DecodeState decKey = null;
            try {
                // Holds the output loop's index and length; after each char the same object is
                // passed as both arguments to the third reflected method.
                decKey = new DecodeState();
                if (KeyModule.encodedChars != null) {
                    char[] localEnc = KeyModule.encodedChars;
                    char[] out = new char[localEnc.length];
                    KeyModule.stateLow = ((KeyModule.stateHigh + 117) % 128);
                    if ((KeyModule.stateHigh + 117) % 2 == 0) {
                    }
                    int i = 0;
                    while (i < out.length) {
                        try {
                            // On a cache miss the class is resolved, its method name is built by
                            // expandEncodedData, a method taking one int is fetched, and it is
                            // cached so the later chars reuse it.
                            Object m = ReflectionCache.methodCache.get(678113782);
                            if (m == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) 0, 456, 37);
                                byte b = 0;
                                byte lenBytes = (byte) encodedBytes.length;
                                Object[] nameHolder = new Object[1];
                                expandEncodedData(b, (byte) b, lenBytes, nameHolder);
                                m = cls.getMethod((String) nameHolder[0], new Class[]{Integer.TYPE});
                                ReflectionCache.methodCache.put(678113782, m);
                            }
                            // Static call (null receiver): the char is boxed as an Integer and the
                            // result is unboxed from a Character.
                            Character res = (Character) ((Method) m).invoke(null, new Object[]{Integer.valueOf(localEnc[i])});
                            out[i] = res.charValue();
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        i++;
                        KeyModule.stateHigh = ((KeyModule.stateLow + 69) % 128);
                        if ((KeyModule.stateLow + 69) % 2 != 0) {
                        }
                    }
                    decoded = out;
                } else {
                    char[] localEnc = KeyModule.encodedChars;
                    decoded = localEnc;
                }

                int sv = KeyModule.seedValue;
                try {
                    Object m = ReflectionCache.methodCache.get(1899903855);
                    if (m == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) 0, 1410, 37);
                        byte b = 0;
                        byte lsb = b;
                        byte ml = (byte) (lsb + 3);
                        Object[] nameHolder = new Object[1];
                        expandEncodedData(b, lsb, ml, nameHolder);
                        m = cls.getMethod((String) nameHolder[0], new Class[]{Integer.TYPE});
                        ReflectionCache.methodCache.put(1899903855, m);
                    }
                    // The shift subtracted from every looked-up char below.
                    int code = (Integer) ((Method) m).invoke(null, new Object[]{Integer.valueOf(sv)});
                    if (KeyModule.useLengthFromBytes) {
                        int p0 = bytes.length;
                        decKey.length = p0;
                        char[] buf = new char[decKey.length];
                        decKey.index = 0;
                        while (decKey.index < decKey.length) {
                            // Indices are read back to front and shifted by n; for example, with
                            // length 3, n = 127 and bytes {5, -2, 10}, buf[0] = decoded[137] -
                            // code, buf[1] = decoded[125] - code and buf[2] = decoded[132] - code,
                            // and the cast keeps the low 16 bits.
                            buf[decKey.index] = (char) ((decoded[(bytes[(decKey.length - 1) - decKey.index]) + n] - code));
                            try {
                                Object[] args = new Object[2];
                                args[1] = decKey;
                                args[0] = decKey;
                                // This loop never changes decKey.index itself, so it advances and
                                // ends only through this reflected call.
                                Object m2 = ReflectionCache.methodCache.get(-1584789702);
                                if (m2 == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) 0, 1597, 19);
                                    byte b = 0;
                                    byte lb = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    expandEncodedData(b, lb, lb, nameHolder);
                                    m2 = cls.getMethod((String) nameHolder[0], new Class[]{Object.class, Object.class});
                                    ReflectionCache.methodCache.put(-1584789702, m2);
                                }
                                ((Method) m2).invoke(null, args);
                            } catch (Throwable th) {
                                // Rethrown unchanged here; the outer handler then unwraps any
                                // cause, and the outermost one passes it on through sneakyThrow.
                                throw th;
                            }
                        }
                        String res = new String(buf);
                        objects[0] = res;
                        return;
                    }
                    if (KeyModule.useReverse) {
                        decKey.length = c.length;
                        char[] buf = new char[decKey.length];
                        decKey.index = 0;
                        while (decKey.index < decKey.length) {
                            // Same as the bytes path, but the char values of c are the indices and
                            // n is subtracted instead of added.
                            buf[decKey.index] = (char) (decoded[c[(decKey.length - 1) - decKey.index] - n] - code);
                            try {
                                Object[] args = new Object[2];
                                args[1] = decKey;
                                args[0] = decKey;
                                Object m2 = ReflectionCache.methodCache.get(-1584789702);
                                if (m2 == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.resolveClass((char) 0, 1597, 19);
                                    byte b = (byte) 0;
                                    byte lb = b;
                                    Object[] nameHolder = new Object[1];
                                    expandEncodedData(b, lb, lb, nameHolder);
                                    m2 = cls.getMethod((String) nameHolder[0], new Class[]{Object.class, Object.class});
                                    ReflectionCache.methodCache.put(-1584789702, m2);
                                }
                                ((Method) m2).invoke(null, args);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        String res = new String(buf);
                        objects[0] = res;
                        return;
                    }
                    // Fallback path, used only when both flags are false; ints supplies the
                    // indices.
                    int p0 = ints.length;
                    decKey.length = p0;
                    char[] buf = new char[decKey.length];
                    decKey.index = 0;
                    while (decKey.index < decKey.length) {
                        KeyModule.stateLow = ((KeyModule.stateHigh + 41) % 128);
                        if ((KeyModule.stateHigh + 41) % 2 == 0) {
                            buf[decKey.index] = (char) ((decoded[ints[decKey.length * 0 / decKey.index] / n]) / code);
                            decKey.index *= 2;
                        } else {
                            // Mirrors the other paths: reverse index minus n, then minus code,
                            // then the index advances by one.
                            buf[decKey.index] = (char) ((decoded[ints[(decKey.length - 1) - decKey.index] - n]) - code);
                            decKey.index++;
                        }
                    }
                    int i = 0;
                    String res = new String(buf);
                    objects[i] = res;
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (Throwable th) {
                // Lets a checked Throwable leave this method, which declares no throws clause,
                // with its original type.
                throw sneakyThrow(th);
            }
        }


        /**
         * Produces a String of i * 3 + 1 chars, each from one byte: the first is i2 + 97, and each
         * next one adds source[offset], starting at offset 4 - 2 * s; with i = 0 the size is 1, so
         * it returns after one byte without reading source. The String(byte[], int) constructor
         * with high byte 0 maps each byte to a char in 0..255.
         */
        private static void expandEncodedData(short s, int i, int i2, Object[] objects) {
            int offset = 3 - s * 2;
            int v = i2 + 97;
            int size = i * 3 + 1;
            byte[] source = encodedBytes;
            int index = -1;
            byte[] encData = new byte[size];
            int length = size - 1;
            if (source == null) {
                v = offset + v;
            }
            while (true) {
                index++;
                encData[index] = (byte) v;
                offset++;
                if (index == length) {
                    objects[0] = new String(encData, 0);
                    return;
                }
                v += source[offset];
            }
        }

      /**
       * Uses n = 127 with the bytes path; intern makes equal results share one String instance.
       */
      public static String provide() {
        int i = 0;
        altCounter = (counter + 123) % 128;
        if ((counter + 123) % 2 == 0) {
        }
        byte[] bytes = encodedBytes;
        Object[] res = new Object[1];
        decryptString(null, 127, null, bytes, res);
        String result = ((String) res[0]).intern();
        counter = (altCounter + 93) % 128;
        // counter stays even, so the null dereference below is never reached
        switch ((altCounter + 93) % 2 == 0 ? 1 : i) {
            case 0:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
        return result;
    }

        /**
         * Because of erasure the cast to T is unchecked, so the original Throwable is thrown
         * without wrapping; the RuntimeException return type lets callers write throw
         * sneakyThrow(th), though the method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
  }
}
