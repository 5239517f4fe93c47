/*
 * Binds a layout whose root is a ConstraintLayout holding an icon, a text view and an included
 * term-item layout, and tracks pending work in one dirty-flag word. The static block builds the
 * include and id tables before any instance exists, and it builds the include's name with
 * decodeString. The constructor fills the superclass fields from the array that mapBindings
 * returns, registers the included binding as contained, tags the root and calls invalidateAll, so
 * a first bind is always scheduled. Invalidation, the pending check and field changes all also
 * consult or update the included termItem binding. decodeString and decodeName are static helpers
 * that build strings from the char and byte tables.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;

public final class InfoTermBindingImpl
extends InfoTermBinding {
    /**
     * Seed passed into each per-character mixing call in decodeString; assigned in initStatics.
     */
    private static long seedValue;
    /**
     * decodeString reads its source characters from here, at offset plus position; initStatics
     * assigns it, so initStatics must run before any decode.
     */
    private static char[] charTable;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Include table with four binding slots, handed to mapBindings so that slot 1 is filled with
     * the included term-item binding.
     */
    private static final BaseBinding.IncludedLayouts layouts;
    /**
     * Maps the icon and text view ids to slots 2 and 3 of the bindings array that the private
     * constructor unpacks.
     */
    private static final SparseIntArray idIndexMap;
    /**
     * -1 sets every bit, so everything counts as dirty until invalidateAll narrows the word to bit
     * 2.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        KEY_SEED = 0x93;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        // Must come before the decodeString call below, because that call reads charTable and
        // seedValue, which initStatics assigns.
        InfoTermBindingImpl.initStatics();
        layouts = new BaseBinding.IncludedLayouts(4);
        String[] includeNames = new String[1];
        Object[] decoded = new Object[1];
        // Takes 14 characters starting at offset 0 of charTable with the given key; the resulting
        // string lands in decoded[0].
        InfoTermBindingImpl.decodeString(14, '\ucaa5', 0, decoded);
        includeNames[0] = ((String)decoded[0]).intern();
        // The built name becomes the single include entry of slot 0, placed at binding index 1 and
        // tied to the view_term_item layout.
        layouts.setIncludes(0, includeNames, new int[]{1}, new int[]{ro.fenbeto.pay.R.layout.view_term_item});
        idIndexMap = new SparseIntArray();
        idIndexMap.put(ro.fenbeto.pay.R.id.infoIcon, 2);
        idIndexMap.put(ro.fenbeto.pay.R.id.infoText, 3);
        // Updates the shared counter stateA from stateB and keeps the result in the range 0 to
        // 127.
        int counter = stateB + 49;
        stateA = counter % 128;
    }

    public InfoTermBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a four-entry array: 0 is the root, 1 the
        // included binding, 2 the icon and 3 the text view; the private constructor casts by these
        // indices.
        this(bindingComponent, view, InfoTermBindingImpl.mapBindings(bindingComponent, view, 4, layouts, idIndexMap));
    }

    private InfoTermBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[2], (TextView)bindings[3], (ViewTermItemBinding)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag on the root once the views have been located, after which the root is
        // reached only through rootLayout.
        this.rootLayout.setTag(null);
        // Registering termItem as contained matches invalidateAll and hasPendingBindings, which
        // both forward to it.
        this.setContainedBinding(this.termItem);
        this.setRootTag(view);
        // Schedules the first bind, so every bound value gets a known state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own marks a full rebind; bit 1 is left for changes that termItem
            // reports through onChangeTermItem.
            this.dirtyFlags = 2L;
        }
        // Also invalidates the included binding, so a full rebind refreshes the term item as well
        // as this layout.
        this.termItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.termItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /*
     * Decodes an obfuscated string from charTable through reflectively resolved helpers.
     */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            // cursor holds the running index; a reflective call advances it instead of an
            // increment here, so the loop ends only through that call.
            DecodeCursor cursor = new DecodeCursor();
            long[] decodedValues = new long[length];
            cursor.index = 0;
            cursorB = (cursorA + 15) % 128;
            while (cursor.index < length) {
                int position = cursor.index;
                // offset + length must stay within charTable, because each output character is
                // read from offset + index.
                char encoded = charTable[cursor.index + offset];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved methods are cached in ReflectionCache.methodCache under fixed
                    // integer keys, so the class lookup and the name building happen only on first
                    // use.
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in an InvocationTargetException; rethrowing the
                    // cause surfaces the invoked method's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The second call combines the first result with the index, seedValue and key,
                    // passed in the order value, index, seed, key.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured before the calls, not at a value re-read from
                // the cursor.
                decodedValues[position] = mixed;
                // advances the cursor
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char; this loop also relies on the reflective
            // advance to end.
            char[] chars = new char[decodedValues.length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) decodedValues[cursor.index];
                // advances the cursor
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cursorB = (cursorA + 111) % 128;
            }
            // The finished string is returned through out[0], since the method itself returns
            // nothing.
            String string = new String(chars);
            out[0] = string;
        }
        catch (Throwable throwable) {
            // throwUp rethrows the Throwable unchecked, so checked exceptions from reflection
            // escape without being declared.
            throw throwUp(throwable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included termItem, is observed; every other id returns false.
        switch (localFieldId) {
            default: {
                int counter = stateB + 43;
                stateA = counter % 128;
                return false;
            }
            case 0: 
        }
        ViewTermItemBinding termItem = (ViewTermItemBinding) object;
        boolean changed = this.onChangeTermItem(fieldId);
        int counter = stateB + 75;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object)null).hashCode();
        }
        return changed;
    }

    private boolean onChangeTermItem(int fieldId) {
        // Field id 0 sets dirty bit 1 and reports a change so that a rebind follows; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void unbind() {
        synchronized (this) {
            // Own flags are cleared before the included termItem runs its pending bindings through
            // executeBindingsOn.
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.termItem);
    }

    static void initStatics() {
        charTable = new char[]{};
        // The two assignments here are the state that decodeString depends on.
        seedValue = -5928180225291801932L;
    }

    /*
     * Builds a short name string from encodedBytes and the given seeds.
     */
    private static void decodeName(short lengthSeed, byte startSeed, byte offsetSeed, Object[] out) {
        // Positions, length and start value are all derived from the three seeds in steps of 4;
        // the length is 1 - 4 * lengthSeed.
        int position = 4 - offsetSeed * 4;
        byte[] source = encodedBytes;
        int length = 1 - lengthSeed * 4;
        int current = 116 - startSeed * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // A null source recomputes the start value from last and position instead of using the
        // startSeed value.
        if (source == null) {
            current = last + -position;
            position++;
        }
        while (true) {
            result[index] = (byte)current;
            if (index == last) {
                // The (byte[], int) String constructor turns each byte into a char whose high byte
                // is 0.
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte is the previous value minus source[position], so the loop reads
            // length - 1 entries of encodedBytes.
            byte step = source[position];
            index++;
            current += -step;
            position++;
        }
    }

    /**
     * The generic T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw throwUp(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException throwUp(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
