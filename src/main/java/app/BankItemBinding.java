/*
 * Binds a bank list item layout: a root ConstraintLayout, two header text views and an included
 * nested item binding that receives a BankModel. Setters and change callbacks set bits in a
 * dirty-flag word under the object lock. executeBindings later takes and clears that word, pushes
 * the model to the nested binding and writes the header strings from resources. The static
 * initializer builds the include table that view mapping needs, deriving the included layout's
 * name at class load through decodeString. decodeString and decodeBytes resolve helper methods by
 * reflection and keep them in ReflectionCache, so each one is resolved only once.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import o.DecodeCounter;
import o.ReflectionCache;
import o.TextBindings;

public final class BankItemBinding extends BankItemBindingBase {
    /**
     * Source characters for decodeString, read at the counter position plus the offset; filled by
     * initKeys.
     */
    private static char[] encodedChars;
    /**
     * Key passed with each character and its position to the second reflective helper in
     * decodeString; set by initKeys.
     */
    private static long keyValue;
    /**
     * Byte deltas that decodeBytes subtracts one by one after its starting value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only its low bit is read, as the first byte argument decodeString passes to decodeBytes.
     */
    private static final int encodedLength;
    /**
     * Static counters rewritten modulo 128 by several methods; the parity of each new value picks
     * which branch runs.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Include table for mapBindings, built in the static initializer before any instance can
     * exist.
     */
    private static final BindingSupport.LayoutIncludes bindingMapper;
    /**
     * Pending work bits, read and written under this object's lock: 1 means the nested binding
     * reported a change, 2 means a new bank model, and 4 means a full refresh including the header
     * texts.
     */
    private long dirtyFlags;
    /**
     * Root view of the item, taken from view slot 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    static {
        encodedLength = 151;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decodeString below, which reads encodedChars and keyValue.
        initKeys();
        // Four view slots are mapped for this layout.
        bindingMapper = new BindingSupport.LayoutIncludes(4);
        String[] layoutNames = new String[1];
        Object[] result = new Object[1];
        decodeString(14, '\u7abc', 0, result);
        // Interned so that the include table holds the canonical instance of the name.
        layoutNames[0] = ((String) result[0]).intern();
        // Records that the root view (index 0) contains one include, whose binding goes into view
        // slot 3 and is inflated from the bank item layout resource.
        bindingMapper.setIncludes(0, layoutNames, new int[]{3}, new int[]{ro.fenbeto.pay.R.layout.view_bank_item});
        int state = stateB + 91;
        stateA = state % 128;
        switch (state % 2 != 0 ? 82 : 59) {
            case 82:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Maps the inflated view tree into four slots, using the include table so that slot 3 holds
     * the nested item binding, then hands them to the private constructor.
     */
    public BankItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, bindingMapper, null));
    }

    /**
     * Expects slot 0 as the root layout, 1 as the header title, 2 as the header content and 3 as
     * the nested binding; a layout with other view types would fail the casts here.
     */
    private BankItemBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (BankItemViewBinding) views[3], (TextView) views[2], (TextView) views[1]);
        // Setting every bit lasts only until invalidateAll at the end of the constructor, which
        // replaces the word with 4.
        this.dirtyFlags = -1L;
        // Links the nested binding to this one, so that executeBindingsOn can run it as part of
        // this binding's pass.
        setContainedBinding(this.bankItem);
        // Clears the tag that mapBindings used to locate this view.
        this.headerContent.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.itemLayout.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which writes the headers and forwards the model.
        invalidateAll();
    }

    /**
     * Requests a full refresh: bit 4 matches both masks in executeBindings, and the nested binding
     * is invalidated too so that its own views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.bankItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set; otherwise it defers to the nested binding, so a
     * change waiting only there still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.bankItem.hasPendingBindings();
    }

    // Decodes an obfuscated string; the result is stored in objects[0]
    private static void decodeString(int length, char key, int off, Object[] objects) {
        // Works in two passes: the first fills values with one decoded number per position, and
        // the second narrows each number to a char and builds the string.
        try {
            // The shared counter is advanced by a reflective helper rather than by index++, so
            // both passes read counter.index again after each call.
            DecodeCounter counter = new DecodeCounter();
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                Throwable error;
                // Runs the first pass while positions remain, then the second pass once
                // counter.index reaches length.
                switch (counter.index < length ? 34 : 55) {
                    case 55:
                        {
                            char[] chars = new char[values.length];
                            try {
                                // Resets the counter so that the second pass starts again at
                                // position 0.
                                counter.index = 0;
                            } catch (Exception thrown) {
                                throw thrown;
                            }
                            int step = counterA + 55;
                            counterB = step % 128;
                            if (step % 2 == 0) {}
                            while (true) {
                                int slot;
                                try {
                                    slot = counter.index;
                                } catch (Exception thrown) {
                                    throw thrown;
                                }
                                // Once every position is copied, the string is built and stored in
                                // objects[0], the only output of this method.
                                if (slot >= length) {
                                    objects[0] = new String(chars);
                                    return;
                                }
                                // Keeps the low 16 bits of the decoded number as the character.
                                chars[counter.index] = (char) (int) values[counter.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    // Looks up the counter-advancing method by its fixed cache
                                    // key; on a miss it loads the class, builds the name with
                                    // decodeBytes, resolves the method and caches it, so later
                                    // calls skip the lookup.
                                    Object method = ReflectionCache.methodCache.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // A reflection failure ends both loops and falls through to
                                    // the shared handler after the switch.
                                    error = thrown;
                                    break;
                                }
                            }
                            break;
                        }
                    default:
                        {
                            // The parity of the updated counter chooses between the two reading
                            // branches.
                            int step = counterB + 51;
                            counterA = step % 128;
                            switch (step % 2 != 0 ? 43 : 53) {
                                case 53:
                                    {
                                        int slot = counter.index;
                                        // Reads the source character at the current position
                                        // shifted by off.
                                        char encoded = encodedChars[counter.index + off];
                                        long converted;
                                        try {
                                            // Converts the character to a long through a cached
                                            // reflective helper that takes one int.
                                            Object[] args = {(int) encoded};
                                            Object method = ReflectionCache.methodCache.get(-1906896943);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte first = (byte) (encodedLength & 1);
                                                byte second = (byte) (first - 1);
                                                Object[] name = new Object[1];
                                                decodeBytes(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectionCache.methodCache.put(-1906896943, method);
                                            }
                                            converted = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        long index = counter.index;
                                        long keyLong = keyValue;
                                        long decoded;
                                        try {
                                            Object[] args = new Object[4];
                                            // Passes the converted value, the position, keyValue
                                            // and the key argument to a second cached helper,
                                            // whose long result is stored for this position.
                                            args[3] = (int) key;
                                            args[2] = keyLong;
                                            args[1] = index;
                                            args[0] = converted;
                                            Object method = ReflectionCache.methodCache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.methodCache.put(-1618389283, method);
                                            }
                                            decoded = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        values[slot] = decoded;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeBytes(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Moves on to the next position once the counter has
                                            // been advanced.
                                            continue;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                    }
                                default:
                                    {
                                        int slot = counter.index;
                                        char encoded = encodedChars[off % counter.index];
                                        long converted;
                                        try {
                                            Object[] args = {(int) encoded};
                                            Object method = ReflectionCache.methodCache.get(-1906896943);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte first = (byte) (encodedLength & 1);
                                                byte second = (byte) (first - 1);
                                                Object[] name = new Object[1];
                                                decodeBytes(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectionCache.methodCache.put(-1906896943, method);
                                            }
                                            converted = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        long index = counter.index;
                                        long keyLong = keyValue;
                                        long decoded;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) key;
                                            args[2] = keyLong;
                                            args[1] = index;
                                            args[0] = converted;
                                            Object method = ReflectionCache.methodCache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.methodCache.put(-1618389283, method);
                                            }
                                            decoded = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        values[slot] = decoded;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeBytes(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                    }
                            }
                            break;
                        }
                }
                // Reflective calls wrap the real exception in InvocationTargetException, so its
                // cause is thrown when present; other errors are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows through rethrow without wrapping, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the model and sets bit 2 so that the next pass forwards it to the nested binding,
     * then notifies observers with property id 29 and schedules that pass.
     */
    @Override
    public void setBank(BankModel bank) {
        this.bank = bank;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Reacts only to local field 0; any other id returns false without touching the flags. For
     * field 0 the result comes from onBankItemChange with the nested binding's field id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        int state = stateA + 79;
        stateB = state % 128;
        switch (state % 2 == 0 ? 54 : 41) {
            case 54:
                try {
                    int quotient = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (localFieldId != 0) {
                    return changed;
                }
                break;
            default:
                switch (localFieldId != 0 ? 1 : 0) {
                    case 1:
                        return changed;
                    default:
                        break;
                }
                break;
        }
        try {
            BankItemViewBinding identifiers = (BankItemViewBinding) object;
            changed = this.onBankItemChange(fieldId);
        } catch (Exception e) {
            throw e;
        }
        int nextState = stateA + 119;
        stateB = nextState % 128;
        switch (nextState % 2 == 0 ? 7 : 14) {
            case 7:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return changed;
    }

    /**
     * Sets bit 1 and reports a change only for field id 0. Bit 1 matches neither mask in
     * executeBindings, so its only effect is to keep hasPendingBindings true until the next pass
     * runs.
     */
    private boolean onBankItemChange(final int tag) {
        if (tag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during the pass sets a
     * fresh bit for the next pass instead of being lost. For example, after setBank alone the word
     * is 2: 2 & 6 forwards the model, while 2 & 4 is zero and the headers stay as they are. After
     * invalidateAll the word is 4, and both steps run.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once outside the lock; if setBank was never called, null is forwarded.
        BankModel model = this.bank;
        if ((flags & 6L) != 0L) {
            this.bankItem.setModel(model);
        }

        if ((flags & 4L) != 0L) {
            // The header strings are fixed resources, so they are written only on a full refresh.
            TextBindings.setTextIfChanged(this.headerContent, this.headerContent.getResources().getString(ro.fenbeto.pay.R.string.open_banking_bank_list_header_content));
            TextBindings.setTextIfChanged(this.headerTitle, this.headerTitle.getResources().getString(ro.fenbeto.pay.R.string.open_banking_bank_list_header_title));
        }

        // Runs the nested binding's pass on every call, even when no own bit was set.
        executeBindingsOn(this.bankItem);
    }

    /**
     * Fills the inputs of decodeString; the static initializer calls it before the first decode.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        keyValue = 1228120937959789639L;
    }

    // Builds a string from the byte table; the result is stored in objects[0]
    private static void decodeBytes(byte b, int len, byte offset, Object[] objects) {
        // The first output byte comes from b, and each later byte is the previous one minus the
        // next table entry, starting at position len * 3 + 4. The output length is offset * 3 + 1,
        // so both callers here, which pass 0 as offset, get a single byte and never read the
        // table.
        int value = 116 - b * 4;
        int position = len * 3 + 4;
        byte[] source = encodedBytes;
        int size = offset * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This charset-free String constructor maps each byte to a char with high byte 0,
                // so every char lies between 0 and 255.
                objects[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * Throws any throwable, checked ones included, without declaring it, because T is inferred as
     * an unchecked type at the call site. The RuntimeException return type lets callers write
     * throw rethrow(t), so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
