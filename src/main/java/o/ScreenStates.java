/*
 * Defines the screen's state and event hierarchy. Abstract State implements ScreenState, and
 * nested inside it Event (a ScreenEvent), Action and the Trigger singleton make up the event side.
 * The concrete states are Flags, Pending and Empty. Pending, Empty and Trigger are stateless
 * singletons, while Flags is a value type over two booleans with value-based equals, hashCode and
 * toString. Each constructor chain ends in a private no-argument constructor, reached through a
 * public constructor that takes a byte and ignores it.
 */
package o;

import java.lang.reflect.Method;

public final class ScreenStates
{
    public static abstract class State implements ScreenState
    {
        private State() {
        }

        /**
         * The byte is never read. It only gives subclasses a public path to the private
         * constructor, and every subclass shown passes 0.
         */
        public State(final byte b) {
            this();
        }

        public static abstract class Event implements ScreenEvent
        {
            private Event() {
            }

            public Event(final byte b) {
                this();
            }

            public abstract static class Action extends Event
            {
                private Action() {
                    // Action reaches Event's private constructor through Event's byte overload,
                    // and Action's own byte constructor ignores its argument and delegates here.
                    super((byte)0);
                }

                public Action(final byte b) {
                    this();
                }

                public static final class Trigger extends Action
                {
                    public static final Trigger INSTANCE;

                    static {
                        // Created eagerly in the static initializer, so Trigger is a single shared
                        // instance; it does not override equals, so comparisons are by identity.
                        INSTANCE = new Trigger();
                    }

                    private Trigger() {
                        super((byte)0);
                    }
                }
            }
        }

        public static final class Flags extends State
        {
            /**
             * Read on every decodeString call: XORed with a constant for the prepare step, and
             * passed unchanged to the reflected per-character call.
             */
            private static long cipherKey = 2393370574337865133L;
            private final boolean firstFlag;
            private final boolean secondFlag;

            // Decodes an obfuscated string and stores it in result[0].
            private static void decodeString(final char[] encoded, final int seed, final Object[] result) {
                try {
                    final CipherCursor cursor = new CipherCursor();
                    final char[] chars = CipherCursor.prepare(cipherKey ^ 0xc2633718d77256e4L, encoded, seed);
                    // The first four prepared chars act as a repeating header: each char from
                    // index 4 on is mixed with the header char at index % 4, so index 6 pairs with
                    // index 2.
                    cursor.index = 4;
                    while (cursor.index < chars.length) {
                        // Offset is the index minus the header length, so the first payload char
                        // gets step 0.
                        cursor.offset = cursor.index - 4;
                        final int position = cursor.index;
                        final long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                        final long step = cursor.offset;
                        final long key = cipherKey;
                        try {
                            // Each reflected method is looked up once and cached in
                            // ReflectionCache.methods under a fixed int key, so later iterations
                            // skip getMethod.
                            Object xorMethod = ReflectionCache.methods.get(-1783642377);
                            if (xorMethod == null) {
                                xorMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(-1783642377, xorMethod);
                            }
                            chars[position] = (Character) ((Method) xorMethod).invoke(null, mixed, step, key);

                            Object advanceMethod = ReflectionCache.methods.get(-551961777);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-551961777, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, cursor, cursor);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures, so the underlying cause is rethrown
                            // when present, otherwise the caught throwable itself.
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The four header chars are dropped, so the result has chars.length - 4
                    // characters.
                    result[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String toString() {
                final boolean firstFlag = this.firstFlag;
                final boolean secondFlag = this.secondFlag;
                final Object[] prefix = new Object[1];
                // Each text part is decoded into a one-element array and interned before
                // appending, giving prefix, firstFlag, separator, secondFlag, suffix.
                decodeString(new char[]{}, 1, prefix);
                final StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(firstFlag);
                final Object[] separator = new Object[1];
                decodeString(new char[]{}, 1, separator);
                builder.append(((String) separator[0]).intern()).append(secondFlag);
                final Object[] suffix = new Object[1];
                decodeString(new char[]{}, 1, suffix);
                return builder.append(((String) suffix[0]).intern()).toString();
            }

            public final boolean getFirstFlag() {
                return this.firstFlag;
            }

            @Override
            public int hashCode() {
                // Computes 31 * hash(first) + hash(second), consistent with equals; for example,
                // true and false give 1231 * 31 + 1237 = 39398.
                return Boolean.hashCode(this.firstFlag) * 31 + Boolean.hashCode(this.secondFlag);
            }

            public final boolean getSecondFlag() {
                return this.secondFlag;
            }

            @Override
            public boolean equals(final Object o) {
                return this == o || (o instanceof Flags && this.firstFlag == ((Flags)o).firstFlag && this.secondFlag == ((Flags)o).secondFlag);
            }

            public Flags() {
                // The default state has both flags false.
                this(false, false);
            }

            public Flags(final boolean b, final boolean b2) {
                super((byte)0);
                this.firstFlag = b;
                this.secondFlag = b2;
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class Pending extends State
        {
            public static final Pending INSTANCE;

            static {
                // Stateless singleton created eagerly; it relies on identity equality.
                INSTANCE = new Pending();
            }

            private Pending() {
                super((byte)0);
            }
        }

        public static final class Empty extends State
        {
            public static final Empty INSTANCE;

            static {
                // Stateless singleton created eagerly; it relies on identity equality.
                INSTANCE = new Empty();
            }

            private Empty() {
                super((byte)0);
            }
        }
    }
}
