/*
 * Binds a root view to three required child views and exposes them as public final fields, with
 * the root returned by getRoot and getRootLayout. bind looks the children up by resource id in a
 * fixed order and stops at the first one that is absent. It then throws NullPointerException, with
 * a message made from a decode result followed by that id's resource name. decode builds a string
 * from a slice of the static character table through reflective per-character calls, an optional
 * rotation, reversal and shift. decodeName builds the method names used by those reflective
 * lookups, and static counters updated along the way pick branches by their parity.
 */
package o;

import android.view.View;

import java.lang.reflect.Method;

public final class ViewBinder implements RootBinding
{
    /**
     * Each public method sets flowState to (flowSeed + constant) % 128, and flowSeed is only read
     * in this class.
     */
    private static int flowState = 0;
    /**
     * decode reads its slice from this table, starting at params[0] and taking params[1]
     * characters.
     */
    private static char[] encodedChars = {};
    private static int flowSeed = 1;
    /**
     * decodeName reads consecutive bytes from here as the difference between one output byte and
     * the next.
     */
    private static final byte[] nameData = {};
    private static final int nameKey = 199;
    /**
     * decodeSeed and decodeState feed each other: decode writes decodeState from decodeSeed, and
     * its shift loop writes decodeSeed from decodeState.
     */
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    /**
     * Holds the root view passed to bind after it has been cast to RootLayout.
     */
    private final RootLayout rootLayout;
    /**
     * Child found under imageViewGuideline; it is never null once construction succeeds.
     */
    public final GuidelineView primaryTracer;
    public final View view;
    public final GuidelineView secondaryTracer;
    
    @Override
    public View getRoot() {
        final int n = ViewBinder.flowSeed + 119;
        ViewBinder.flowState = n % 128;
        if (n % 2 != 0) {}
        // getRoot and getRootLayout return the same stored object, typed more narrowly by
        // getRootLayout.
        final RootLayout rootLayout = this.getRootLayout();
        final int actualTrackCount = ViewBinder.flowSeed + 121;
        ViewBinder.flowState = actualTrackCount % 128;
        if (actualTrackCount % 2 != 0) {
            ((Object)null).hashCode();
        }
        return rootLayout;
    }
    
    /**
     * Only bind calls this, and only after all three child lookups have returned non-null views.
     */
    private ViewBinder(final RootLayout rootLayout, final GuidelineView primaryTracer, final View view, final GuidelineView secondaryTracer) {
        this.rootLayout = rootLayout;
        this.primaryTracer = primaryTracer;
        this.view = view;
        this.secondaryTracer = secondaryTracer;
    }
    
