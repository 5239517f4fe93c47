/*
 * Sends log calls at Android priority levels to logcat and, for warnings and above, to a scheduler
 * as LogRecord objects. Each instance owns nine LevelLogger objects, one per priority and flag
 * combination, which callers obtain through getters. The log entry point boxes its arguments into
 * an Object[] and calls dispatch, which adds its first two int arguments to choose one of four
 * routines: tag resolution, the logging body, message assembly, or value description. The logging
 * body resolves the tag lazily under the instance lock, builds the message from up to three
 * values, prints it if the priority is loggable, and may queue a record on the host's scheduler.
 */
package o;

import shared.Preconditions;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public final class ErrorReporter extends AbstractReporter {
    private static final byte[] encodedBytes = new byte[]{};
    private static final int mask = 0x48;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Static and shared by all instances and threads; almost every method sets one of these from
     * the other modulo 128.
     */
    static int stateA = 0;
    static int stateB = 1;
    private static char keyChar1 = 58828;
    private static char keyChar2 = 60399;
    private static char keyChar3 = 37236;
    private static char keyChar4 = 19770;
    /**
     * Cached log tag, filled on first use by resolveTag while holding this instance's lock and
     * then reused.
     */
    private String tag;
    private char marker = 0;
    long timestamp = -1L;
    /**
     * Each logger is bound to this reporter with an Android priority and two boolean flags. All
     * are created once per instance.
     */
    private final LevelLogger errorPlain = new LevelLogger(this, Log.ERROR, false, false);
    private final LevelLogger errorFlagged = new LevelLogger(this, Log.ERROR, true, false);
    private final LevelLogger errorAlt = new LevelLogger(this, Log.ERROR, false, true);
    private final LevelLogger warnPlain = new LevelLogger(this, Log.WARN, false, false);
    private final LevelLogger warnFlagged = new LevelLogger(this, Log.WARN, true, false);
    private final LevelLogger warnAlt = new LevelLogger(this, Log.WARN, false, true);
    private final LevelLogger infoPlain = new LevelLogger(this, Log.INFO, false, false);
    private final LevelLogger debugPlain = new LevelLogger(this, Log.DEBUG, false, false);
    private final LevelLogger verbosePlain = new LevelLogger(this, Log.VERBOSE, false, false);

    ErrorReporter(final LogConfig config) {
        super(config);
    }

    /**
     * Every getter returns the same final logger object on each call; the counter updates around
     * the read do not change which logger is returned.
     */
    public final LevelLogger getErrorPlain() {
        int i = stateB + 39;
        stateA = i % 128;
        final LevelLogger levelLogger = errorPlain;
        int i1 = stateB + 55;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 74 / 0;
        }
        return levelLogger;
    }

    public final LevelLogger getErrorFlagged() {
        int i = stateA + 113;
        stateB = i % 128;
        final LevelLogger levelLogger = errorFlagged;
        int i1 = stateB + 99;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 85 / 0;
        }
        return levelLogger;
    }

    public final LevelLogger getErrorAlt() {
        int i = stateB + 85;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        final LevelLogger levelLogger = errorAlt;
        int i1 = stateB + 111;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            return levelLogger;
        }
        return levelLogger;
    }

    public final LevelLogger getWarnPlain() {
        int i = stateA + 15;
        stateB = i % 128;
        if (i % 2 != 0) {
            return warnPlain;
        }
        final LevelLogger levelLogger = warnPlain;
        Object[] objArr = null;
        int length = objArr.length;
        return levelLogger;
    }

    public final LevelLogger getWarnFlagged() {
        int i = stateA + 111;
        stateB = i % 128;
        final LevelLogger levelLogger = warnFlagged;
        if (i % 2 == 0) {
            int i2 = 8 / 0;
        }
        int i1 = stateA + 71;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
        }
        return levelLogger;
    }

    public final LevelLogger getWarnAlt() {
        int i = stateA + 39;
        stateB = i % 128;
        final LevelLogger levelLogger = warnAlt;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = stateB + 83;
        stateA = i1 % 128;
        return levelLogger;
    }

    public final LevelLogger getInfoPlain() {
        int i = stateA + 61;
        stateB = i % 128;
        if (i % 2 == 0) {
            final LevelLogger levelLogger = infoPlain;
            Object[] objArr = null;
            int length = objArr.length;
            return levelLogger;
        }
        return infoPlain;
    }

    public final LevelLogger getDebugPlain() {
        int i = stateA + 89;
        stateB = i % 128;
        final LevelLogger levelLogger = debugPlain;
        if (i % 2 == 0) {
            int i1 = 10 / 0;
        }
        int i2 = stateA + 29;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return levelLogger;
    }

    public final LevelLogger getVerbosePlain() {
        int i = stateB + 65;
        stateA = i % 128;
        final LevelLogger levelLogger = verbosePlain;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
        int i2 = stateA + 13;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return levelLogger;
    }

    /**
     * The result depends only on the parity of stateA + 107, not on the configuration, so it
     * changes as the shared counter moves.
     */
    @Override
    protected final boolean isLoggable() {
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 != 0) {
            return false;
        }
        return true;
    }

    /**
     * Boxes the arguments into the layout logInternal reads by index. The selector pair sums to 2
     * and so routes to logInternal; the priority passed last does not affect which routine runs.
     */
    protected final void log(final int i, final boolean z, final boolean z2, final String str, final Object obj, final Object obj2, final Object obj3) {
        Integer num = i;
        Boolean bool = z;
        Boolean bool2 = z2;
        Integer num2 = num;
        dispatch(new Object[]{this, num2, bool, bool2, str, obj, obj2, obj3}, -1166072751, 1166072753, num2.intValue());
    }

    /**
     * Array slots are reporter, priority, skip-logcat flag, skip-scheduler flag, message, and
     * three values. The two flags act independently, so a call can print only, queue only, do
     * both, or do neither. It always returns null.
     */
    private static Object logInternal(final Object[] objArr) {
        final ErrorReporter errorReporter = (ErrorReporter) objArr[0];
        final int i = ((Number) objArr[1]).intValue();
        final boolean z = (boolean) objArr[2];
        final boolean z2 = (boolean) objArr[3];
        final String str = (String) objArr[4];
        final Object obj = (Object) objArr[5];
        final Object obj2 = (Object) objArr[6];
        final Object obj3 = (Object) objArr[7];
        // Logcat output happens only when the first flag is false and Log.isLoggable accepts the
        // resolved tag at this priority; the tag comes from dispatch with a selector sum of 1.
        if (!z && Log.isLoggable((String) dispatch(new Object[]{errorReporter}, 62373926, -62373925, System.identityHashCode(errorReporter)), i)) {
            int i2 = stateB + 109;
            stateA = i2 % 128;
            final String message;
            if (i2 % 2 != 0) {
                message = (String) dispatch(new Object[]{Boolean.valueOf(true), str, obj, obj2, obj3}, -1057819511, 1057819514, (int) System.currentTimeMillis());
            } else {
                message = (String) dispatch(new Object[]{Boolean.valueOf(false), str, obj, obj2, obj3}, -1057819511, 1057819514, (int) System.currentTimeMillis());
            }
            Log.println(i, (String) dispatch(new Object[]{errorReporter}, 62373926, -62373925, System.identityHashCode(errorReporter)), message);
        }
        // Warnings and errors are also handed to the scheduler unless suppressed.
        if (!z2 && i >= 5) {
            // The message must pass the precondition before a record is queued; logcat printing
            // above does not require this.
            Preconditions.check(str);
            final Scheduler scheduler = errorReporter.host.getScheduler();
            // Without a scheduler the record is dropped and an error line is printed to logcat
            // instead, even when the call asked to skip logcat.
            if (scheduler == null) {
                int i3 = stateB + 35;
                stateA = i3 % 128;
                Log.println(Log.ERROR, (String) dispatch(new Object[]{errorReporter}, 62373926, -62373925, System.identityHashCode(errorReporter)), "Scheduler not set. Not logging error/warn");
                return null;
            }
            // A scheduler that reports itself disabled also causes the record to be dropped, with
            // its own error line.
            if (!scheduler.isEnabled()) {
                Log.println(Log.ERROR, (String) dispatch(new Object[]{errorReporter}, 62373926, -62373925, System.identityHashCode(errorReporter)), "Scheduler not initialized. Not logging error/warn");
                return null;
            }
            int logLevel = i;
            // Priorities of 9 and above are capped at 8 before queuing, so 12 becomes 8 while 5
            // through 8 pass through unchanged. Log.WARN is 5 and Log.ERROR is 6, so both qualify
            // for queuing.
            if (i >= 9) {
                int i3 = stateA + 105;
                stateB = i3 % 128;
                logLevel = 8;
            }
            // The record keeps the reporter, the capped priority, the message and the three raw
            // values; the values are not formatted here.
            final LogRecord logRecord = new LogRecord(errorReporter, logLevel, str, obj, obj2, obj3);
            scheduler.submit(logRecord);
        }
        int i4 = stateA + 35;
        stateB = i4 % 128;
        return null;
    }

    /**
     * The selector sum is 1, so this returns the lazily resolved tag.
     */
    protected final String tagString() {
        return (String) dispatch(new Object[]{this}, 62373926, -62373925, System.identityHashCode(this));
    }

    // Lazily resolves the log tag from the configuration.
    private static Object resolveTag(final Object[] objArr) {
        // Locking the reporter makes the first resolution happen once even if several threads log
        // at the same time.
        final ErrorReporter errorReporter = (ErrorReporter) objArr[0];
        synchronized (errorReporter) {
            if (errorReporter.tag == null) {
                // A configured tag takes priority; otherwise the fallback comes from the host's
                // level set. A tag that is still null fails the precondition below on every call.
                if (errorReporter.host.getLogTag() != null) {
                    errorReporter.tag = errorReporter.host.getLogTag();
                } else {
                    errorReporter.tag = errorReporter.host.getLevels().getInfoPlain();
                }
            }
            Preconditions.check(errorReporter.tag);
            return errorReporter.tag;
        }
    }

    /**
     * Returns the text before the last dot, so "a.b.C" gives "a.b". A name with no dot is returned
     * whole, and null or empty gives "".
     */
    private static String packageOf(String s) {
        int i = stateB + 107;
        stateA = i % 128;
        if (i % 2 != 0) {
            final boolean empty = TextUtils.isEmpty(s);
            Object obj = null;
            int hashCode = obj.hashCode();
            if (empty) {
                return "";
            }
        } else if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.lastIndexOf('.') == -1) {
            return s;
        }
        final String substring = s.substring(0, s.lastIndexOf('.'));
        int i2 = stateA + 7;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return substring;
    }

    /**
     * Slots are the redaction flag, the message and three values. Each value is described by the
     * selector-0 routine, and empty descriptions are skipped along with their separators.
     */
    private static Object buildMessage(final Object[] objArr) {
        final boolean z = (boolean) objArr[0];
        String s = (String) objArr[1];
        final Object o = (Object) objArr[2];
        final Object o2 = (Object) objArr[3];
        final Object o3 = (Object) objArr[4];
        // A null message is treated as empty so the emptiness checks below work.
        if (s == null) {
            s = "";
        }
        final String format = (String) dispatch(new Object[]{Boolean.valueOf(z), o}, -866429773, 866429773, (int) System.currentTimeMillis());
        final String format2 = (String) dispatch(new Object[]{Boolean.valueOf(z), o2}, -866429773, 866429773, (int) System.currentTimeMillis());
        final String format3 = (String) dispatch(new Object[]{Boolean.valueOf(z), o3}, -866429773, 866429773, (int) System.currentTimeMillis());
        final StringBuilder sb = new StringBuilder();
        String s2;
        // A non-empty message is followed by ": " before the first value. With an empty message
        // the first value has no prefix.
        if (TextUtils.isEmpty(s)) {
            s2 = "";
        } else {
            int i = stateB + 29;
            stateA = i % 128;
            if (i % 2 != 0) {
                sb.append(s);
                Object[] objArr2 = null;
                int length = objArr2.length;
            } else {
                sb.append(s);
            }
            int i1 = stateB + 75;
            stateA = i1 % 128;
            s2 = ": ";
        }
        // The decoded separator is placed between values after the first non-empty one, so three
        // values m, a, b give "m: a" + sep + "b".
        final boolean formatEmpty = TextUtils.isEmpty(format);
        final Object[] decoded = new Object[1];
        decodeString(new char[]{'\u5bfc', '\u4c08'}, 2, decoded);
        final String separator = ((String) decoded[0]).intern();
        if (!formatEmpty) {
            int i2 = stateB + 33;
            stateA = i2 % 128;
            sb.append(s2).append(format);
            final Object[] decodedNext = new Object[1];
            decodeString(new char[]{'\u5bfc', '\u4c08'}, 2, decodedNext);
            s2 = ((String) decodedNext[0]).intern();
        }
        // If the first value was empty, the second value takes the prefix meant for the first,
        // either ": " or nothing.
        if (!TextUtils.isEmpty(format2)) {
            sb.append(s2).append(format2);
            s2 = separator;
        }
        if (!TextUtils.isEmpty(format3)) {
            sb.append(s2);
            sb.append(format3);
        }
        return sb.toString();
    }

    /**
     * Null input yields null rather than a tag wrapping null; any other string is wrapped in a new
     * LogTag.
     */
    protected static Object newTag(final String s) {
        final LogTag logTag;
        if (s == null) {
            int i = stateB + 67;
            stateA = i % 128;
            logTag = null;
            int i2 = stateA + 73;
            stateB = i2 % 128;
        } else {
            logTag = new LogTag(s);
        }
        return logTag;
    }

    /**
     * Converts one value to text; slot 0 is the redaction flag and slot 1 is the value. Null gives
     * "", and an Integer is widened to Long so both number types share one path.
     */
    private static Object describe(final Object[] objArr) {
        int i = 0;
        final boolean z = (boolean) objArr[0];
        Object obj = objArr[1];
        if (obj == null) {
            int i15 = stateB + 51;
            stateA = i15 % 128;
            return "";
        }
        if (obj instanceof Integer) {
            int i1 = stateA + 57;
            stateB = i1 % 128;
            if (i1 % 2 == 0) {
                obj = (long) ((Integer) obj).intValue();
                int i2 = 38 / 0;
            } else {
                obj = (long) ((Integer) obj).intValue();
            }
        }
        if (obj instanceof Long) {
            int i2 = stateB + 115;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                Object[] objArr3 = null;
                int length2 = objArr3.length;
                // Without redaction the number prints as is.
                if (!z) {
                    return obj.toString();
                }
            } else if (!z) {
                return obj.toString();
            }
            final Long long22 = (Long) obj;
            // With redaction, magnitudes under 100 still print exactly, so -42 stays "-42".
            if (Math.abs(long22.longValue()) < 100L) {
                final String s = obj.toString();
                int i3 = stateA + 31;
                stateB = i3 % 128;
                if (i3 % 2 == 0) {
                    Object obj2 = null;
                    int hashCode = obj2.hashCode();
                }
                return s;
            }
            // Large numbers are reported only as the range of their magnitude.
            String str;
            if (obj.toString().charAt(0) == '-') {
                final Object[] decoded = new Object[1];
                decodeString(new char[]{'\u0e51', '\u20db'}, 1, decoded);
                str = ((String) decoded[0]).intern();
            } else {
                str = "";
            }
            // Larger values are replaced by their decade range. For 12345 the string has five
            // digits, so lower = 10^4 = 10000 and upper = 10^5 - 1 = 99999. Negative values repeat
            // the sign prefix before both bounds.
            final String digits = String.valueOf(Math.abs(long22.longValue()));
            final long lower = Math.round(Math.pow(10.0, digits.length() - 1));
            final long upper = Math.round(Math.pow(10.0, digits.length()) - 1.0);
            final Object[] decodedRange = new Object[1];
            decodeString(new char[]{}, 3, decodedRange);
            return str + lower + ((String) decodedRange[0]).intern() + str + upper;
        }
        if (obj instanceof Boolean) {
            return obj.toString();
        }
        if (obj instanceof Throwable) {
            final Throwable asThroww = (Throwable) obj;
            final String name;
            // Redaction keeps only the class name and drops the exception message; without
            // redaction toString includes the message.
            if (z) {
                int i5 = stateB + 83;
                stateA = i5 % 128;
                name = asThroww.getClass().getName();
            } else {
                name = asThroww.toString();
            }
            final StringBuilder sb = new StringBuilder(name);
            // The reference package is the package of LogConfig, so only frames from that package
            // are eligible.
            final String ownPackage = packageOf(LogConfig.class.getCanonicalName());
            final StackTraceElement[] stackTrace = asThroww.getStackTrace();
            final int length4 = stackTrace.length;
            int i7 = stateA + 91;
            stateB = i7 % 128;
            // Appends the first frame that belongs to this package.
            for (; i < length4; i++) {
                final StackTraceElement stackTraceElement = stackTrace[i];
                // Native frames are skipped, and the loop stops at the first matching frame, so at
                // most one frame is appended. If none match, only the name is returned.
                if (!stackTraceElement.isNativeMethod()) {
                    final String className = stackTraceElement.getClassName();
                    if (className != null && packageOf(className).equals(ownPackage)) {
                        sb.append(": ");
                        sb.append(stackTraceElement);
                        break;
                    }
                }
            }
            return sb.toString();
        }
        // Tags use LogTag's own formatting whether or not redaction is on.
        if (obj instanceof LogTag) {
            return LogTag.format((LogTag) obj);
        }
        // With redaction, any other object type is replaced by a fixed decoded string instead of
        // its toString.
        if (z) {
            int i6 = stateB + 89;
            stateA = i6 % 128;
            final Object[] decoded = new Object[1];
            decodeString(new char[]{'\u0e51', '\u20db'}, 1, decoded);
            return ((String) decoded[0]).intern();
        }
        return obj.toString();
    }

    // Selects the handler from the three selector arguments.
    public static Object dispatch(Object[] key, int i, int i2, int i3) {
        // The expression simplifies to i + i2 in 32-bit arithmetic, because the bit terms cancel
        // regardless of i3. For example, -1057819511 + 1057819514 = 3 selects buildMessage, and
        // -866429773 + 866429773 = 0 falls through to describe.
        switch (i * 491 + i2 * -489 + (~i | ~i2 | ~i3) * -490 + (~(~i2 | i) | ~(~i2 | i3)) * 490 + ~i * 490) {
            case 1:
                return resolveTag(key);
            case 2:
                return logInternal(key);
            case 3:
                return buildMessage(key);
            default:
                return describe(key);
        }
    }

    // Decodes encoded character pairs; each round and the index advance run through reflective helpers.
    private static void decodeString(char[] cs, int i, Object[] result) {
        // Input is read two chars at a time, so its length must be even. The last argument sets
        // how many decoded chars go into result[0].
        DecodeState state = new DecodeState();
        char[] cs2 = new char[cs.length];
        state.index = 0;
        char[] cs3 = new char[2];
        int i7 = counterB + 57;
        counterA = i7 % 128;
        try {
            while (state.index < cs.length) {
                cs3[0] = cs[state.index];
                cs3[1] = cs[state.index + 1];
                int key2 = 58224;
                int i8 = counterA + 5;
                counterB = i8 % 128;
                // Each pair goes through 16 rounds. key2 starts at 58224 and drops by 40503 per
                // round, and each half is updated from the other half, the round key, and one of
                // the static key chars.
                for (int i4 = 0; i4 < 16; i4++) {
                    char charIndex = cs3[1];
                    int tmp1 = cs3[0] + key2 ^ (cs3[0] << 4) + (char) (int) (keyChar3 ^ 0xbe1ed7534af03308L);
                    int tmp2 = cs3[0] >>> 5;
                    char tmp3 = keyChar4;
                    // The reflective round function is looked up once and then served from the
                    // shared method cache under a fixed int key.
                    Object round = Reflector.methodCache.get(1430812162);
                    if (round == null) {
                        round = ((Class<?>) Reflector.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        Reflector.methodCache.put(1430812162, round);
                    }
                    cs3[1] = (Character) ((Method) round).invoke(null, new Object[]{(int) charIndex, tmp1, tmp2, (int) tmp3});
                    char charIndex2 = cs3[0];
                    int tmp22 = cs3[1] + key2 ^ (cs3[1] << 4) + (char) (int) (keyChar1 ^ 0xbe1ed7534af03308L);
                    int tmp23 = cs3[1] >>> 5;
                    char tmp24 = keyChar2;
                    Object round2 = Reflector.methodCache.get(1430812162);
                    if (round2 == null) {
                        round2 = ((Class<?>) Reflector.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        Reflector.methodCache.put(1430812162, round2);
                    }
                    cs3[0] = (Character) ((Method) round2).invoke(null, new Object[]{(int) charIndex2, tmp22, tmp23, (int) tmp24});
                    key2 -= 40503;
                }
                cs2[state.index] = cs3[0];
                cs2[state.index + 1] = cs3[1];
                // Moving to the next pair is delegated to a cached reflective method that receives
                // the state object; the loop relies on it to advance state.index.
                Object advance = Reflector.methodCache.get(-1313859182);
                if (advance == null) {
                    Class<?> clazz = (Class<?>) Reflector.resolveClass('\0', 456, 37);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] methodName = new Object[1];
                    decodeBytes(b, b1, (short) b1, methodName);
                    advance = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                    Reflector.methodCache.put(-1313859182, advance);
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
        } catch (Throwable e) {
            // Reflective calls wrap failures, so the cause is rethrown when there is one, letting
            // the helper's own exception reach the caller unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        result[0] = new String(cs2, 0, i);
    }

    /**
     * Builds 1 - 2b bytes. The first byte is the starting value, and each later byte adds the next
     * entry of the byte table to the running value. A size of 1 returns after the first byte
     * without reading the table.
     */
    private static void decodeBytes(int i, byte b, short s, Object[] result) {
        int value = i * 3 + 72;
        int index = 3 - s * 4;
        int size = 1 - b * 2;
        byte[] source = encodedBytes;
        int position = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // With no table, the starting value comes from the index and the size instead.
        if (source == null) {
            value = index + last;
        }
        while (true) {
            index++;
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * Formats one value through describe, since the selector sum is 0.
     */
    static String formatValue(boolean z, Object obj) {
        return (String) dispatch(new Object[]{Boolean.valueOf(z), obj}, -866429773, 866429773, (int) System.currentTimeMillis());
    }

    /**
     * Builds a full message through buildMessage, since the selector sum is 3.
     */
    static String formatMessage(boolean z, String s, Object obj, Object obj2, Object obj3) {
        return (String) dispatch(new Object[]{Boolean.valueOf(z), s, obj, obj2, obj3}, -1057819511, 1057819514, (int) System.currentTimeMillis());
    }

    /**
     * Static setter for the marker field, which starts at 0 until set here.
     */
    static void setMarker(final ErrorReporter errorReporter, final char c) {
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        errorReporter.marker = c;
        int i2 = stateB + 23;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    static void setTimestamp(final ErrorReporter errorReporter, final long value) {
        int i = stateA + 103;
        stateB = i % 128;
        errorReporter.timestamp = 73000L;
        if (i % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
    }

    /**
     * Returns the stored timestamp, which starts at -1 until it is set.
     */
    static long timestamp(final ErrorReporter errorReporter) {
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 == 0) {
        }
        final long timestamp = errorReporter.timestamp;
        int i2 = stateA + 97;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return timestamp;
    }

    /**
     * Static accessor for the marker field; the counter updates around the read do not change the
     * value returned.
     */
    static char marker(ErrorReporter errorReporter) {
        int i = stateA + 5;
        stateB = i % 128;
        if (i % 2 == 0) {
        }
        final char marker = errorReporter.marker;
        int i2 = stateB + 13;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return marker;
    }

    /**
     * The unchecked cast to the erased type lets any Throwable, checked or not, escape without a
     * throws clause. Callers write throw sneakyThrow(e) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
