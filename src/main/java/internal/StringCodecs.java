/*
 * Provides a singleton DecoderImpl whose text comes from a static char table: toString picks a
 * slice of that table and passes it to initDependencies, which turns each char into a new char
 * through three static methods found by reflection. For each position the char is mapped, the
 * result is mixed with the position, a static seed and a caller key, and a shared DecodeCursor is
 * stepped; the results are then narrowed to chars and joined into a string. Each reflected Method
 * is looked up once and kept in ReflectionCache.methods under a fixed int key. The static opIndex
 * fields are counters that most methods rewrite.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public interface StringCodecs {

    interface Marker extends MarkerBase {
    }

    interface Codec extends CodecBase {

        interface Decoder extends Codec {
            final class DecoderImpl implements Decoder {

                /**
                 * Set once in the static block; the private constructor leaves this the only
                 * instance created here.
                 */
                public static final DecoderImpl INSTANCE;
                /**
                 * Encoded table read by initDependencies at offset plus index; filled by initData.
                 */
                private static char[] chars;
                private static final byte[] dataBytes = {};
                /**
                 * Passed as the third argument to the reflected mix method for every char.
                 */
                private static long seed;
                /**
                 * Its low three bits give the first argument to decodeStrings when naming the step
                 * method: 89 & 7 is 1, so second becomes 0.
                 */
                private static final int bitMask;
                /**
                 * Shared static counters rewritten as a side effect of most calls here; no
                 * returned result depends on opIndexA or opIndexB.
                 */
                private static int opIndexA;
                private static int opIndexB;
                private static int opIndexC;
                private static int opIndexD;

                static {
                    bitMask = 89;
                    opIndexA = 0;
                    opIndexB = 1;
                    opIndexC = 0;
                    opIndexD = 1;
                    // initData runs before INSTANCE is built, so chars and seed are set before any
                    // toString call on the singleton.
                    initData();
                    INSTANCE = new DecoderImpl();
                    int i = opIndexD + 103;
                    opIndexC = i % 128;
                    if (i % 2 != 0) {
                        int unused = 67 / 0;
                    }
                }

                private DecoderImpl() {
                }

                @Override
                public String toString() {
                    // The parity of opIndexD + 81 selects the slice: with opIndexD still at its
                    // initial 1, i is 82, even, so six chars are decoded from offset 0; an odd sum
                    // decodes twenty chars from offset 1.
                    int i = opIndexD + 81;
                    opIndexC = i % 128;
                    Object[] aobj = new Object[1];
                    String s;
                    if (i % 2 == 0) {
                        initDependencies(6, '\u54f5', 0, aobj);
                        // intern returns the pooled copy, so equal decoded strings share one
                        // String instance.
                        s = ((String) aobj[0]).intern();
                    } else {
                        initDependencies(20, '\u54f5', 1, aobj);
                        s = ((String) aobj[0]).intern();
                    }
                    int l = opIndexC + 17;
                    opIndexD = l % 128;
                    int i1 = l % 2;
                    return s;
                }

                @Override
                public int hashCode() {
                    int j = opIndexC + 11;
                    opIndexD = j % 128;
                    int k = j % 2;
                    int l = opIndexC + 3;
                    opIndexD = l % 128;
                    int i1 = l % 2;
                    // Constant value, so all instances hash alike, in line with equals treating
                    // any other DecoderImpl as equal.
                    return -705906589;
                }

                @Override
                public boolean equals(Object object) {
                    try {
                        int j = opIndexC + 93;
                        opIndexD = j % 128;
                        int i1 = j % 2;
                        boolean z = true;
                        if (this == object) {
                            int k = opIndexD + 55;
                            opIndexC = k % 128;
                            if (k % 2 != 0) {
                                z = false;
                            }
                        } else if (!(object instanceof DecoderImpl)) {
                            z = false;
                        } else {
                            DecoderImpl decoderImpl = (DecoderImpl) object;
                        }
                        return z;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                static void initData() {
                    chars = new char[]{};
                    seed = -6830021267797722917L;
                }

                /**
                 * Fills result[0] with a string of length chars in two passes: the first computes
                 * a long per position, the second narrows each long to a char.
                 */
                private static void initDependencies(int length, char key, int offset, Object[] result) {
                    try {
                        // The cursor is passed to the reflected step method, which is what
                        // advances both loops; each while condition reads counter.index after the
                        // step.
                        DecodeCursor counter = new DecodeCursor();
                        long[] values = new long[length];
                        counter.index = 0;
                        try {
                            while (counter.index < length) {
                                // Position is captured before the step call so the value is stored
                                // at the index it was computed for.
                                int position = counter.index;
                                char encoded = chars[counter.index + offset];

                                // Maps the encoded char through a reflectively resolved, cached method.
                                Object[] mapArgs = {(int) encoded};
                                Object mapMethod = ReflectionCache.methods.get(-1906896943);
                                if (mapMethod == null) {
                                    Class mapClass = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeStrings(first, second, (byte) second, name);
                                    // The name comes from decodeStrings; with first, second and
                                    // count all 0 it is a single byte long. The method takes an
                                    // int, is invoked with a null receiver as a static method, and
                                    // its boxed Long is unboxed.
                                    mapMethod = mapClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1906896943, mapMethod);
                                }
                                long mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);

                                // Mixes the mapped value with its position, the seed and the key.
                                long index = counter.index;
                                long currentSeed = seed;
                                // Slots are filled in reverse but end up in declared order: mapped
                                // value, position, seed, key, matching the long, long, long, int
                                // signature.
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) key;
                                mixArgs[2] = currentSeed;
                                mixArgs[1] = index;
                                mixArgs[0] = mapped;
                                Object mixMethod = ReflectionCache.methods.get(-1618389283);
                                if (mixMethod == null) {
                                    mixMethod = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(-1618389283, mixMethod);
                                }
                                // Kept as a long; narrowing to char happens only in the second
                                // pass.
                                values[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                                // Advances the counter through a reflectively resolved, cached method.
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = counter;
                                stepArgs[0] = counter;
                                Object stepMethod = ReflectionCache.methods.get(-583565890);
                                if (stepMethod == null) {
                                    Class stepClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    byte first = (byte) (bitMask & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeStrings(first, second, (byte) second, name);
                                    // The same cursor fills both slots to match the Object, Object
                                    // signature.
                                    stepMethod = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);

                                int state = opIndexB + 71;
                                opIndexA = state % 128;
                                int unused = state % 2;
                            }

                            char[] decoded = new char[values.length];
                            // Reset so the second pass walks the same indices from zero.
                            counter.index = 0;
                            while (counter.index < length) {
                                int state = opIndexB + 59;
                                opIndexA = state % 128;
                                // The cast keeps only the low 16 bits of each long, e.g. 0x10041
                                // becomes 0x41.
                                decoded[counter.index] = (char) (int) values[counter.index];

                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = counter;
                                stepArgs[0] = counter;
                                Object stepMethod = ReflectionCache.methods.get(-583565890);
                                if (stepMethod == null) {
                                    Class stepClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    byte first = (byte) (bitMask & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeStrings(first, second, (byte) second, name);
                                    stepMethod = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);

                                if (state % 2 != 0) {
                                    int unreachable = ((Object[]) null).length;
                                }
                            }
                            // Only index 0 of result is written; callers pass a one-element array
                            // and read it back.
                            result[0] = new String(decoded);
                        } catch (Throwable error) {
                            // Unwraps reflection failures to their original cause.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * Builds a string of count * 4 + 1 bytes: the first byte is start * 4 + 112 and
                 * each later byte subtracts the next table entry, read from index 4 - shift * 2
                 * on. Example: count 0 gives size 1, so the loop writes one byte and returns
                 * without reading the table.
                 */
                private static void decodeStrings(int start, short shift, byte count, Object[] result) {
                    int value = start * 4 + 112;
                    byte[] table = dataBytes;
                    int position = 3 - shift * 2;
                    int size = count * 4 + 1;
                    byte[] out = new byte[size];
                    int last = size - 1;
                    int index = 0;
                    if (table == null) {
                        value += -position;
                    }
                    while (true) {
                        position++;
                        out[index] = (byte) value;
                        int next = index + 1;
                        if (index == last) {
                            // The String(byte[], int hibyte) constructor with hibyte 0 maps each
                            // byte to a char whose high byte is zero, e.g. byte -1 becomes 0x00FF.
                            result[0] = new String(out, 0);
                            return;
                        }
                        byte delta = table[position];
                        index = next;
                        value += -delta;
                    }
                }

                // Throws a checked throwable without declaring it.
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // T is erased, so the cast is unchecked and any Throwable is thrown without a
                    // throws clause; the RuntimeException return type lets callers write throw
                    // rethrow(...) to end a path.
                    throw (T) thrown;
                }
            }
        }
    }
}
