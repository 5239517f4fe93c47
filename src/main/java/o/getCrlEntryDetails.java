/*
 * Groups nested marker interfaces and small final classes, most of them eager singletons with a
 * private constructor and a public static instance set in a static block. ActivityViewModelLazyKt
 * is the exception: it wraps one int, and its equals, hashCode, read and toString all work from
 * that int. toString builds its text from two pieces pulled out of a static char table by
 * decodeString. decodeString relies on three reflective helpers, each of which looks up its Method
 * once and caches it in ReflectionCache under a fixed integer key. Several methods also update
 * shared static counters, always as sums modulo 128.
 */
package o;

import java.lang.reflect.Method;

public interface getCrlEntryDetails {

    public interface RemoteActionCompatParcelizer extends checkForMLKitDownloadError {

        public interface IconCompatParcelizer extends RemoteActionCompatParcelizer {

            /**
             * Singleton: the static block below builds the one instance while the class
             * initializes.
             */
            public static final class read implements RemoteActionCompatParcelizer.IconCompatParcelizer {
                public static final RemoteActionCompatParcelizer.IconCompatParcelizer.read read;

                static {
                    read instance;
                    instance = new read();
                    read = instance;
                }

                private read() {
                }
            }
        }
    }

    public interface read extends OnDeviceValidationTransformer {

        /**
         * Singleton like the others, with its instance reached through the
         * RemoteActionCompatParcelizer field.
         */
        final class Default implements read {
            public static final Default RemoteActionCompatParcelizer;

            private Default() {
            }

            static {
                Default instance;
                instance = new Default();
                RemoteActionCompatParcelizer = instance;
            }
        }

        final class IconCompatParcelizer implements read {
            public static final read.IconCompatParcelizer write;

            private IconCompatParcelizer() {
            }

            static {
                read.IconCompatParcelizer instance;
                instance = new IconCompatParcelizer();
                write = instance;
            }
        }

        /**
         * Value type around one int, compared by that int alone, so two instances built from the
         * same number are equal.
         */
        final class ActivityViewModelLazyKt implements read {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_SEED = 239;
            private static int decodeSeed = 0;
            /**
             * decodeState, read and ActivityViewModelLazyKt are only ever assigned a sum modulo
             * 128, so once written they stay between 0 and 127.
             */
            private static int decodeState = 1;
            private static int read = 0;
            private static int ActivityViewModelLazyKt = 1;
            private static char[] write = {};
            /**
             * Seed handed to mix for every character, so the same table entry always mixes with
             * this value.
             */
            private static long IconCompatParcelizer = 6177766816653202003L;

            /**
             * The wrapped number and the only per-instance state.
             */
            private final int RemoteActionCompatParcelizer;

            public ActivityViewModelLazyKt(int i) {
                this.RemoteActionCompatParcelizer = i;
            }

            // Decodes an obfuscated string from the character table into out[0].
            private static void decodeString(int length, char key, int offset, Object[] out) {
                // The cursor's ActivityViewModelLazyKt field is the loop index for both passes,
                // and it moves only through advance, so each loop ends only because advance raises
                // it to length.
                CipherState cursor = new CipherState();
                long[] decoded = new long[length];
                cursor.ActivityViewModelLazyKt = 0;
                try {
                    while (cursor.ActivityViewModelLazyKt < length) {
                        int state = decodeSeed + 63;
                        decodeState = state % 128;
                        int index = cursor.ActivityViewModelLazyKt;
                        char source;
                        // The parity of decodeSeed + 63 picks the table slot; on the odd branch,
                        // position i reads entry offset + i, so a call with offset 31 and length 1
                        // reads entry 31 alone.
                        if (state % 2 == 0) {
                            source = write[offset >> cursor.ActivityViewModelLazyKt];
                        } else {
                            source = write[cursor.ActivityViewModelLazyKt + offset];
                        }
                        long code = charCode(source);
                        // Each character first becomes a long through charCode, then mix combines
                        // it with its position, the class seed and the caller's key.
                        decoded[index] = mix(code, cursor.ActivityViewModelLazyKt, IconCompatParcelizer, key);
                        advance(cursor);
                    }
                    // The second pass narrows each mixed long back to a char, and the chars then
                    // form the returned string.
                    char[] chars = new char[decoded.length];
                    cursor.ActivityViewModelLazyKt = 0;
                    while (cursor.ActivityViewModelLazyKt < length) {
                        chars[cursor.ActivityViewModelLazyKt] = (char) (int) decoded[cursor.ActivityViewModelLazyKt];
                        advance(cursor);
                        int state = decodeSeed + 119;
                        decodeState = state % 128;
                    }
                    out[0] = new String(chars);
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure; rethrow the cause when there is one.
                    Throwable cause = e.getCause();
                    // sneakyThrow lets a checked cause leave this method without being declared.
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }

            private static long charCode(char source) throws Throwable {
                // The cached Method is fetched by its key; on a miss, the owner class comes from
                // ReflectionCache, the name is built by decodeMethodName, and the result is stored
                // so later calls skip the lookup.
                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1906896943);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                    Object[] name = new Object[1];
                    decodeMethodName(-1, (byte) 0, (short) 0, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                }
                // A null receiver means the target is a static method; the char goes in as an int
                // and the boxed Long result is unboxed.
                return (Long) ((Method) method).invoke(null, (int) source);
            }

