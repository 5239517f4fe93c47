/*
 * Holds one timed event tied to a SessionState (its type, label, start and stop times, interval
 * and priority) and writes it out as a text record through build(). The constructors fill fields
 * from their arguments, EventUtils and the session clock, and when interval is zero they also push
 * the current time into the session. finish() closes an event at most once, because it returns
 * early once sent is true, and flush() picks the stop time it passes in. build() writes the event
 * type code, then fields chosen by eventType, then a trailing enabled flag. The static
 * indexA/indexB and counterA/counterB values are shared by all instances and stepped modulo 128 by
 * nearly every member.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public class TimedEvent {
    private static final int ENCODED_LENGTH = 234;
    /**
     * keyOffset, keyBase and keyLength are set once by initKeys and read by decodeString, where
     * keyOffset and keyBase are XORed with a 64-bit mask before they are used as indexes or
     * addends.
     */
    private static int keyOffset;
    private static int keyBase;
    private static int keyLength;
    /**
     * When byteKey is non-null, decodeString reads characters from it; otherwise it reads from
     * shortKey, which initKeys does not assign.
     */
    private static byte[] byteKey;
    private static short[] shortKey;
    /**
     * Created once in the static initializer and shared by all instances.
     */
    static AtomicInteger sequence;
    private static final byte[] encodedData = new byte[0];
    // Counters stepped by every member; some of their values make a member throw on purpose.
    private static int counterB = 1;
    private static int counterA = 0;
    private static int indexB = 1;
    private static int indexA = 0;
    /**
     * The value that build() encodes for the VALUE_*, ERROR_INT and SELF_MONITORING_EVENT records;
     * no member of this class assigns it.
     */
    protected String key;
    /**
     * Stays at -1 when the first constructor is used, because only the other two constructors and
     * setStartTime assign it.
     */
    public long startTime = -1;
    protected long stopTime = -1;
    /**
     * Chooses the trailing flag that build() appends: "1" when true, a decoded string when false.
     */
    private boolean enabled;
    /**
     * setLabel keeps this field non-null, storing "" for a null argument and otherwise the result
     * of EventUtils.truncate with a limit of 250.
     */
    private String label = "";
    /**
     * A zero interval makes the constructors and finish() call state.updateTime with the current
     * time.
     */
    public long interval = 0;
    protected SessionState state;
    protected int count;
    private long baseTime = 0;
    public int priority;
    public EventType eventType;
    /**
     * Only reset() clears this; nothing in this class sets it back to true.
     */
    protected boolean open = true;
    /**
     * Once true, finish() returns without touching stopTime, so the event can be closed at most
     * once.
     */
    public boolean sent = false;
    private int type;

    static {
        // The keys must be set before decodeString runs; doing it in the static initializer
        // guarantees this before any instance can call build().
        initKeys();
        sequence = new AtomicInteger(0);
        int i = indexB + 87;
        indexA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    static void initKeys() {
        keyOffset = -1204764211;
        keyBase = -178376901;
        keyLength = -1847067937;
        byteKey = new byte[]{-62};
    }

    /**
     * Leaves eventType null, both times at -1 and sent false; build() dereferences eventType, so
     * that public field must be assigned before build() is called on an instance made here.
     */
    public TimedEvent(String sessionToken, int type, SessionState state, int count, boolean enabled) {
        this.state = state;
        this.type = type;
        this.baseTime = EventUtils.getBaseTime();
        this.count = count;
        setLabel(sessionToken);
        this.enabled = enabled;
    }

    /**
     * Takes its times directly: baseTime becomes startTime, armUserId becomes stopTime, sharingKey
     * becomes interval and buildInfo2 becomes priority, while the instance's own baseTime is
     * zeroed and type is fixed at 6.
     */
    public TimedEvent(String sessionToken, EventType eventType, long sharingKey, int buildInfo2, long baseTime, long armUserId, SessionState state, int count, boolean enabled) {
        this.state = state;
        this.type = 6;
        this.eventType = eventType;
        this.startTime = baseTime;
        this.stopTime = armUserId;
        this.interval = sharingKey;
        this.baseTime = 0;
        this.priority = buildInfo2;
        this.count = count;
        // Marks the event as already closed, so later finish() or flush() calls keep the given
        // stopTime.
        this.sent = true;
        setLabel(sessionToken);
        // A zero sharingKey, which is stored as the interval, pushes the current time into the
        // session.
        if (sharingKey == 0) {
            state.updateTime(TimeSource.currentTime());
            int i = indexB + 101;
            indexA = i % 128;
        }
        // The enabled argument is not used; instances built here always report "1" from build().
        this.enabled = true;
        int i = indexA + 67;
        indexB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Start and stop both come from the session clock, so the event spans zero time until finish()
     * sets a real stop time.
     */
    public TimedEvent(String sessionToken, int type, EventType eventType, long interval, SessionState state, int count, boolean enabled) {
        super();
        this.state = state;
        this.type = type;
        this.eventType = eventType;
        this.startTime = state.currentTime();
        this.stopTime = this.startTime;
        this.interval = interval;
        this.baseTime = EventUtils.getBaseTime();
        this.priority = EventUtils.getPriority();
        this.count = count;
        boolean z = false;
        // sent is false only for type 5, so only type-5 events can later be closed by finish();
        // every other type starts out closed.
        if (type != 5) {
            z = true;
            int i = indexB + 125;
            indexA = i % 128;
        }
        this.sent = z;
        setLabel(sessionToken);
        // Zero interval means the session clock is refreshed now, the same rule that finish()
        // applies.
        if (interval == 0) {
            int i = indexB + 125;
            indexA = i % 128;
            state.updateTime(TimeSource.currentTime());
            i = indexA + 1;
            indexB = i % 128;
        }
        this.enabled = enabled;
    }

    /**
     * True for a null or empty label; since setLabel never stores null, in practice this tests for
     * "".
     */
    protected boolean isLabelEmpty() {
        int i = indexA + 43;
        indexB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (this.label == null) {
            return true;
        }
        if (!this.label.isEmpty()) {
            int j = indexB + 53;
            indexA = j % 128;
            return false;
        }
        return true;
    }

    public EventType getEventType() {
        int i = indexA + 1;
        indexB = i % 128;
        EventType result = this.eventType;
        if (i % 2 == 0) {
            int ignored = 59 / 0;
        }
        return result;
    }

    public long getStartTime() {
        int i = indexA + 77;
        indexB = i % 128;
        long result = this.startTime;
        int j = indexB + 111;
        indexA = j % 128;
        return result;
    }

    /**
     * Returns 0 here, so flush() always takes its first branch unless a subclass overrides this
     * protected method.
     */
    protected long elapsed() {
        int i = indexA + 109;
        indexB = i % 128;
        return 0;
    }

    /**
     * Despite its name, returns the session's current time rather than the startTime field;
     * flush() uses it as the stop time.
     */
    protected long readStartTime() {
        int i = indexA + 53;
        indexB = i % 128;
        long result = this.state.currentTime();
        if (i % 2 == 0) {
            int ignored = 42 / 0;
        }
        int j = indexA + 29;
        indexB = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    protected long getStopTime() {
        int i = indexB + 49;
        indexA = i % 128;
        long result = this.stopTime;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public void setStartTime(long newStartTime) {
        int i = indexB + 115;
        indexA = i % 128;
        this.startTime = newStartTime;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Has no effect once sent is true; otherwise it records the stop time, marks the event sent
     * and, for a zero interval, refreshes the session clock.
     */
    protected void finish(long stopTime) {
        int i = indexA + 25;
        indexB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (this.sent) {
            return;
        }
        this.stopTime = stopTime;
        this.sent = true;
        if (this.interval == 0) {
            this.state.updateTime(TimeSource.currentTime());
            int j = indexA + 103;
            indexB = j % 128;
        }
    }

    /**
     * A positive elapsed() value is used as the stop time itself; for zero or less, the session's
     * current time is used, so with elapsed() returning 0 the call becomes
     * finish(state.currentTime()).
     */
    protected void flush() {
        long delta = elapsed();
        if (delta <= 0) {
            finish(readStartTime());
            int i = indexA + 21;
            indexB = i % 128;
            if (i % 2 == 0) {
                int ignored = 46 / 0;
            }
        } else {
            int i = indexA + 73;
            indexB = i % 128;
            finish(delta);
            if (i % 2 == 0) {
                int ignored = 44 / 0;
            }
        }
    }

    public String getLabel() {
        int i = indexB + 5;
        indexA = i % 128;
        String result = this.label;
        int j = indexA + 83;
        indexB = j % 128;
        return result;
    }

    /**
     * Maps null to "" so that getLabel() and build() never see a null label.
     */
    protected void setLabel(String data) {
        int i = indexB + 73;
        indexA = i % 128;
        if (data == null) {
            int j = indexA + 45;
            indexB = j % 128;
            this.label = "";
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
        } else {
            this.label = EventUtils.truncate(data, 250);
        }
    }

    protected void setInterval(long interval) {
        int i = indexB + 41;
        indexA = i % 128;
        this.interval = interval;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int j = indexB + 17;
        indexA = j % 128;
    }

    public long getInterval() {
        int i = indexA + 69;
        indexB = i % 128;
        long result = this.interval;
        if (i % 2 == 0) {
            int ignored = 64 / 0;
        }
        int j = indexB + 95;
        indexA = j % 128;
        return result;
    }

    public int getPriority() {
        int i = indexA + 105;
        indexB = i % 128;
        int result = this.priority;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public void setPriority(int priority) {
        int i = indexB + 83;
        indexA = i % 128;
        this.priority = priority;
        int j = indexB + 81;
        indexA = j % 128;
    }

    public boolean isSent() {
        int i = indexB + 17;
        indexA = i % 128;
        boolean result = this.sent;
        int j = indexB + 65;
        indexA = j % 128;
        return result;
    }

    public boolean isOpen() {
        int i = indexA + 29;
        indexB = i % 128;
        boolean result = this.open;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int j = indexA + 109;
        indexB = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public int getType() {
        int i = indexB + 63;
        indexA = i % 128;
        int result = this.type;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public long getBaseTime() {
        int i = indexB + 43;
        indexA = i % 128;
        long result = this.baseTime;
        int j = indexA + 115;
        indexB = j % 128;
        if (j % 2 == 0) {
            int ignored = 11 / 0;
        }
        return result;
    }

    public int getCount() {
        int i = indexB + 97;
        indexA = i % 128;
        int result = this.count;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public SessionState getState() {
        int i = indexB + 105;
        indexA = i % 128;
        SessionState result = this.state;
        int j = indexB + 109;
        indexA = j % 128;
        if (j % 2 != 0) {
            int ignored = 22 / 0;
        }
        return result;
    }

    /**
     * Closes the event without setting a stop time: open becomes false and sent true, so any later
     * finish() or flush() does nothing.
     */
    public void reset() {
        int i = indexB + 15;
        indexA = i % 128;
        this.open = false;
        this.sent = true;
        int j = indexA + 39;
        indexB = j % 128;
    }

    // Builds a short name from encodedData into result[0]; used for reflective lookups.
    private static void decodeName(byte seed, byte offset, byte size, Object[] result) {
        // Output length is size*3+1, and the first byte is seed*2+102; each later byte subtracts
        // the next encodedData byte from the running value. With size 0 only one byte is written,
        // and the loop returns before encodedData is indexed.
        int position = offset + 4;
        byte[] data = encodedData;
        int value = seed * 2 + 102;
        int count = size * 3 + 1;
        byte[] out = new byte[count];
        int index = 0;
        if (data == null) {
            value += -position;
        }
        while (true) {
            out[index] = (byte) value;
            index++;
            position++;
            if (index == count) {
                // The hibyte of 0 turns each byte into a char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            value += -data[position];
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(byte xorKey, int lengthSeed, short addend, int offsetSeed, int builderSeed, Object[] result) {
        try {
            // decoder carries the shared index, position, current and previous character across
            // the reflective call and the loop below.
            DecoderState decoder = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            // Reflected Method objects are cached under fixed int keys so each is resolved once;
            // the same key is looked up again further down.
            Object lengthMethod = ReflectionCache.cache.get(-2013912985);
            if (lengthMethod == null) {
                Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte b1 = (byte) 0;
                byte b2 = (byte) (b1 - 1);
                Object[] name = new Object[1];
                decodeName(b1, b2, (byte) (b2 + 1), name);
                lengthMethod = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(-2013912985, lengthMethod);
            }
            int length = (Integer) ((Method) lengthMethod).invoke(null, lengthSeed, base);
            boolean fromBytes = false;
            // A result of -1 means the real length must be read from the key tables instead.
            if (length == -1) {
                int i = counterB + 113;
                counterA = i % 128;
                fromBytes = true;
            }
            if (fromBytes) {
                byte[] bytes = byteKey;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int k = 0; k < count; k++) {
                        Object convertMethod = ReflectionCache.cache.get(26780931);
                        if (convertMethod == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b2 = (byte) 1;
                            byte b3 = (byte) -b2;
                            Object[] name = new Object[1];
                            decodeName(b2, b3, (byte) (b3 + 1), name);
                            convertMethod = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(26780931, convertMethod);
                        }
                        converted[k] = (Byte) ((Method) convertMethod).invoke(null, (int) bytes[k]);
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    byte[] original = byteKey;
                    int offset = keyOffset;
                    Object indexMethod = ReflectionCache.cache.get(-2013912985);
                    if (indexMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(-2013912985, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, offsetSeed, offset);
                    // The length is the masked byteKey entry at the reflectively computed index,
                    // unmasked by XOR and then offset by the unmasked keyBase.
                    length = (byte) ((byte) (int) (original[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyBase ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortKey[(int) (keyOffset
                            ^ 0x264559edf55e2f5eL) + offsetSeed] ^ 0x264559edf55e2f5eL)
                            + (int) (keyBase ^ 0x264559edf55e2f5eL));
                }
            }
            if (length > 0) {
                // Characters are read backwards from the unmasked keyOffset plus offsetSeed plus
                // length minus 2, one index further on when the length came from the tables.
                int start = (int) (keyOffset ^ 0x264559edf55e2f5eL) + (offsetSeed + length - 2);
                decoder.index = (fromBytes ? 1 : 0) + start;
                int seed = keyLength;
                Object appendMethod = ReflectionCache.cache.get(-225920088);
                if (appendMethod == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte b1 = (byte) encodedData.length;
                    byte b2 = (byte) (b1 - 5);
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) (b2 + 1), name);
                    appendMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.cache.put(-225920088, appendMethod);
                }
                // The reflected call receives decoder and builder, and its result is cast to
                // StringBuilder; decoder.current is appended to it and then becomes previous,
                // starting the chain.
                Object appended = ((Method) appendMethod).invoke(null, decoder, builderSeed, seed, builder);
                ((StringBuilder) appended).append(decoder.current);
                decoder.previous = decoder.current;
                byte[] bytes = byteKey;
                byte[] unmasked;
                if (bytes != null) {
                    int i = counterA + 19;
                    counterB = i % 128;
                    int count = bytes.length;
                    unmasked = new byte[count];
                    for (int k = 0; k < count; k++) {
                        unmasked[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                    }
                    int j = counterA + 99;
                    counterB = j % 128;
                } else {
                    unmasked = bytes;
                }
                boolean useBytes = false;
                if (unmasked != null) {
                    int i = counterB + 97;
                    counterA = i % 128;
                    useBytes = true;
                }
                // Position 0 was appended above, so the loop adds the remaining length-1
                // characters; for length 1 it does not run.
                decoder.position = 1;
                while (decoder.position < length) {
                    if (useBytes) {
                        int i = counterA + 107;
                        counterB = i % 128;
                        // Each character is the unmasked key entry plus addend, XORed with xorKey,
                        // plus the previous character, so every output char depends on the one
                        // before it and index steps downward.
                        decoder.current = (char) (((byte) ((byte) (int) (byteKey[decoder.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + decoder.previous);
                    } else {
                        decoder.current = (char) (((short) ((short) (int) (shortKey[decoder.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + decoder.previous);
                        int i = counterB + 113;
                        counterA = i % 128;
                    }
                    builder.append(decoder.current);
                    decoder.previous = decoder.current;
                    decoder.position++;
                }
            }
            // For a length of zero or less, nothing is appended and the result is the empty
            // builder's string.
            result[0] = builder.toString();
        } catch (Throwable e) {
            // Method.invoke wraps a thrown exception in an InvocationTargetException; rethrowing
            // its cause passes the underlying exception to the caller instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public StringBuilder build() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every record starts with the event type's code; a null eventType fails here before
        // anything else is written.
        stringBuilder.append("").append(this.eventType.getCode());
        switch (this.eventType) {
            case VALUE_DOUBLE:
                appendCommon(stringBuilder);
                stringBuilder.append("").append(EventUtils.encode(this.key));
                break;
            case VALUE_STRING:
                appendCommon(stringBuilder);
                // Unlike the other value types, VALUE_STRING goes through appendPart, which writes
                // nothing when the encoded key is null.
                appendPart(stringBuilder, "", EventUtils.encode(this.key));
                break;
            case VALUE_INT64:
                appendCommon(stringBuilder);
                stringBuilder.append("").append(EventUtils.encode(this.key));
                break;
            case NAMED_EVENT:
                appendCommon(stringBuilder);
                break;
            case IDENTIFY_USER:
                appendCommon(stringBuilder);
                break;
            case ERROR_INT:
                appendCommon(stringBuilder);
                stringBuilder.append("").append(EventUtils.encode(this.key));
                // ERROR_INT records also carry the CUSTOM error source code after the key.
                stringBuilder.append("").append(ErrorSource.CUSTOM.getCode());
                break;
            // Self-monitoring records skip the common fields and write only label, key and start
            // time.
            case SELF_MONITORING_EVENT:
                stringBuilder.append("").append(EventUtils.encode(getLabel()));
                appendPart(stringBuilder, "", EventUtils.encode(this.key));
                stringBuilder.append("").append(getStartTime());
                break;
            // Any other type gets only its code followed by the enabled flag.
            default:
                break;
        }
        StringBuilder tail = stringBuilder.append("");
        String flag;
        // Enabled events end with "1"; disabled ones end with a string decoded from fixed
        // arguments and interned.
        if (this.enabled) {
            int i = indexB + 103;
            indexA = i % 128;
            flag = "1";
            if (i % 2 != 0) {
                int ignored = 59 / 0;
            }
        } else {
            Object[] decoded = new Object[1];
            decodeString((byte) 0, -102, (short) 0, -1299115667, -1689900369, decoded);
            flag = ((String) decoded[0]).intern();
            int i = indexB + 61;
            indexA = i % 128;
        }
        tail.append(flag);
        return stringBuilder;
    }

    /**
     * Writes, in this order, the encoded label, the current thread's id, interval, priority and
     * start time; the record layout depends on this order, which all four value types share.
     */
    private void appendCommon(StringBuilder sb) {
        int i = indexB + 85;
        indexA = i % 128;
        sb.append("").append(EventUtils.encode(getLabel()));
        sb.append("").append(Thread.currentThread().getId());
        sb.append("").append(getInterval());
        sb.append("").append(getPriority());
        sb.append("").append(getStartTime());
        int j = indexA + 91;
        indexB = j % 128;
    }

    /**
     * A null value writes neither delimiter nor value; an empty value writes only the delimiter.
     */
    protected void appendPart(StringBuilder builder, String delimiter, String value) {
        int i = indexB + 79;
        indexA = i % 128;
        if (value != null) {
            builder.append(delimiter);
            if (!value.isEmpty()) {
                builder.append(value);
            }
        }
        int j = indexB + 77;
        indexA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
