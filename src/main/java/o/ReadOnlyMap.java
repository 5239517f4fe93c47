/*
 * A read-only Map base class whose subclasses supply get, size and the entry collection. Lookups
 * are built on get returning null for absence, equality and hashing go through the lazily cached
 * entry collection, and every mutator throws UnsupportedOperationException. equals and clear are
 * routed through the static dispatch switch. toString takes its entry separator from
 * decryptString, which rebuilds text from charTable by calling static methods found through
 * reflection and cached in ReflectionCache.methodCache.
 */
package o;

import common.SetHashing;

import shared.IndexHolder;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, Serializable {
    /**
     * decodeText subtracts its bytes to produce successive characters, and decryptString uses its
     * length as a seed.
     */
    private static final byte[] byteTable = {};

    /**
     * Set by initCharTable in the static initializer, so it is filled before decryptString can
     * run.
     */
    private static char[] charTable;

    static {
        initCharTable();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key mapped to a null value reports false, because absence is judged only by get
        // returning null.
        try {
            return get(key) != null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        try {
            // Delegates to valueCollection(), which throws NullPointerException unless a subclass
            // overrides it.
            return valueCollection().contains(value);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public Set entrySet() {
        try {
            return entries();
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // A stored null is treated like a missing key, so the default is returned.
        return value == null ? defaultValue : value;
    }

    /**
     * Called by entries() only while the cache field is empty.
     */
    abstract AbstractCollectionBase createEntries();

    public final AbstractCollectionBase entries() {
        try {
            AbstractCollectionBase cached = this.entriesCache;
            // The first call creates and stores the collection; later calls return the same
            // instance until the transient cache is lost through serialization.
            return cached == null ? (this.entriesCache = createEntries()) : cached;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // The switch in dispatch evaluates to op + ts, and 1832832146 + -1832832146 = 0, so this
        // takes the default branch that compares entry sets.
        return (Boolean) dispatch(new Object[]{this, object}, 1832832146, -1832832146, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Hashes the same cached entry collection that equals compares through entrySet().
        return SetHashing.hashCodeOf(this.entries());
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    public AbstractCollectionBase keySetBase() {
        // Throws NullPointerException unless a subclass overrides it, so keySet() depends on an
        // override.
        throw null;
    }

    @Override
    public Set keySet() {
        try {
            return this.keySetBase();
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, leave keySet() without a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        // Always throws, as do putAll and remove, so no caller can change the map through this
        // interface.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map paramMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public ValueCollection valueCollection() {
        throw null;
    }

    @Override
    public Collection values() {
        try {
            return this.valueCollection();
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    @Deprecated
    public final void clear() {
        // -53129286 + 53129287 = 1, which selects case 1 in dispatch, and that case throws
        // UnsupportedOperationException.
        dispatch(new Object[]{this}, -53129286, 53129287, System.identityHashCode(this));
    }

    @Override
    public final String toString() {
        int size = this.size();
        if (size >= 0) {
            // Reserves 8 chars per entry, capped at 2^30; for example, size 3 gives an initial
            // capacity of 24.
            StringBuilder builder = new StringBuilder((int)Math.min((long)size * 8L, 1073741824L));
            builder.append('{');
            Iterator iterator = this.entrySet().iterator();
            boolean first = true;

            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                // The separator goes only before the second and later entries, so an empty map
                // prints just the two braces.
                if (!first) {
                    Object[] separator = new Object[1];
                    // The separator text is produced by decryptString and interned, so repeated
                    // calls share one String instance.
                    decryptString(false, new byte[]{1, 0}, new int[]{}, separator);
                    builder.append(((String) separator[0]).intern());
                }

                first = false;
                builder.append(entry.getKey());
                builder.append('=');
                builder.append(entry.getValue());
            }

            return builder.append('}').toString();
        } else {
            // Reached only if a subclass's size() returns a negative number.
            throw new IllegalArgumentException("size cannot be negative but was: " + size);
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so checked exceptions pass through undeclared;
     * the RuntimeException return type lets call sites write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }

    /**
     * Shared zero-length array, so callers need not allocate a new empty array each time.
     */
    static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
    /**
     * transient: after deserialization it is null and entries() rebuilds it.
     */
    private transient AbstractCollectionBase entriesCache;

    ReadOnlyMap() {
    }

    // Operation 1 rejects clearing; any other operation compares the map in args[0] with args[1].
    public static Object dispatch(Object[] args, int op, int ts, int id) {
        // The expression reduces algebraically to op + ts in 32-bit arithmetic, so id never
        // affects the chosen case.
        switch (op * -109 + ts * 111 + (~op | ~(ts | id)) * -220 + (~(op | ts) | ~(ts | id)) * 220 + (~(~op | ts) | ~(~ts | op)) * 110) {
            case 1:
                {
                    ReadOnlyMap map = (ReadOnlyMap) args[0];
                    throw new UnsupportedOperationException();
                }

            default:
                {
                    ReadOnlyMap map = (ReadOnlyMap) args[0];
                    Object other = args[1];
                    // Equal when it is the same object, or when other is any Map whose entry set
                    // equals this map's entry set.
                    return map == other || (other instanceof Map && map.entrySet().equals(((Map) other).entrySet()));
                }
        }
    }

    // Decodes an obfuscated string from the char table; params holds offset, length, shift and rotation.
    private static void decryptString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // Every failure, including checked ones from the reflective calls, leaves through rethrow
        // at the end.
        try {
            // A shared mutable index, passed to a reflective call that advances it in the masking
            // loop.
            IndexHolder position = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table char is replaced by the char a reflectively found static int-to-char
            // method returns for it.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char value;
                    try {
                        Object[] callArgs = {(int) table[i]};
                        // The Method is looked up once and cached under a fixed key, so later
                        // calls skip class loading and name building.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameSeed = (byte) byteTable.length;
                            Object[] name = new Object[1];
                            decodeText((byte) 0, nameSeed, (byte) (nameSeed - 4), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                table = decoded;
            }

            char[] chars = new char[length];
            // Copies the slice [offset, offset + length) of the mapped table; it fails if the
            // slice runs past the table's end.
            System.arraycopy(table, offset, chars, 0, length);
            char[] masked;
            if (mask != null) {
                masked = new char[length];
                char previous = '\0';
                position.index = 0;
                while (position.index < length) {
                    // A mask byte of 1 selects one two-argument combining method, and any other
                    // value selects a different one; both take the current char and the previous
                    // result char.
                    if (mask[position.index] == 1) {
                        int current = position.index;
                        char value = chars[position.index];
                        char result;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) value;
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte nameSeed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeText(nameSeed, nameSeed, nameSeed, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            result = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[current] = result;
                    } else {
                        int current = position.index;
                        char value = chars[position.index];
                        char result;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) value;
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeText((byte) 0, (byte) 1, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            result = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[current] = result;
                    }
                    // Chains the transform, so each char depends on the previous output char
                    // (starting from '\0').
                    previous = masked[position.index];
                    // Nothing else in this loop changes position.index, so the loop ends only
                    // through this call's effect on position.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = position;
                        callArgs[0] = position;
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                masked = chars;
            }

            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab", and rotation must
            // not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(masked, 0, copy, 0, length);
                System.arraycopy(copy, 0, masked, length - rotation, rotation);
                System.arraycopy(copy, rotation, masked, 0, length - rotation);
            }

            char[] result;
            // Reverses the chars, for example "abc" becomes "cba".
            if (reverse) {
                result = new char[length];
                position.index = 0;
                while (position.index < length) {
                    result[position.index] = masked[length - position.index - 1];
                    position.index++;
                }
            } else {
                result = masked;
            }

            // Subtracts shift from each char; for example, 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                position.index = 0;
                while (position.index < length) {
                    result[position.index] = (char) (result[position.index] - shift);
                    position.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeText(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] outputArray) {
        // The first output byte is valueSeed + 107, and each later byte is the previous one minus
        // the next table byte.
        int value = valueSeed + 107;
        // lengthSeed 0 gives length 1, so the loop writes one byte and returns without reading the
        // table.
        int length = lengthSeed * 3 + 1;
        byte[] table = byteTable;
        // Reading starts at table index offsetSeed * 3 + 4.
        int start = offsetSeed * 3 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        int position = start;
        if (table == null) {
            position++;
            value = last + -start;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to the char with that low 8 bits.
                outputArray[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            value += -delta;
        }
    }

    /**
     * Runs from the static initializer when the class loads.
     */
    static void initCharTable() {
        charTable = new char[]{'\u98f8', '\u9890'};
    }

}
