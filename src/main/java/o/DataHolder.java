/*
 * Holds a table whose rows are spread over several CursorWindow objects, along with column names,
 * two status values and a metadata Bundle. buildIndex maps column names to positions and records
 * where each window's rows begin. close releases the windows under the instance lock. finalize
 * closes and logs a holder that still has open windows. writeToParcel writes the fields through
 * ParcelWriter and then closes the holder when bit 1 of flags is set.
 */
package o;

import shared.Checks;
import core.ParcelableBase;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Closeable, so the windows can be released through close once the holder is no longer read.
 */
public final class DataHolder extends ParcelableBase implements Closeable {

    /**
     * Set by initKeys and passed, with each character, to the method that decodeString calls
     * reflectively.
     */
    private static int xorKey;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 222;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static final Parcelable.Creator<DataHolder> CREATOR;

    static {
        // Runs before anything else in the class, so xorKey is set before any decodeString call
        // reads it.
        initKeys();
        CREATOR = new DataHolderCreator();
        new DefaultBuilder(new String[0], null);
        int i = stateA + 61;
        stateB = i % 128;
        if (i % 2 == 0) {}
    }

    /**
     * Read and written only inside synchronized (this) blocks, in isClosed and close.
     */
    boolean closed = false;
    private boolean finalizeCheck = true;
    final int statusCode;
    Bundle indexBundle;
    private final String[] columnNames;
    private final CursorWindow[] windows;
    /**
     * Returned by getStatusCode and written as parcel field 3, while statusCode goes to field
     * 1000.
     */
    private final int defaultStatus;
    private final Bundle metadata;
    /**
     * Filled by buildIndex: entry k is the row position at which window k begins; totalRows holds
     * the position after the last window.
     */
    int[] rowOffsets;
    int totalRows;

    static void initKeys() {
        xorKey = 661538560;
    }

    /**
     * Stores the arrays as given. indexBundle, rowOffsets and totalRows stay unset until
     * buildIndex runs.
     */
    DataHolder(int statusCode, String[] columnNames, CursorWindow[] windows,
               int defaultStatus, Bundle metadata) {
        this.statusCode = statusCode;
        this.columnNames = columnNames;
        this.windows = windows;
        this.defaultStatus = defaultStatus;
        this.metadata = metadata;
    }

