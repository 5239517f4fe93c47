/*
 * Binds a layout made of a LinearLayout root, a toolbar, a message TextView and a preferences
 * FrameLayout to two string properties, title and message. Each setter stores its value, sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits,
 * clears them under the lock and writes only the views whose bits are set. When the title is null,
 * a fallback title is built by decodeString. decodeString reads the static values that
 * initConstants sets while the class loads, and it gets its helper methods by reflection.
 */
package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;

public final class ARC4KeyGen extends AESRFC5649Wrap {
    /**
     * Passed through a reflectively loaded method to produce the shift that decodeString subtracts
     * from every table character.
     */
    private static int keyOffset;
    /**
     * When true, decodeString takes its byte-array branch and ignores the int and char inputs.
     */
    private static boolean useBytes;
    /**
     * Source characters that decodeString converts one by one into its lookup table; a null value
     * makes the table null.
     */
    private static char[] keyChars;
    /**
     * Only consulted when useBytes is false: false selects the int-array branch and true selects
     * the char-array branch.
     */
    private static boolean useInts;
    /**
     * Empty, so decodeName gets a start byte of 0 from keyBytes.length, and none of decodeName's
     * calls here reads an element.
     */
    private static final byte[] keyBytes = {};
    private static final int seedLength;
    private static int opCounter;
    private static int opCounterNext;
    private static int stateA;
    private static int stateB;
    /**
     * Maps the prefsContainer view id to slot 3 of the array that mapBindings returns, which the
     * private constructor casts to FrameLayout.
     */
    private static final SparseIntArray idToIndex;
    private final LinearLayout container;
    /**
     * Bit 0x1 is title, 0x2 is message and 0x4 is a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags;

    static {
        seedLength = 57;
        opCounter = 0;
        opCounterNext = 1;
        stateA = 0;
        stateB = 1;
        // Runs before any instance can exist, so decodeString never sees unset key fields.
        initConstants();
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.prefsContainer, 3);
        int pState;
        pState = stateA + 123;
        stateB = pState % 128;
        if (pState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ARC4KeyGen(final BindingComponent bindingComponent, final View view) {
        // Asks for four slots: slot 0 is the root container, 1 the toolbar, 2 the message view and
        // 3 the id-mapped FrameLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, idToIndex));
    }

    private ARC4KeyGen(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (FrameLayout) array[3], (Toolbar) array[1],
                (TextView) array[2]);
        this.dirtyFlags = -1L;
        (this.container = (LinearLayout) array[0]).setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.messageView.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet both masks in executeBindings include 0x4, so title and
            // message are each rebound anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(final String title) {
        // The field is written before the bit is set, so a rebind triggered by this call reads the
        // new value.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter running during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String message = this.message;
        // 0x5 is the title bit or the full-invalidation bit; 0x6 below pairs the message bit with
        // it the same way.
        long titleDirty = dirtyFlags & 0x5L;
        int titleIsNull;
        if (titleDirty != 0L) {
            if (title == null) {
                titleIsNull = 1;
            } else {
                titleIsNull = 0;
            }
            dirtyFlags |= titleIsNull != 0 ? 0x10L : 0x8L;
        } else {
            titleIsNull = 0;
        }
        long messageDirty = dirtyFlags & 0x6L;
        int messageVisibility = View.VISIBLE;
        if (messageDirty != 0L) {
            // TextUtils.isEmpty is true for both null and "", so either hides the view; for
            // example, "" gives GONE and "Hi" keeps VISIBLE.
            boolean empty = TextUtils.isEmpty(message);
            dirtyFlags |= empty ? 0x40L : 0x20L;
            if (empty) {
                messageVisibility = View.GONE;
            }
        }
        final long titleFlags = dirtyFlags & 0x5L;
        if (titleFlags != 0L) {
            if (titleIsNull != 0) {
                // A null title is replaced by the decoded one-byte input; the result is interned
                // before it reaches the toolbar.
                final byte[] array = {-127};
                Object[] storeName = new Object[1];
                decodeString(null, 127, null, array, storeName);
                title = ((String) storeName[0]).intern();
            }
        } else {
            title = null;
        }
        if (titleFlags != 0L) {
            this.toolbar.setTitle(title);
        }
        // Text and visibility are applied together, so a message cleared to empty also collapses
        // its view.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextBindingAdapter.setText(this.messageView, message);
            this.messageView.setVisibility(messageVisibility);
        }
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeString(int[] array, int key, char[] newChars, byte[] name, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Builds the lookup table by passing each keyChars value through a static
            // int-to-Character method. The Method is looked up once and cached under a fixed key.
            char[] chars = keyChars;
            char[] table;
            if (chars != null) {
                int length = chars.length;
                table = new char[length];
                for (int i = 0; i < length; i++) {
                    char converted;
                    try {
                        Object method = ReflectionCache.cache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            Object[] methodName = new Object[1];
                            decodeName((byte) 0, 0, (byte) keyBytes.length, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(678113782, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, new Object[]{(int) chars[i]});
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception, so its cause is thrown instead,
                        // letting callers see the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    table[i] = converted;
                }
            } else {
                table = chars;
            }
            int shift;
            try {
                Object method = ReflectionCache.cache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    Object[] methodName = new Object[1];
                    decodeName((byte) 0, 0, (byte) 3, methodName);
                    method = type.getMethod((String) methodName[0], int.class);
                    ReflectionCache.cache.put(1899903855, method);
                }
                // The shift comes from keyOffset through another cached static method that takes
                // an int and returns an Integer.
                shift = (Integer) ((Method) method).invoke(null, new Object[]{keyOffset});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initConstants sets useBytes to true, so this branch is taken on every call; it maps
            // the name bytes through the table offset by key.
            if (useBytes) {
                int counter = opCounter + 91;
                opCounterNext = counter % 128;
                cursor.length = name.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // opCounter is only ever assigned 0, so step is always 1 and the second
                    // formula is used, reading name from its last byte backwards.
                    int step = opCounter + 1;
                    opCounterNext = step % 128;
                    if (step % 2 == 0) {
                        decoded[cursor.index] = (char) (table[name[cursor.length * cursor.index] / key] - shift);
                    } else {
                        decoded[cursor.index] = (char) (table[name[cursor.length - 1 - cursor.index] + key] - shift);
                    }
                    // Advances the cursor
                    try {
                        // The index is moved by a reflected two-argument static method that
                        // receives the cursor twice; the loop ends only when that call brings
                        // cursor.index up to cursor.length.
                        Object method = ReflectionCache.cache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] methodName = new Object[1];
                            decodeName((byte) 0, 0, (byte) 0, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            if (!useInts) {
                cursor.length = array.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = opCounter + 1;
                    opCounterNext = step % 128;
                    // Reads the int array in reverse, subtracting key to index the table; this
                    // branch advances the cursor directly.
                    decoded[cursor.index] = (char) (table[array[cursor.length - 1 - cursor.index] - key] - shift);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            cursor.length = newChars.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (char) (table[newChars[cursor.length - 1 - cursor.index] - key] - shift);
                // Advances the cursor
                try {
                    Object method = ReflectionCache.cache.get(-1584789702);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, 0, (byte) 0, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves through rethrow unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    static void initConstants() {
        // These assignments choose the decode branch and feed the table and shift, so they must be
        // in place before any decodeString call.
        keyChars = new char[]{'\u1c99'};
        keyOffset = -1975575431;
        useInts = true;
        useBytes = true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        int opTag;
        opTag = stateA + 1;
        stateB = opTag % 128;
        opTag = stateB + 119;
        stateA = opTag % 128;
        if (opTag % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // No observable field is bound here, so every change report is declined.
        return false;
    }

    // Builds a name from keyBytes into result[0]
    private static void decodeName(byte offset, int count, byte start, Object[] result) {
        // With count 0, size is 1 and last is 0. The loop writes the single byte start+97 and
        // returns before reading data. Every call in this class passes count 0.
        int value = start + 97;
        int index = 4 - offset * 4;
        byte[] data = keyBytes;
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (data == null) {
            value = last + value;
            index++;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is 0.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += data[index];
            index++;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without being declared. It never
     * returns, and the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
