/*
 * Binds a layout of six views (an input field, a confirm button, a text view, two image views and
 * a root layout) to six settable properties. Each setter stores its value, sets one dirty bit in
 * stateFlags, notifies a property id and schedules a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views whose bits are set. A full rebind
 * sets bit 64, which also sets the input field's allowed digits from a string built at runtime by
 * decodeText, plus its input type; decodeText finds its helper methods by reflection and caches
 * them in CipherMethods.cache.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;

public final class DeviceInfoCompanion extends DeviceInfoBinding {
    
    /**
     * Taken from bindings[3]; its visibility follows imgError and its image follows the icon of
     * info.
     */
    private final ImageView iconView;
    
    // Dirty flags of the pending bindings
    private long stateFlags;
    private static int indexCounter = 0;
    private static int indexState = 1;
    
    private final RelativeLayout rootLayout;
    /**
     * Taken from bindings[5]; shown only while complete unboxes to true.
     */
    private final ImageView statusIcon;
    /**
     * tokenIndex and tokenOffset are rewritten by decodeText, and the parity of tokenOffset picks
     * which per-character transform it applies.
     */
    private static int tokenIndex = 1;
    private static long key = -7196987238717382106L;
    private static int tokenOffset = 0;
    
    public DeviceInfoCompanion(BindingComponent tag, View view) {
        // The six bound views map to indices 0 to 5 of the array that mapBindings returns.
        this(tag, view, mapBindings(tag, view, 6, null, null));
    }

    private DeviceInfoCompanion(BindingComponent tag, View view, Object[] bindings) {
        // Indices 1, 2 and 4 go to the superclass, which holds inputField, confirmButton and
        // textView.
        super(tag, view, (TextInputField) bindings[1], (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // requestRebind below overwrites this with 64, which still selects every group in
        // executeBindings because each of its masks includes bit 64.
        this.stateFlags = -1L;
        this.inputField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.textView.setTag(null);
        // Links this binding to the root view before the first rebind is scheduled.
        setRootTag(view);
        requestRebind();
    }

    // Decodes an obfuscated string with the reflectively loaded cipher routines
    private static void decodeText(char[] encoded, int seed, Object[] output) {
        try {
            // The decoder carries the seed and a running index that the reflected methods read and
            // advance, so index is reset to 0 before each of the two passes.
            CipherState decoder = new CipherState();
            decoder.seed = seed;
            long[] data = new long[encoded.length];
            decoder.index = 0;
            // The loop ends only when the reflected calls advance decoder.index past the last
            // character.
            while (decoder.index < encoded.length) {
                tokenIndex = (tokenOffset + 5) % 128;
                // tokenOffset does not change inside this loop, so within one call every character
                // takes the same branch.
                if ((tokenOffset + 5) % 2 == 0) {
                    int position = decoder.index;
                    long value;
                    try {
                        // Methods are cached under fixed int keys, so loadClass and getMethod run
                        // only on the first miss; both branches share the same keys.
                        Object method = CipherMethods.cache.get(1402162071);
                        if (method == null) {
                            method = ((Class) CipherMethods.loadClass('\ue275', 3643, 40))
                                    .getMethod("c", int.class, Object.class, Object.class);
                            CipherMethods.cache.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, (int) encoded[position], decoder, decoder);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures of the called method in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data[position] = value - key % -1288328482266998322L;
                    try {
                        Object method = CipherMethods.cache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) CipherMethods.loadClass('\u951e', 3067, 54))
                                    .getMethod("b", Object.class, Object.class);
                            CipherMethods.cache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, decoder, decoder);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = decoder.index;
                    long value;
                    try {
                        Object method = CipherMethods.cache.get(1402162071);
                        if (method == null) {
                            method = ((Class) CipherMethods.loadClass('\ue275', 3643, 40))
                                    .getMethod("c", int.class, Object.class, Object.class);
                            CipherMethods.cache.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, (int) encoded[position], decoder, decoder);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
                    try {
                        Object method = CipherMethods.cache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) CipherMethods.loadClass('\u951e', 3067, 54))
                                    .getMethod("b", Object.class, Object.class);
                            CipherMethods.cache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, decoder, decoder);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] decoded = new char[data.length];
            decoder.index = 0;
            tokenIndex = (tokenOffset + 77) % 128;
            while (decoder.index < encoded.length) {
                decoded[decoder.index] = (char) data[decoder.index];
                try {
                    Object method = CipherMethods.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) CipherMethods.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        CipherMethods.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String result = new String(decoded);
            // The offset is updated for the next call, so consecutive calls can switch between the
            // two transforms.
            tokenOffset = (tokenIndex + 43) % 128;
            if ((tokenIndex + 43) % 2 != 0) {
                int trap = 58 / 0;
                output[0] = result;
            } else {
                output[0] = result;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection escape without a throws clause; the throw
            // keyword makes the compiler treat the call as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // Plain assignment drops any single bits, but since every mask in executeBindings
            // contains 64, all views are rewritten anyway.
            this.stateFlags = 64;
        }
        scheduleRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.stateFlags != 0;
        }
    }
    @Override
    public void setHintText(String hintText) {
        // The value is stored before the bit is set, so a pass triggered by that bit reads the new
        // value; every setter below follows the same pattern with its own bit and property id.
        this.hintText = hintText;
        synchronized (this) {
            this.stateFlags |= 1;
        }
        notifyPropertyChanged(445);
        super.scheduleRebind();
    }
    @Override
    public void setInputEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.stateFlags |= 2;
        }
        notifyPropertyChanged(285);
        super.scheduleRebind();
    }
    @Override
    public void setComplete(Boolean complete) {
        this.complete = complete;
        synchronized (this) {
            this.stateFlags |= 4;
        }
        notifyPropertyChanged(331);
        super.scheduleRebind();
    }
    @Override
    public void setInfo(InfoItem info) {
        this.info = info;
        synchronized (this) {
            this.stateFlags |= 8;
        }
        notifyPropertyChanged(96);
        super.scheduleRebind();
    }
    @Override
    public void setInputText(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            this.stateFlags |= 16;
        }
        notifyPropertyChanged(446);
        super.scheduleRebind();
    }
    @Override
    public void setImgError(Boolean imgError) {
        this.imgError = imgError;
        synchronized (this) {
            this.stateFlags |= 32;
        }
        notifyPropertyChanged(290);
        super.scheduleRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit that leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.stateFlags;
            this.stateFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        String hintText = this.hintText;
        boolean enabled = this.enabled;
        Boolean complete = this.complete;
        InfoItem info = this.info;
        String inputText = this.inputText;
        Boolean imgError = this.imgError;
        String infoDesc = null;
        int imgResource = 0;
        int enabledInputColor = 0;
        boolean confirmStatus = false;
        int imgVisibility = 0;
        int imgErrorVisibility = 0;
        // Mask 66 is bit 2 (enabled) or bit 64 (full rebind); for example, after setInputEnabled
        // alone the flags are 2, and 2 & 66 is nonzero.
        if ((dirtyFlags & 66) != 0) {
            if ((dirtyFlags & 66) != 0) {
                if (enabled) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // The text view's colour tracks the enabled state and is applied with the enabled
            // flags below.
            enabledInputColor = (enabled ? getColorFromResource(this.textView, R.color.btBlackToGreyLight3) : getColorFromResource(this.textView, R.color.greyDark2));
        }
        if ((dirtyFlags & 68) != 0) {
            confirmStatus = safeUnbox(complete);
            if ((dirtyFlags & 68) != 0) {
                if (confirmStatus) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so true shows the status icon and false
            // removes it from the layout.
            imgVisibility = confirmStatus ? 0 : 8;
        }
        if ((dirtyFlags & 72) != 0) {
            // With a null info the icon gets resource 0 and the text gets null, since the defaults
            // above are written unchanged.
            if (info != null) {
                imgResource = info.getIconRes();
                infoDesc = info.getDescription();
            }
        }
        if ((dirtyFlags & 96) != 0) {
            imgError = safeUnbox(imgError);
            if ((dirtyFlags & 96) != 0) {
                if (imgError) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // Same mapping as above: true makes iconView VISIBLE, false makes it GONE.
            imgErrorVisibility = imgError ? 0 : 8;
        }
        if ((dirtyFlags & 66) != 0) {
            this.inputField.setEnabled(enabled);
            this.confirmButton.setEnabled(enabled);
            this.textView.setTextColor(enabledInputColor);
        }
        // Runs only on a full rebind, because no setter sets bit 64.
        if ((dirtyFlags & 64) != 0) {
            InputField write2 = this.inputField;
            char[] cs = {'\u3bd8', '\ue4d8', '\u85d8', '\ua6d8', '\u47d8', '\u60cd', '\u01db', '\u22d9', '\uc3d7', '\uecd9', '\u8ddb'};
            Object[] objArr = new Object[1];
            decodeText(cs, 57089, objArr);
            // The decoded string is interned before it is handed to setDigits.
            write2.setDigits(((String) objArr[0]).intern());
            // 3 matches Android's InputType.TYPE_CLASS_PHONE.
            this.inputField.setInputType(3);
        }
        // Mask 65 is bit 1 (hintText) or a full rebind; for example, flags 1 give 1 & 65 = 1, so
        // the hint is written.
        if ((dirtyFlags & 65) != 0) {
            this.inputField.setHintText(hintText);
        }
        // Mask 80 is bit 16 (inputText) plus 64.
        if ((dirtyFlags & 80) != 0) {
            this.inputField.setInputText(inputText);
        }
        if ((dirtyFlags & 96) != 0) {
            this.iconView.setVisibility(imgErrorVisibility);
        }
        // Mask 72 is bit 8 (info) plus 64, so icon and description are always updated together.
        if ((dirtyFlags & 72) != 0) {
            ImageBindingAdapters.setImageResourceId(this.iconView, imgResource);
            TextBindings.setTextIfChanged(this.textView, infoDesc);
        }
        // Mask 68 is bit 4 (complete) plus 64.
        if ((dirtyFlags & 68) != 0) {
            this.statusIcon.setVisibility(imgVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The arguments are never read; the result comes only from the parity of indexState plus
        // 3, and both static counters advance on each call.
        indexCounter = (indexState + 3) % 128;
        boolean changed = (indexState + 3) % 2 != 0;
        indexState = (indexCounter + 123) % 128;
        if ((indexCounter + 123) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return changed;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, checked or
        // not.
        throw (T) thrown;
    }
}
