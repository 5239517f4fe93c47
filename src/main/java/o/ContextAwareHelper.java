/*
 * Wraps a parent menu and one of its items so that the pair behaves as an Android SubMenu.
 * Menu-wide settings and queries go straight to the wrapped parent menu. Icon setters go to the
 * item, and header setters go to the inherited BaseMenu code. Item selection is offered to this
 * menu's own handling before the parent's. The state key adds the item id to the inherited key,
 * joined by a separator string that a block decipher builds at run time; its helper methods are
 * found by reflection and cached. Static counters shared by all instances are updated modulo 128
 * on nearly every call.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public class ContextAwareHelper extends BaseMenu implements SubMenu {
    /**
     * Table of byte deltas that decodeBytes reads, one per output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytes2;
    /**
     * The rotate and state counters are static, so every instance and every thread reads and
     * writes the same four values, and each update stores a sum modulo 128, keeping them in
     * 0..127.
     */
    private static int rotateB;
    private static int rotateA;
    private static int stateA;
    private static int stateB;
    /**
     * Key words for decodeString; each one is passed through a reflected int-to-int method before
     * use, and the round loop reads indexes 0 through 17 of the result, so the table needs at
     * least 18 entries.
     */
    private static int[] keyWords;
    /**
     * Parent menu that receives all menu-wide calls; getMenu hands this object out rather than the
     * wrapper.
     */
    private BaseMenu delegate;
    /**
     * Item this submenu belongs to; icon setters and getItem act on it, and getStateKey reads its
     * id.
     */
    private MenuItemEntry menuItemRef;

    static {
        encodedBytes2 = 204;
        rotateB = 0;
        rotateA = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    /**
     * Neither argument is checked; getStateKey handles a null item as id 0, but setIcon and other
     * item calls dereference it directly.
     */
    public ContextAwareHelper(Context context, BaseMenu menu, MenuItemEntry item) {
        super(context);
        this.delegate = menu;
        this.menuItemRef = item;
    }

    @Override
    public void setQwertyMode(boolean qwerty) {
        // Each counter step adds a constant and reduces modulo 128, for example stateA 0 plus 107
        // stores 107 in stateB, and 120 plus 107 stores 227 % 128 = 99.
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 == 0) {
            this.delegate.setQwertyMode(qwerty);
            ((Object) null).hashCode();
            return;
        }
        this.delegate.setQwertyMode(qwerty);
    }

    @Override
    public boolean isQwertyMode() {
        int i = stateA + 65;
        stateB = i % 128;
        boolean qwerty = this.delegate.isQwertyMode();
        if (i % 2 == 0) {
            int unused = 36 / 0;
        }
        int i2 = stateA + 45;
        stateB = i2 % 128;
        return qwerty;
    }

    @Override
    public boolean isShortcutsVisible() {
        int i = stateB + 79;
        stateA = i % 128;
        boolean visible = this.delegate.isShortcutsVisible();
        int i2 = stateA + 113;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return visible;
    }

    @Override
    public void setCallback(BaseMenu.Callback callback) {
        int i = stateB + 119;
        stateA = i % 128;
        this.delegate.setCallback(callback);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public BaseMenu getRootMenu() {
        int i = stateA + 37;
        stateB = i % 128;
        BaseMenu rootMenu = this.delegate.getRootMenu();
        if (i % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        int i2 = stateB + 69;
        stateA = i2 % 128;
        return rootMenu;
    }

    /**
     * Returns true as soon as either handler accepts the item. The inherited dispatch runs first,
     * so this menu's own callback wins. The parent is asked with the same menu and item only when
     * that declines, and false means that neither handled it.
     */
    @Override
    boolean dispatchMenuItemSelected(BaseMenu menu, MenuItem menuItem) {
        if (super.dispatchMenuItemSelected(menu, menuItem)) {
            return true;
        }
        int i = stateA + 53;
        stateB = i % 128;
        if (i % 2 == 0) {
            boolean handled = this.delegate.dispatchMenuItemSelected(menu, menuItem);
            int unused = 37 / 0;
            if (handled) {
                return true;
            }
        } else if (this.delegate.dispatchMenuItemSelected(menu, menuItem)) {
            return true;
        }
        int i2 = stateA + 115;
        stateB = i2 % 128;
        return false;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        int i = stateB + 119;
        stateA = i % 128;
        this.menuItemRef.setIcon(drawable);
        int i2 = stateB + 99;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 4 / 0;
        }
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        int i = stateA + 11;
        stateB = i % 128;
        this.menuItemRef.setIcon(iconRes);
        if (i % 2 == 0) {
            int unused = 37 / 0;
        }
        int i2 = stateA + 37;
        stateB = i2 % 128;
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        int i = stateB + 67;
        stateA = i % 128;
        // The cast to SubMenu holds as long as the inherited setter returns this instance; the
        // same pattern is repeated by the other header setters below.
        SubMenu subMenu = (SubMenu) super.setHeaderIconDrawable(drawable);
        int i2 = stateB + 47;
        stateA = i2 % 128;
        return subMenu;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        int i = stateA + 3;
        stateB = i % 128;
        SubMenu subMenu = (SubMenu) super.setHeaderIconRes(iconRes);
        int i2 = stateB + 57;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        int i = stateB + 57;
        stateA = i % 128;
        SubMenu subMenu = (SubMenu) super.setHeaderTitleText(charSequence);
        if (i % 2 != 0) {
            int unused = 80 / 0;
        }
        int i2 = stateA + 25;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        int i = stateB + 77;
        stateA = i % 128;
        SubMenu subMenu = (SubMenu) super.setHeaderTitleRes(titleRes);
        int i2 = stateA + 75;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return subMenu;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        int i = stateA + 81;
        stateB = i % 128;
        SubMenu subMenu = (SubMenu) super.setHeaderViewInternal(view);
        if (i % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return subMenu;
    }

    @Override
    public boolean expandItem(MenuItemEntry item) {
        int i = stateB + 3;
        stateA = i % 128;
        boolean expanded = this.delegate.expandItem(item);
        int i2 = stateA + 27;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return expanded;
    }

    @Override
    public boolean collapseItem(MenuItemEntry item) {
        int i = stateB + 19;
        stateA = i % 128;
        boolean collapsed = this.delegate.collapseItem(item);
        int i2 = stateA + 113;
        stateB = i2 % 128;
        return collapsed;
    }

    /**
     * Returns null when there is no item or when its id is 0. Otherwise it returns the inherited
     * key, then the deciphered separator, then the decimal id, so id 5 gives the inherited key,
     * the separator and then "5".
     */
    @Override
    public String getStateKey() {
        String key = null;
        int i = stateA + 93;
        stateB = i % 128;
        MenuItemEntry item = this.menuItemRef;
        int itemId;
        if (item != null) {
            itemId = item.getItemId();
            int i2 = stateA + 39;
            stateB = i2 % 128;
        } else {
            itemId = 0;
        }
        if (itemId == 0) {
            int i3 = stateA + 97;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder().append(super.getStateKey());
            // Two ints form one 64-bit block that deciphers to four chars; passing length 1 keeps
            // only the first char as the separator.
            int[] encoded = {-580519061, -1432622377};
            Object[] objArr = new Object[1];
            decodeString(encoded, 1, objArr);
            // intern returns the pooled copy of the one-char separator, so repeated calls share a
            // single instance.
            key = stringBuilder.append(((String) objArr[0]).intern()).append(itemId).toString();
        }
        return key;
    }

    @Override
    public void setGroupDividerEnabled(boolean enabled) {
        int i = stateB + 11;
        stateA = i % 128;
        this.delegate.setGroupDividerEnabled(enabled);
        int i2 = stateA + 71;
        stateB = i2 % 128;
    }

    @Override
    public boolean isGroupDividerEnabled() {
        int i = stateA + 39;
        stateB = i % 128;
        if (i % 2 == 0) {
            boolean enabled = this.delegate.isGroupDividerEnabled();
            ((Object) null).hashCode();
            return enabled;
        }
        return this.delegate.isGroupDividerEnabled();
    }

    /**
     * Returns the parent menu, not this wrapper, so calls made on the result bypass the wrapper's
     * item-level behaviour.
     */
    public Menu getMenu() {
        int i = stateB + 87;
        stateA = i % 128;
        BaseMenu menu = this.delegate;
        int i2 = stateA + 97;
        stateB = i2 % 128;
        return menu;
    }

    @Override
    public MenuItem getItem() {
        int i = stateB + 29;
        stateA = i % 128;
        MenuItemEntry item = this.menuItemRef;
        if (i % 2 != 0) {
            int unused = 41 / 0;
        }
        int i2 = stateA + 61;
        stateB = i2 % 128;
        return item;
    }

    /* Builds a string from encodedBytes and stores it in out[0]. */
    private static void decodeBytes(byte start, byte size, short seed, Object[] out) {
        // Start value, output length and table offset are all linear in the arguments. With the
        // all-zero arguments that every caller here passes, length is 1, so the first pass writes
        // one byte and returns before any table byte is read.
        int value = seed * 4 + 103;
        int length = size * 3 + 1;
        int index = 3 - start * 3;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Only when the table is absent does the start value come from the length and offset
        // instead of the seed.
        if (source == null) {
            position = 0;
            value = last + -index;
        } else {
            position = 0;
        }
        // Each pass writes the current value and then subtracts the next table byte, so exactly
        // length bytes are written and at most length - 1 table bytes are read.
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor treats 0 as the high byte, so each output
                // byte becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    /* Deciphers the given blocks with 16 rounds per block and stores the first length chars in out[0]. */
    private static void decodeString(int[] input, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[input.length * 2];
            int[] keys = keyWords;
            Throwable error;
            decode:
            {
                // The first pass maps each key word through a reflected static method that takes
                // an int. The method is looked up once and stored in Reflector.methodCache under a
                // fixed int key, so later calls skip the reflection lookup.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = Reflector.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) Reflector.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                Reflector.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    keys = mapped;
                }
                // The first mapped array is used only for its length; the keys actually used come
                // from the second, independent pass over keyWords below.
                int[] roundKeys = new int[keys.length];
                int[] source = keyWords;
                if (source != null) {
                    int next = rotateB + 43;
                    rotateA = next % 128;
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int i = 0; i < count; i++) {
                        int step = rotateA + 1;
                        rotateB = step % 128;
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = Reflector.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) Reflector.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                Reflector.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    source = mapped;
                }
                // Copies exactly as many mapped words as the round-key array holds, which both
                // passes fix at keyWords.length.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.position = 0;
                blocks:
                while (true) {
                    // Each block reads input[position] and input[position + 1], so input needs an
                    // even length. Position is not advanced here; only the reflected two-argument
                    // call at the end of each block receives the state after it is reset.
                    if (state.position < input.length) {
                        block[0] = (char) (input[state.position] >> 16);
                        block[1] = (char) input[state.position];
                        block[2] = (char) (input[state.position + 1] >> 16);
                        block[3] = (char) input[state.position + 1];
                        // Splitting each int into 16-bit chars and joining them again yields the
                        // same 32-bit value, for example 0x12345678 becomes 0x1234 and 0x5678 and
                        // then 0x12345678 again.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are transformed in place before and after every block, so
                        // each block sees a schedule that depends on how many blocks came before
                        // it.
                        CipherState.transformKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int next = rotateA + 121;
                            rotateB = next % 128;
                            // One Feistel round: left is XORed with the round key and mixed by
                            // CipherState.transform and then by the reflected four-argument
                            // method; old right becomes left and the mixed value becomes right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.transform(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = Reflector.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    Reflector.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The swap undoes the exchange made by the last round, and keys 16 and 17
                        // are then XORed into the halves as the final step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.transformKeys(roundKeys);
                        // Two input ints fill four chars, so the block read from ints k and k+1 is
                        // stored at chars 2k to 2k+3, which always fits in chars because it holds
                        // twice as many entries as input.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflector.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so callers choose how much of the last
                    // block is returned.
                    String str = new String(chars, 0, length);
                    int next = rotateA + 109;
                    rotateB = next % 128;
                    out[0] = str;
                    return;
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // thrown when present and the raw error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /* Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) and never
        // returns.
        throw (T) thrown;
    }
}