    public boolean isClosed() {
        synchronized (this) {
            return this.closed;
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            // The closed flag makes a second call do nothing, so each window is closed at most
            // once.
            if (!closed) {
                closed = true;
                for (int i = 0; i < windows.length; i++) {
                    windows[i].close();
                }
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        try {
            // The leak check goes on only while finalizeCheck is true.
            switch (finalizeCheck ? 1 : 0) {
                case 1: break;
                default: return;
            }
            int i = stateB + 67;
            stateA = i % 128;
            int j = i % 2;
            // Only a holder with at least one window is checked.
            switch (windows.length > 0 ? 1 : 0) {
                case 1:
                    if (!isClosed()) {
                        // The windows are released first; the log message is then built from
                        // toString plus a decoded suffix.
                        close();
                        String innerString = toString();
                        StringBuilder sb = new StringBuilder("Internal data leak within a DataBuffer object detected!  Be sure to explicitly call release() on all DataBuffer extending objects when you are done with them. (internal object: ")
                                .append(innerString);
                        char innerChar = '\0';
                        Object[] holder = new Object[1];
                        int k = 79;
                        decodeString(true, 1, new char[]{innerChar}, 1, k, holder);
                        String key = ((String) holder[0]).intern();
                        sb.append(key);
                        android.util.Log.e("DataBuffer", sb.toString());
                        int l = stateA + 111;
                        stateB = l % 128;
                        if (l % 2 == 0) {}
                    }
                    break;
                default: break;
            }
        } finally {
            // In finally, so the superclass finalizer runs even if closing or logging throws.
            super.finalize();
        }
    }

    public final void buildIndex() {
        indexBundle = new Bundle();

        // Bundle.putInt replaces existing keys, so a duplicate column name ends up mapped to its
        // last index.
        for (int i = 0; i < columnNames.length; i++) {
            int i2 = stateA + 81;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {}
            indexBundle.putInt(columnNames[i], i);
        }

        rowOffsets = new int[windows.length];
        int startPos = 0;
        int i = 0;
        while (i < windows.length) {
            int i4 = stateA + 51;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                rowOffsets[i] = startPos;
                startPos >>= windows[i].getNumRows() >> startPos / windows[i].getStartPosition();
                i += 78;
            } else {
                rowOffsets[i] = startPos;
                // Simplifies to the window's start position plus its row count. For example,
                // windows starting at 0 with 10 rows and at 10 with 5 rows give rowOffsets {0, 10}
                // and startPos 15.
                startPos += windows[i].getNumRows() - (startPos - windows[i].getStartPosition());
                i++;
            }
        }

        // The end position of the last window; 0 when there are no windows.
        totalRows = startPos;
        int i5 = stateB + 9;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            int dummyLength = ((Object[]) null).length;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int stateValue = stateA + 103;
        stateB = stateValue % 128;
        stateValue %= 2;
        if (stateValue == 0) {}

        // The returned start is handed to finishHeader after every field is written.
        int start = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeStringArray(dest, 1, columnNames, false);
        ParcelWriter.writeTypedArray(dest, 2, windows, flags, false);
        ParcelWriter.writeInt(dest, 3, getStatusCode());
        ParcelWriter.writeBundle(dest, 4, getMetadata(), false);
        ParcelWriter.writeInt(dest, 1000, statusCode);
        ParcelWriter.finishHeader(dest, start);

        // The close comes after all fields are written, so the windows are already in the parcel
        // when released.
        switch ((flags & 1) != 0 ? 0 : 1) {
            case 0: {
                int inner = stateA + 111;
                stateB = inner % 128;
                if (inner % 2 == 0) {}
                close();
                break;
            }
            default: break;
        }

        int last = stateB + 91;
        stateA = last % 128;
        switch (last % 2 == 0 ? 0 : 1) {
            case 1: {
                int dummy = ((Object) null).hashCode();
                break;
            }
            default: break;
        }
    }

    /**
     * Builds a string from input. Each character is shifted by offset and then passed, with
     * xorKey, to a reflectively loaded static method that returns the new character. The result is
     * rotated left by shift and reversed when reverse is true. The string is returned through
     * output[0].
     */
    private static void decodeString(boolean reverse, int shift, char[] input, int length, int offset, Object[] output) {
        try {
            DecodeState ctx = new DecodeState();
            char[] result = new char[length];
            ctx.index = 0;

            while (ctx.index < length) {
                int n = cursorB + 15;
                cursorA = n % 128;
                if (n % 2 != 0) {}
                ctx.current = input[ctx.index];
                result[ctx.index] = (char) (ctx.current + offset);
                int position = ctx.index;
                char c = result[position];
                Object[] args = new Object[2];
                args[1] = xorKey;
                args[0] = (int) c;
                // Methods are cached in ReflectionHelper.methodCache under fixed keys, so each
                // lookup by reflection happens only once.
                Object method = ReflectionHelper.methodCache.get(2055536084);
                if (method == null) {
                    Class owner = (Class) ReflectionHelper.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeStringAlt(zero, zeroCopy, (byte) zeroCopy, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionHelper.methodCache.put(2055536084, method);
                }
                result[position] = (Character) ((Method) method).invoke(null, args);

                // the loop index is only changed through this reflective call
                Object[] stepArgs = new Object[2];
                stepArgs[1] = ctx;
                stepArgs[0] = ctx;
                Object step = ReflectionHelper.methodCache.get(-508744446);
                if (step == null) {
                    step = ((Class) ReflectionHelper.loadClass('\0', 3762, 51))
                            .getMethod("", Object.class, Object.class);
                    ReflectionHelper.methodCache.put(-508744446, step);
                }
                ((Method) step).invoke(null, stepArgs);
            }

            switch (shift > 0 ? 1 : 0) {
                // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
                // "cdeab".
                case 1: {
                    ctx.shift = shift;
                    char[] tmp = new char[length];
                    System.arraycopy(result, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, result, length - ctx.shift, ctx.shift);
                    System.arraycopy(tmp, ctx.shift, result, 0, length - ctx.shift);
                    break;
                }
                default: break;
            }

            switch (reverse ? 1 : 0) {
                case 1: {
                    char[] rev = new char[length];
                    ctx.index = 0;
                    // The index is reset to 0 and advanced by the same reflective step as the
                    // first loop.
                    while (ctx.index < length) {
                        int n = cursorB + 97;
                        cursorA = n % 128;
                        if (n % 2 != 0) {}
                        rev[ctx.index] = result[(length - ctx.index) - 1];

                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = ctx;
                        stepArgs[0] = ctx;
                        Object step = ReflectionHelper.methodCache.get(-508744446);
                        if (step == null) {
                            step = ((Class) ReflectionHelper.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-508744446, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    }
                    result = rev;
                    break;
                }
                default: break;
            }

            output[0] = new String(result);
        } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException; unwrapping rethrows the
            // underlying exception to the caller.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Returns defaultStatus, not statusCode.
     */
    public int getStatusCode() {
        int stat = stateB + 31;
        stateA = stat % 128;
        int j = stat % 2;

        int result = this.defaultStatus;
        int k = stateB + 81;
        stateA = k % 128;
        if (k % 2 != 0) {
            int l = ((Object) null).hashCode() - k - -1;
            return result;
        }
        return result;
    }

    /**
     * Returns the stored Bundle itself, without copying it.
     */
    public Bundle getMetadata() {
        int d = stateA + 65;
        stateB = d % 128;
        int r = d % 2;

        Bundle e = this.metadata;
        int c = stateA + 97;
        stateB = c % 128;
        if (c % 2 == 0) {}
        return e;
    }

    /**
     * Derives length, starting value and read position from the three arguments. The first byte is
     * the starting value; each later byte subtracts the next byte of encodedBytes. new
     * String(bytes, 0) maps each byte to a char with high byte 0.
     */
    private static void decodeStringAlt(int seed, short span, int offset, Object[] out) {
        int variant = 1 - offset * 3;
        int shift = 122 - span * 4;
        int counter = seed * 2 + 4;
        byte[] buffer = encodedBytes;
        byte[] result = new byte[variant];

        int readCount;
        if (buffer == null) {
            readCount = 0;
            shift = counter + -(variant - 1);
            counter++;
        } else {
            readCount = 0;
        }

        while (true) {
            result[readCount] = (byte) shift;
            if (readCount == variant - 1) {
                out[0] = new String(result, 0);
                return;
            }
            shift += -buffer[counter];
            counter++;
            readCount++;
        }
    }

    // lets a checked exception pass without being declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so thrown passes unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Keeps column names plus an empty row list and index map. The key and meta arguments are not
     * stored.
     */
    public static class Builder {
        private final String[] columnNames;
        private final ArrayList rows;
        private final HashMap indexMap;

        Builder(String[] columns, String key, BuilderAccess meta) {
            // Checks.notNull is applied to columns before they are stored.
            this.columnNames = Checks.notNull(columns);
            this.rows = new ArrayList();
            this.indexMap = new HashMap();
        }
    }
}