    /**
     * Lookups run in the order imageViewGuideline, providerName, textViewGuideline, so the
     * reported id is always the first one missing.
     */
    public static ViewBinder bind(final View rootView) {
        final int n = ViewBinder.flowSeed + 93;
        ViewBinder.flowState = n % 128;
        if (n % 2 != 0) {}
        final GuidelineView primaryTracer = (GuidelineView)ChildViewFinder.findChildViewById(rootView, ro.fenbeto.pay.R.id.imageViewGuideline);
        // Each failed lookup records its id here and breaks out of the labelled block, so all
        // three failures share the one throw path.
        int missingId;
        missing: {
            if (primaryTracer == null) {
                missingId = ro.fenbeto.pay.R.id.imageViewGuideline;
                break missing;
            }
            final int n2 = ViewBinder.flowSeed + 97;
            ViewBinder.flowState = n2 % 128;
            final View view;
            // Both branches look up providerName in the same way.
            if (n2 % 2 == 0) {
                view = ChildViewFinder.findChildViewById(rootView, ro.fenbeto.pay.R.id.providerName);
            }
            else {
                view = ChildViewFinder.findChildViewById(rootView, ro.fenbeto.pay.R.id.providerName);
                ((Object)null).hashCode();
            }
            if (view == null) {
                missingId = ro.fenbeto.pay.R.id.providerName;
                break missing;
            }
            final GuidelineView secondaryTracer = (GuidelineView)ChildViewFinder.findChildViewById(rootView, ro.fenbeto.pay.R.id.textViewGuideline);
            if (secondaryTracer != null) {
                // rootView must itself be a RootLayout; any other view type fails this cast with
                // ClassCastException.
                final RootLayout rootLayout = (RootLayout)rootView;
                final ViewBinder instance = new ViewBinder(rootLayout, primaryTracer, view, secondaryTracer);
                final int i = ViewBinder.flowSeed + 17;
                ViewBinder.flowState = i % 128;
                if (i % 2 != 0) {}
                return instance;
            }
            missingId = ro.fenbeto.pay.R.id.textViewGuideline;
        }
        // Android's getResourceName returns the full package:type/entry name of the id, which
        // makes the message point at the exact layout entry.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        final byte[] mask = {};
        final int[] params = {};
        final Object[] result = new Object[1];
        decode(false, mask, params, result);
        // The decoded prefix comes back through result[0] and is joined in front of the resource
        // name.
        final String message = ((String)result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
    
    // Decodes an obfuscated string from the shared character table into out[0].
    private static void decode(final boolean reverse, final byte[] keyMask, final int[] params, final Object[] out) {
        final DecodeCursor cursor = new DecodeCursor();
        // params layout: [0] offset, [1] length, [2] shift, [3] rotation; the shift loop also
        // reads [5].
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        char[] source = ViewBinder.encodedChars;
        // When the table is present, each character is first mapped through a one-argument
        // reflective method. If decodeSeed + 7 is even, the loop starts at 1 and decoded[0] stays
        // '\0'; for example, decodeSeed 0 gives 7, which is odd, so it starts at 0.
        if (source != null) {
            final int state = ViewBinder.decodeSeed + 7;
            ViewBinder.decodeState = state % 128;
            final boolean b = state % 2 == 0;
            final char[] decoded = new char[source.length];
            for (int i = b ? 1 : 0; i < decoded.length; ++i) {
                final char charValue;
                try {
                    final Object[] args = { (int)source[i] };
                    // Methods are cached in ReflectionCache.methods under fixed int keys, so each
                    // lookup and name build runs only once.
                    Object method = ReflectionCache.methods.get(26989468);
                    if (method == null) {
                        final Class cls = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                        final byte b1 = (byte)-1;
                        final byte b2 = (byte)(b1 + 1);
                        final Object[] name = new Object[1];
                        decodeName(b1, b2, (byte)b2, name);
                        method = cls.getMethod((String)name[0], int.class);
                        ReflectionCache.methods.put(26989468, method);
                    }
                    charValue = (Character)((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    throw rethrowCause(t);
                }
                decoded[i] = charValue;
            }
            source = decoded;
        }
        final char[] chars = new char[length];
        // offset + length must lie within the table, otherwise arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length);
        char[] masked = chars;
        // Each position is sent to one of two two-argument methods, chosen by keyMask. Both
        // receive the current character and the previous output character.
        if (keyMask != null) {
            masked = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (cursor.index < length) {
                final int state = ViewBinder.decodeSeed + 49;
                ViewBinder.decodeState = state % 128;
                // The parity of decodeSeed + 49 decides which mask value selects the first method:
                // even selects 0 and odd selects 1. With decodeSeed 0, 49 is odd, so entries equal
                // to 1 go to the first method.
                final boolean first = (state % 2 == 0) ? keyMask[cursor.index] == 0 : keyMask[cursor.index] == 1;
                final int index = cursor.index;
                final char current = chars[cursor.index];
                if (first) {
                    final char charValue;
                    try {
                        final Object[] args = { (int)current, (int)previous };
                        Object method = ReflectionCache.methods.get(1317125068);
                        if (method == null) {
                            final Class cls = (Class)ReflectionCache.loadClass('\0', 1962, 56);
                            final byte b = (byte)ViewBinder.nameData.length;
                            final Object[] name = new Object[1];
                            decodeName((byte)-1, b, (byte)(b - 4), name);
                            method = cls.getMethod((String)name[0], int.class, int.class);
                            ReflectionCache.methods.put(1317125068, method);
                        }
                        charValue = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        throw rethrowCause(t);
                    }
                    masked[index] = charValue;
                    final int next = ViewBinder.decodeSeed + 5;
                    ViewBinder.decodeState = next % 128;
                    if (next % 2 == 0) {}
                }
                else {
                    final char charValue;
                    try {
                        final Object[] args = { (int)current, (int)previous };
                        Object method = ReflectionCache.methods.get(253592377);
                        if (method == null) {
                            final Class cls = (Class)ReflectionCache.loadClass('\ufcc6', 1160, 42);
                            final byte b1 = (byte)-1;
                            final byte b2 = (byte)(b1 + 4);
                            final Object[] name = new Object[1];
                            decodeName(b1, b2, (byte)(b2 - 3), name);
                            method = cls.getMethod((String)name[0], int.class, int.class);
                            ReflectionCache.methods.put(253592377, method);
                        }
                        charValue = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        throw rethrowCause(t);
                    }
                    masked[index] = charValue;
                }
                // Takes the output character rather than the input, so each result depends on the
                // one before it.
                previous = masked[cursor.index];
                try {
                    // The loop never increments cursor.index itself; it advances only if this
                    // reflective call, which receives the cursor, changes it.
                    final Object[] args = { cursor, cursor };
                    Object method = ReflectionCache.methods.get(-1571968791);
                    if (method == null) {
                        method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1571968791, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    throw rethrowCause(t);
                }
            }
        }
        // Moves the first rotation characters to the end. For example, length 5 and rotation 2
        // turn "abcde" into "cdeab".
        if (rotation > 0) {
            final char[] copy = new char[length];
            System.arraycopy(masked, 0, copy, 0, length);
            System.arraycopy(copy, 0, masked, length - rotation, rotation);
            System.arraycopy(copy, rotation, masked, 0, length - rotation);
        }
        char[] result = masked;
        // Builds a reversed copy, leaving masked unchanged.
        if (reverse) {
            result = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                result[cursor.index] = masked[length - cursor.index - 1];
                ++cursor.index;
            }
        }
        if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
                final int state = ViewBinder.decodeState + 39;
                ViewBinder.decodeSeed = state % 128;
                if (state % 2 != 0) {
                    result[cursor.index] %= params[5];
                    cursor.index >>= 0;
                    continue;
                }
                // On this branch each character is reduced by params[2], which is the same value
                // held in shift.
                result[cursor.index] -= params[2];
                ++cursor.index;
            }
        }
        // The result goes back through the out array, because the method itself returns nothing.
        out[0] = new String(result);
    }
    
    public RootLayout getRootLayout() {
        final int n = ViewBinder.flowSeed + 59;
        ViewBinder.flowState = n % 128;
        if (n % 2 != 0) {}
        // Only the static counters change before this return; the stored root is returned
        // unchanged.
        final RootLayout rootLayout = this.rootLayout;
        final int n2 = ViewBinder.flowSeed + 47;
        ViewBinder.flowState = n2 % 128;
        if (n2 % 2 != 0) {}
        return rootLayout;
    }
    
    // Builds a reflected method name from nameData into out[0].
    private static void decodeName(final short start, final short base, final int size, final Object[] out) {
        // position is incremented before each read, so bytes are read from nameData[start + 5]
        // onward.
        int position = start + 4;
        // size 2 gives count 5, meaning five output bytes built from four reads of nameData.
        final int count = size * 2 + 1;
        final byte[] data = ViewBinder.nameData;
        int value = 111 - base;
        final byte[] bytes = new byte[count];
        int i = 0;
        if (data == null) {
            // A null table only changes the starting value to count minus it.
            value = count + -value;
        }
        while (true) {
            ++position;
            final int next = i + 1;
            // The first byte is the starting value, and each later byte subtracts the next
            // nameData entry from the one before it.
            bytes[i] = (byte)value;
            if (next == count) {
                // The deprecated String(byte[], int) constructor uses high byte 0, so each byte
                // becomes one char in the range 0–255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[position];
            i = next;
        }
    }
    
    // Rethrows the cause of a failed reflective call, or the failure itself.
    private static RuntimeException rethrowCause(final Throwable thrown) {
        // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
        // the cause is the exception that method actually threw.
        final Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        // Failures that have no cause are rethrown unchanged.
        throw sneakyThrow(thrown);
    }
    
    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so any Throwable, checked or not, escapes
        // without a ClassCastException.
        throw (T)thrown;
    }
}