            private static long mix(long code, long position, long seed, int key) throws Throwable {
                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1618389283);
                if (method == null) {
                    // The lookup expects a public static method taking three longs and an int,
                    // matching the arguments passed below.
                    method = ((Class<?>) ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                }
                return (Long) ((Method) method).invoke(null, code, position, seed, key);
            }

            private static void advance(CipherState cursor) throws Throwable {
                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\0', 456, 37);
                    Object[] name = new Object[1];
                    decodeMethodName(-1, (byte) 1, (short) 0, name);
                    // The target takes two Object parameters and receives the same cursor for
                    // both; its return value is ignored and only its effect on the cursor matters.
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, method);
                }
                ((Method) method).invoke(null, cursor, cursor);
            }

            public final int read() {
                int state = ActivityViewModelLazyKt + 45;
                read = state % 128;
                // The wrapped number is read before the counter check and returned unchanged.
                int value = this.RemoteActionCompatParcelizer;
                if (state % 2 != 0) {
                    ((Object) null).hashCode();
                }
                int next = ActivityViewModelLazyKt + 5;
                read = next % 128;
                return value;
            }

            @Override
            public final String toString() {
                int value = this.RemoteActionCompatParcelizer;
                Object[] prefix = new Object[1];
                // The first 31 table entries yield the prefix, and entry 31 yields a one-character
                // suffix, so the result is prefix, then the decimal value, then suffix; for 7 the
                // middle part is "7".
                decodeString(31, '\0', 0, prefix);
                StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
                Object[] suffix = new Object[1];
                decodeString(1, '\0', 31, suffix);
                String result = builder.append(((String) suffix[0]).intern()).toString();
                int state = ActivityViewModelLazyKt + 95;
                read = state % 128;
                return result;
            }

            @Override
            public final int hashCode() {
                int state = ActivityViewModelLazyKt + 101;
                read = state % 128;
                // Integer.hashCode returns the int itself, so the hash for 42 is 42, which keeps
                // it consistent with equals.
                int hashCode = Integer.hashCode(this.RemoteActionCompatParcelizer);
                int next = read + 113;
                ActivityViewModelLazyKt = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return hashCode;
            }

            @Override
            public final boolean equals(Object obj) {
                boolean z;
                // A reference to itself is always equal, with no need to read the field.
                if (this == obj) {
                    int state = read + 11;
                    ActivityViewModelLazyKt = state % 128;
                    int next = ActivityViewModelLazyKt + 113;
                    read = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    z = true;
                } else if (!(obj instanceof ActivityViewModelLazyKt)) {
                    int state = ActivityViewModelLazyKt + 19;
                    read = state % 128;
                    z = state % 2 != 0;
                } else {
                    ActivityViewModelLazyKt other = (ActivityViewModelLazyKt) obj;
                    // For two instances, equality rests only on the wrapped ints.
                    if (this.RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) {
                        z = false;
                    } else {
                        z = true;
                    }
                }
                return z;
            }

            // Builds a reflective method name from the byte table into out[0].
            private static void decodeMethodName(int start, byte seed, short length, Object[] out) {
                // Reading in the loop starts at table index start + 5, because position is raised
                // once before the first read, and a length of n yields 2n + 1 bytes, so length 0
                // gives one byte.
                int position = start + 4;
                int size = length * 2 + 1;
                int index = -1;
                byte[] source = NAME_BYTES;
                // The first output byte is seed * 4 + 112, and each later byte adds the next table
                // entry to the running value.
                int value = seed * 4 + 112;
                byte[] result = new byte[size];
                int last = size - 1;
                if (source == null) {
                    value += last;
                }
                while (true) {
                    index++;
                    position++;
                    result[index] = (byte) value;
                    if (index == last) {
                        // The hibyte constructor of String turns each byte into a char whose high
                        // byte is 0.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[position];
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
