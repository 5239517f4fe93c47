/*
 * Abstract base for a date in one calendar system, built on the generic operations of
 * DateTimeBase. Subclasses supply getCalendarSystem, plusDate(long, unit) and withDate(field,
 * value). The generic plus, minus and with results from the superclass are passed through
 * getCalendarSystem().ensureDate so callers get back a CalendarDate. Ordering, equality and
 * hashing all start from toEpochDay, which reads the EPOCH_DAY field, with the calendar system
 * breaking ties. Nearly every method also writes the static flowCounter and flowToggle fields with
 * no synchronization, and toString builds its separators through the static decrypt routine.
 */
package datetime;

import java.lang.reflect.Method;
import java.util.Comparator;
import o.CipherState;
import o.ReflectionCache;

/**
 * Comparable is used raw, so compareTo receives Object and must cast it to CalendarDate itself.
 */
public abstract class CalendarDate extends DateTimeBase implements DateAdjuster, Comparable {
    /**
     * Byte table read by decodeName, where each entry after the first output byte is subtracted
     * from a running value.
     */
    private static final byte[] nameTable;
    private static final int nameSeed;
    /**
     * Key words for decrypt's round schedule; decrypt passes each word through a method found by
     * reflection before using it, and this is assigned only by initCipherKey.
     */
    private static int[] cipherKey;
    // Counters used by the string decoder's control flow
    private static int decryptToggle;
    // Counters used by the opaque branches of the instance methods
    private static int flowToggle;
    private static int flowCounter;
    private static int decryptCounter;

    /**
     * Calendar system of this date; used to convert generic results back into dates, to break ties
     * in compareDate, to map eras and to decide leap years.
     */
    public abstract CalendarSystem getCalendarSystem();

    /**
     * Core calendar-specific addition; plus(long, DateUnit) hands its work straight to this.
     */
    public abstract CalendarDate plusDate(long amount, DateUnit unit);

    /**
     * Core calendar-specific field change; with(DateField, long) hands its work straight to this.
     */
    public abstract CalendarDate withDate(DateField field, long value);

    static {
        // The counters are set before initCipherKey runs, so cipherKey already holds its array by
        // the time any instance can reach toString and decrypt.
        nameSeed = 180;
        nameTable = new byte[]{};
        decryptCounter = 0;
        decryptToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initCipherKey();
        // Comparator by epoch day; the instance is not kept
        new Comparator<CalendarDate>() {
            public int compareByEpochDay(CalendarDate first, CalendarDate second) {
                // Compares only epoch days, with no calendar-system tie-break, so the same day in
                // two calendar systems gives 0 here but not in compareDate.
                return DateMath.compareLongs(first.toEpochDay(), second.toEpochDay());
            }

            @Override
            public int compare(CalendarDate first, CalendarDate second) {
                return compareByEpochDay(first, second);
            }
        };
        int i = flowCounter + 115;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns the subclass result from withDate, seen through the wider DateTimeValue type.
     */
    @Override
    public DateTimeValue with(DateField field, long value) {
        CalendarDate date;
        int i = flowCounter + 107;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            date = withDate(field, value);
        } else {
            date = withDate(field, value);
            int i2 = 6 / 0;
        }
        return date;
    }

    /**
     * Goes through plusDate(DateAmount), which brings the superclass result back into this
     * calendar system via ensureDate.
     */
    @Override
    public DateTimeValue plus(DateAmount amount) {
        int i = flowToggle + 69;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return plusDate(amount);
        }
        CalendarDate date = plusDate(amount);
        int length = ((Object[]) null).length;
        return date;
    }

    /**
     * Subtraction goes through minusDate, which applies the superclass minus and then ensureDate.
     */
    @Override
    public DateTimeValue minus(long amount, DateUnit unit) {
        int i = flowToggle + 79;
        flowCounter = i % 128;
        boolean odd = i % 2 != 0;
        CalendarDate date = minusDate(amount, unit);
        if (!odd) {
            return date;
        }
        Object obj = null;
        obj.hashCode();
        return date;
    }

    /**
     * Delegates to the abstract plusDate that each subclass implements.
     */
    @Override
    public DateTimeValue plus(long amount, DateUnit unit) {
        CalendarDate date;
        int i = flowToggle + 113;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            date = plusDate(amount, unit);
        } else {
            date = plusDate(amount, unit);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = flowToggle + 121;
        flowCounter = i2 % 128;
        return date;
    }

    /**
     * Copies this date onto target by setting its EPOCH_DAY to this date's epoch day; whatever
     * else target keeps, such as a time of day, is decided by target.with.
     */
    @Override
    public DateTimeValue adjustInto(DateTimeValue target) {
        int i = flowCounter + 47;
        flowToggle = i % 128;
        DateTimeValue adjusted = target.with(StandardField.EPOCH_DAY, toEpochDay());
        int i2 = flowCounter + 11;
        flowToggle = i2 % 128;
        return adjusted;
    }

    /**
     * A null argument passes the cast but fails when compareDate calls other.toEpochDay(); a value
     * that is not a CalendarDate fails the cast with ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        int i = flowToggle + 93;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return compareDate((CalendarDate) other);
        }
        int result = compareDate((CalendarDate) other);
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * super.plus returns a generic DateTimeValue; ensureDate turns it back into a date of this
     * calendar system so the subclass type is kept.
     */
    public CalendarDate plusDate(DateAmount amount) {
        int i = flowCounter + 73;
        flowToggle = i % 128;
        boolean even = i % 2 == 0;
        CalendarDate date = getCalendarSystem().ensureDate(super.plus(amount));
        if (!even) {
            return date;
        }
        int length = ((Object[]) null).length;
        return date;
    }

    /**
     * Same pattern as plusDate: the superclass applies the adjuster and ensureDate converts the
     * result back into this calendar system.
     */
    public CalendarDate withDate(DateAdjuster adjuster) {
        CalendarDate date;
        int i = flowCounter + 89;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            CalendarSystem system = getCalendarSystem();
            DateTimeValue adjusted = super.with(adjuster);
            date = system.ensureDate(adjusted);
            Object obj = null;
            obj.hashCode();
        } else {
            date = getCalendarSystem().ensureDate(super.with(adjuster));
        }
        int i2 = flowCounter + 67;
        flowToggle = i2 % 128;
        if (i2 % 2 != 0) {
            return date;
        }
        int i3 = 29 / 0;
        return date;
    }

    /**
     * The superclass performs the subtraction, then ensureDate brings the value back into this
     * calendar system.
     */
    public CalendarDate minusDate(long amount, DateUnit unit) {
        CalendarDate date;
        int i = flowToggle + 119;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            date = getCalendarSystem().ensureDate(super.minus(amount, unit));
        } else {
            date = getCalendarSystem().ensureDate(super.minus(amount, unit));
            int i1 = 5 / 0;
        }
        int i2 = flowToggle + 5;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return date;
    }

    /**
     * StandardField values are supported only when date-based, so time fields such as hours report
     * false. Other fields are asked through isSupportedBy(this). A null field fails both the
     * instanceof test and the null check and yields false.
     */
    @Override
    public boolean isSupported(DateField field) {
        boolean supported = true;
        // Non-standard fields decide for themselves, so a custom field can support any date it
        // chooses.
        if (!(field instanceof StandardField)) {
            if (field != null && field.isSupportedBy(this)) {
                int i = flowCounter + 19;
                flowToggle = i % 128;
            } else {
                supported = false;
            }
            int i2 = flowCounter + 65;
            flowToggle = i2 % 128;
        } else {
            int i = flowToggle + 87;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                supported = field.isDateBased();
            } else {
                supported = field.isDateBased();
                int length = ((Object[]) null).length;
            }
        }
        return supported;
    }

    /**
     * Queries are matched by reference against the singleton queries from DateQueries, so a query
     * that is equal but a different object falls through to super.query.
     */
    @Override
    public <R> R query(DateQuery<R> query) {
        Object result = null;
        if (query == DateQueries.calendarSystem()) {
            int i = flowToggle + 89;
            flowCounter = i % 128;
            // A date answers calendar-system queries with its own calendar system, not with the
            // ISO one.
            result = getCalendarSystem();
        } else if (query == DateQueries.precision()) {
            // A date carries no time, so its finest precision is days.
            result = StandardUnit.DAYS;
        } else if (query == DateQueries.localDate()) {
            // Converts across calendars through the shared epoch day: any CalendarDate gives the
            // ISO date that has the same epoch day.
            result = IsoDate.ofEpochDay(toEpochDay());
        } else if (query != DateQueries.localTime()) {
            int i = flowCounter + 3;
            flowToggle = i % 128;
            if (i % 2 == 0) {
                DateQuery<ZoneInfo> zoneQuery = DateQueries.zone();
                int i2 = 61 / 0;
                if (query == zoneQuery) {
                    return (R) result;
                }
            } else if (query == DateQueries.zone()) {
                return (R) result;
            }
            // Zone, zoneId and offset queries also leave result null; only the remaining queries
            // reach DateTimeBase.
            if (query != DateQueries.zoneId() && query != DateQueries.offset()) {
                int i3 = flowToggle + 33;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    result = super.query(query);
                    Object obj = null;
                    obj.hashCode();
                }
                result = super.query(query);
            }
        }
        return (R) result;
    }

    /**
     * Delegates to withDate(DateAdjuster), so the adjusted value comes back as a CalendarDate of
     * this calendar system.
     */
    @Override
    public DateTimeValue with(DateAdjuster adjuster) {
        CalendarDate date;
        int i = flowCounter + 73;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            date = withDate(adjuster);
        } else {
            date = withDate(adjuster);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = flowToggle + 87;
        flowCounter = i2 % 128;
        return date;
    }

    /**
     * The formatter is checked for null before this date is passed to it, and the formatter
     * produces the whole text.
     */
    public String format(DateFormatter formatter) {
        String text;
        int i = flowCounter + 73;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            DateMath.requireNonNull(formatter, "formatter");
            text = formatter.format(this);
        } else {
            DateMath.requireNonNull(formatter, "formatter");
            text = formatter.format(this);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowCounter + 99;
        flowToggle = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 32 / 0;
        }
        return text;
    }

    /**
     * Pairs this date unchanged with the given time of day in a CalendarDateTimeImpl; no calendar
     * conversion takes place.
     */
    public CalendarDateTime<?> atTime(TimeOfDay time) {
        int i = flowCounter + 119;
        flowToggle = i % 128;
        CalendarDateTimeImpl dateTime = CalendarDateTimeImpl.of(this, time);
        int i2 = flowToggle + 123;
        flowCounter = i2 % 128;
        return dateTime;
    }

    /**
     * Every ordering, equality and hash decision depends on this value, so each subclass must
     * answer EPOCH_DAY through getLong.
     */
    public long toEpochDay() {
        int i = flowCounter + 115;
        flowToggle = i % 128;
        long epochDay = getLong(StandardField.EPOCH_DAY);
        int i2 = flowCounter + 119;
        flowToggle = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 80 / 0;
        }
        return epochDay;
    }

    /**
     * Epoch day is the primary key and the calendar system the secondary one. For example, the
     * same day held in two different calendar systems has a 0 epoch-day comparison, so the result
     * comes from comparing the two systems and is nonzero.
     */
    public int compareDate(CalendarDate other) {
        int result = DateMath.compareLongs(toEpochDay(), other.toEpochDay());
        // The system tie-break runs only on equal epoch days, so most comparisons never touch
        // getCalendarSystem.
        if (result == 0) {
            int i = flowCounter + 107;
            flowToggle = i % 128;
            if (i % 2 != 0) {
                result = getCalendarSystem().compareTo(other.getCalendarSystem());
            } else {
                result = getCalendarSystem().compareTo(other.getCalendarSystem());
                int i1 = 78 / 0;
            }
        }
        int i2 = flowCounter + 125;
        flowToggle = i2 % 128;
        return result;
    }

    /**
     * Compares epoch days only and ignores the calendar system, so for the same day in two systems
     * neither date is before the other.
     */
    public boolean isBefore(CalendarDate other) {
        boolean before = true;
        if (!(toEpochDay() < other.toEpochDay())) {
            int i = flowCounter + 67;
            flowToggle = i % 128;
            before = false;
        } else {
            int i = flowCounter + 71;
            flowToggle = i % 128;
        }
        int i2 = flowCounter + 31;
        flowToggle = i2 % 128;
        return before;
    }

    /**
     * A reference to the same object returns true before any epoch day is read.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        int i = flowToggle + 51;
        flowCounter = i % 128;
        if (this == other) {
            int i2 = flowCounter + 39;
            flowToggle = i2 % 128;
            return result;
        }
        boolean fallback = i % 2 == 0;
        // Null and any object that is not a CalendarDate fail this instanceof test, so they are
        // never equal to a date.
        if (!(other instanceof CalendarDate)) {
            int i3 = flowToggle + 107;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return false;
        }
        int i4 = flowCounter + 31;
        flowToggle = i4 % 128;
        if (compareDate((CalendarDate) other) != 0) {
            int i5 = flowToggle + 117;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                result = false;
            }
            return result;
        }
        return fallback;
    }

    /**
     * Combines the epoch day and the calendar system's hash, so dates equal under compareDate
     * share the same inputs.
     */
    @Override
    public int hashCode() {
        int hash;
        int i = flowCounter + 51;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            long epochDay = toEpochDay();
            int systemHash = getCalendarSystem().hashCode();
            hash = (int) (epochDay / (epochDay >> 127)) ^ systemHash;
        } else {
            // Folds the 64-bit epoch day into 32 bits by XOR of its high and low halves. For
            // example, epochDay = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4
            // before the XOR with the system hash.
            long epochDay = toEpochDay();
            hash = (int) (epochDay ^ epochDay >>> 32) ^ getCalendarSystem().hashCode();
        }
        int i2 = flowToggle + 75;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return hash;
    }

    /**
     * Builds the calendar system's text, a separator, the era, the same separator, the year of
     * era, then month and day. The month and the day each get a two-character prefix: "-0" below
     * 10, otherwise a string from decrypt.
     */
    @Override
    public String toString() {
        // Year of era, not the proleptic year, so it pairs with the era printed before it.
        long yearOfEra = getLong(StandardField.YEAR_OF_ERA);
        long month = getLong(StandardField.MONTH_OF_YEAR);
        long day = getLong(StandardField.DAY_OF_MONTH);
        // Initial capacity 30 only sizes the buffer; longer system or era texts make the builder
        // grow.
        StringBuilder sb = new StringBuilder(30);
        sb.append(getCalendarSystem().toString());
        // The same int pair is decoded at both places, so the two separators around the era are
        // identical; decrypt keeps one character because length is 1.
        int[] iArr = {-3936175, 1129233861};
        Object[] objArr = new Object[1];
        decrypt(iArr, 1, objArr);
        sb.append(((String) objArr[0]).intern());
        sb.append(getEra());
        int[] iArr2 = {-3936175, 1129233861};
        Object[] objArr2 = new Object[1];
        decrypt(iArr2, 1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        sb.append(yearOfEra);
        String monthPrefix;
        // Zero-padding through the prefix: month 3 gives "-0" then "3", that is "-03", while month
        // 11 takes the decoded prefix followed by "11".
        if (month < 10L) {
            monthPrefix = "-0";
        } else {
            int[] iArr3 = {-1612249965, -2054077135};
            Object[] objArr3 = new Object[1];
            decrypt(iArr3, 1, objArr3);
            monthPrefix = ((String) objArr3[0]).intern();
            int i = flowCounter + 77;
            flowToggle = i % 128;
        }
        sb.append(monthPrefix);
        sb.append(month);
        String dayPrefix;
        // Days are padded the same way as months, so day 7 gives "-07".
        if (day < 10L) {
            int i = flowCounter + 61;
            flowToggle = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            dayPrefix = "-0";
        } else {
            int[] iArr4 = {-1612249965, -2054077135};
            Object[] objArr4 = new Object[1];
            decrypt(iArr4, 1, objArr4);
            dayPrefix = ((String) objArr4[0]).intern();
        }
        sb.append(dayPrefix);
        sb.append(day);
        return sb.toString();
    }

    /**
     * Reads the ERA field as an int and lets the calendar system map it to its era object.
     */
    public CalendarEra getEra() {
        CalendarEra era;
        int i = flowToggle + 33;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            era = getCalendarSystem().eraOf(get(StandardField.ERA));
        } else {
            era = getCalendarSystem().eraOf(get(StandardField.ERA));
            int i2 = 49 / 0;
        }
        return era;
    }

    /**
     * Gives only 365 or 366, chosen by isLeapYear, whatever the calendar system.
     */
    public int lengthOfYear() {
        int i = flowToggle + 89;
        flowCounter = i % 128;
        int length;
        if (!isLeapYear()) {
            length = 365;
        } else {
            int i2 = flowCounter + 97;
            flowToggle = i2 % 128;
            length = 366;
        }
        int i3 = flowToggle + 79;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
        return length;
    }

    /**
     * Passes the proleptic YEAR, not YEAR_OF_ERA, so years before the first era reach the calendar
     * system with their signed value.
     */
    public boolean isLeapYear() {
        int i = flowCounter + 27;
        flowToggle = i % 128;
        CalendarSystem system = getCalendarSystem();
        boolean leap = system.isLeapYear(getLong(StandardField.YEAR));
        int i2 = flowToggle + 111;
        flowCounter = i2 % 128;
        return leap;
    }

    /**
     * Called from the static initializer, so cipherKey is assigned before any decrypt call.
     */
    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Decodes an encrypted string: two ints per four chars, 16 Feistel-style rounds per block
    private static void decrypt(int[] data, int length, Object[] out) {
        // Results go to out[0] rather than a return value. Any failure from a reflective call
        // leaves the decode block, has its cause unwrapped and is rethrown unchecked through
        // sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decode: {
                // Each key word is passed through a static int-to-int method found by reflection.
                // The Method is cached in ReflectionCache.methods under a fixed int key, so the
                // lookup and decodeName run only on a cache miss.
                if (key != null) {
                    int keyLength = key.length;
                    int[] converted = new int[keyLength];
                    int i2 = decryptCounter + 79;
                    decryptToggle = i2 % 128;
                    int index = 0;
                    while (index < keyLength) {
                        int i5 = decryptToggle + 45;
                        decryptCounter = i5 % 128;
                        int element = key[index];
                        int value;
                        try {
                            Object[] args = {element};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                byte start = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) (start - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[index] = value;
                        if (i5 % 2 != 0) {
                            index >>>= 1;
                        } else {
                            index++;
                        }
                    }
                    key = converted;
                }
                // The schedule takes its size from the first converted key and its contents from a
                // second conversion of cipherKey made the same way.
                int[] schedule = new int[key.length];
                int[] source = cipherKey;
                int[] converted;
                if (source != null) {
                    int sourceLength = source.length;
                    converted = new int[sourceLength];
                    for (int i1 = 0; i1 < sourceLength; i1++) {
                        int i2 = decryptCounter + 67;
                        decryptToggle = i2 % 128;
                        int element = source[i1];
                        int value;
                        try {
                            Object[] args = {element};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                byte start = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) (start - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[i1] = value;
                    }
                } else {
                    converted = source;
                }
                // Copies only schedule.length words, so both converted arrays must be at least
                // that long.
                System.arraycopy(converted, 0, schedule, 0, schedule.length);
                state.index = 0;
                while (state.index < data.length) {
                    int i2 = decryptToggle + 47;
                    decryptCounter = i2 % 128;
                    // Each input int is split into its high and low 16 bits, and each int pair
                    // gives one block of four chars; an int of 0x00410042, for example, becomes
                    // chars 0x0041 and 0x0042.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // The chars are unsigned, so shifting and adding rebuilds the two 32-bit
                    // halves with no sign extension.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.reorderKey(schedule);
                    // In each round the left half is XORed with the round key and passed through
                    // roundFunction, and the reflected call combines the result with state; the
                    // halves then move along, with the call's value becoming the new right half.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= schedule[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // Undoes the swap from the last round, then XORs in schedule[16] and
                    // schedule[17], so the schedule needs at least 18 words.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= schedule[16];
                    state.left ^= schedule[17];
                    int[] halves = {state.left, state.right};
                    // Splits the two output halves back into four 16-bit chars.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // The schedule is reordered before the rounds and again after them, and the
                    // same array carries over to the next block, so both calls affect what later
                    // blocks see.
                    CipherState.reorderKey(schedule);
                    // Output starts at index * 2 because each input int yields two chars.
                    chars[state.index * 2] = block[0];
                    chars[(state.index * 2) + 1] = block[1];
                    chars[(state.index * 2) + 2] = block[2];
                    chars[(state.index * 2) + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
                // Only the first length chars are kept, so the caller decides how much of the
                // decoded block becomes the string.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table
    private static void decodeName(byte sizeSeed, int valueSeed, int offset, Object[] out) {
        // Sets up the sizes and starting values from the arguments: size = 1 - 4 * sizeSeed and
        // the start value is valueSeed * 2 + 103. With the arguments passed in decrypt, (0, 0,
        // -1), size is 1, so the loop stores one byte and returns before it reads the table.
        int index = offset + 4;
        int value = valueSeed * 2 + 103;
        byte[] table = nameTable;
        int size = 1 - sizeSeed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // Only when there is no table is the start value rewritten from the index.
        if (table == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor makes each char from a byte with the given
                // high byte, here 0, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value minus the next table entry, reading the
            // table from offset + 5 onward.
            byte delta = table[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged with no wrapping. The
     * RuntimeException return type exists only so callers can write "throw sneakyThrow(t)", since
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
