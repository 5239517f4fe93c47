/*
 * Data binding for a screen where the user picks a reason for blocking a card. Four setters
 * (description, loading, confirmEnabled, title) each store a value, set one bit in mDirtyFlags (1,
 * 2, 4, 8) and notify observers; bit 16 marks a full rebind. write() snapshots and clears the
 * flags under the lock, derives visibilities and the enabled state from that snapshot, and touches
 * only the views whose masks match. A null title is replaced by a string that decode() builds at
 * run time through reflected helper methods.
 */
package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class BlockCardReasonBindingImpl extends BlockCardReasonBinding {
    // Counters that are updated but never drive any logic.
    private static int decodeCounter = 0;
    private static int decodeCounterMod = 1;
    private static int bindCounter = 0;
    private static long decodeKey;
    private static int bindCounterMod;
    /**
     * Maps the toolbarView and btnContainer ids to binding slots 7 and 8 and is passed to adH_
     * with the slot count.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final FrameLayout mboundView5;
    private final Button okButton;

    static void initDecodeKey() {
        // decode() does not use this value alone; it XORs it with a second constant first, so
        // changing either value alters every decoded result.
        decodeKey = -2045727142347119541L;
    }

    static {
        bindCounterMod = 1;
        initDecodeKey();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbarView, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.btnContainer, 8);
        int next = bindCounter + 83;
        bindCounterMod = next % 128;
        if (next % 2 == 0) {}
    }

    public BlockCardReasonBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Nine slots are requested; slots 7 and 8 come from the id map, and the others are the
        // views whose tags the private constructor clears.
        this(bindingComponent, root, adH_(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BlockCardReasonBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[8], (BlockReasonView) bindings[4], (TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1], (TextView) bindings[2], (View) bindings[7]);
        // Every bit is set until the constructor's final call narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.okButton = (Button) bindings[6];
        this.okButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.messageLabelView.setTag((Object) null);
        this.contentView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        RemoteActionCompatParcelizer(root);
        // Leaves only bit 16 pending, and every mask in write() includes it, so the first write()
        // sets up all views.
        ActivityViewModelLazyKtviewModels2();
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            // state carries the key and the shared index; both reflected helpers receive it, and
            // the loops read state.index back after each call.
            DecodeState state = new DecodeState();
            state.key = key;
            // The first pass fills one long per input char; the second pass narrows each long back
            // to a char.
            long[] values = new long[encoded.length];
            state.index = 0;
            while (true) {
                // While index is below the length, control falls to the default branch, which is
                // the first pass; once index reaches the length, case 1 runs the second pass.
                switch (state.index < encoded.length ? 0 : 1) {
                    case 1:
                        {
                            char[] chars = new char[values.length];
                            try {
                                // index is reset so the second pass walks the same positions again
                                // from zero.
                                state.index = 0;
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = decodeCounter + 59;
                            decodeCounterMod = next % 128;
                            if (next % 2 == 0) {}
                            while (true) {
                                switch (state.index < encoded.length ? 0 : 1) {
                                    case 1:
                                        // The finished string goes into result[0], and the caller
                                        // reads and casts it from there.
                                        result[0] = new String(chars);
                                        return;
                                    default:
                                        {
                                            int step = decodeCounter + 97;
                                            decodeCounterMod = step % 128;
                                            if (step % 2 == 0) {}
                                            // The cast keeps only the low 16 bits of each long
                                            // value.
                                            chars[state.index] = (char) (int) values[state.index];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                // Method objects are cached under an int key, so
                                                // loadClass and getMethod run only on a cache miss;
                                                // both passes share this key and method b.
                                                Object method = ReflectionCache.methods.get(-1754542114);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                            .getMethod("b", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1754542114, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // Nothing in this loop increments state.index
                                                // itself; the loop ends only after the reflected
                                                // call has moved it to the end.
                                                continue;
                                            } catch (Throwable e) {
                                                // Reflection wraps the helper's exception, so its
                                                // cause is rethrown to surface the original error,
                                                // with the wrapper thrown when there is no cause.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                }
                            }
                        }
                    default:
                        {
                            int next = decodeCounter + 97;
                            decodeCounterMod = next % 128;
                            int parity = next % 2;
                            try {
                                int index = state.index;
                                char c = encoded[state.index];
                                long longValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = state;
                                    args[1] = state;
                                    // Each input char is passed as an int, together with state, to
                                    // helper c, whose Long result is unboxed into longValue.
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.methods.get(1402162071);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                .getMethod("c", int.class, Object.class, Object.class);
                                        ReflectionCache.methods.put(1402162071, method);
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The helper result is XORed with decodeKey XOR a fixed constant;
                                // this mixed key is the same for every position.
                                values[index] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("b", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1754542114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decode unwrapped through sneakyThrow, so
            // decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 16 drops pending single-field bits, which is harmless because every mask
            // in write() includes 16 and so reapplies each value.
            this.mDirtyFlags = 16;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // True while any setter change or full rebind is still waiting for write().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDescription(String description) {
        // The field is stored before its bit is set, so a write() that sees bit 1 reads the new
        // description.
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(434);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 2: loading switches between the mboundView5 container and the content views.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setConfirmEnabled(Boolean confirmEnabled) {
        // Bit 4: only okButton's enabled state depends on this value.
        this.confirmEnabled = confirmEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(271);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTitle(String title) {
        // Bit 8: controls the title set on contentView, including the null replacement.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(579);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and cleared in one locked step; all later checks use the local
            // copy.
            this.mDirtyFlags = 0;
        }
        String description = this.description;
        boolean loading = this.loading;
        Boolean confirmEnabled = this.confirmEnabled;
        String titleText = this.title;
        // Mask 0x11 means the description changed or a full rebind is due.
        long descriptionFlags = 0x11L & dirtyFlags;
        int descriptionVisibility;
        if (descriptionFlags != 0L) {
            // Only the empty check drives visibility; the text itself is still applied below even
            // when empty.
            boolean empty = TextUtils.isEmpty(description);
            if (descriptionFlags != 0L) {
                dirtyFlags = (empty ? 4096L : 2048L) | dirtyFlags;
            }
            if (empty) {
                // A null or empty description hides its view.
                descriptionVisibility = View.GONE;
            } else {
                descriptionVisibility = View.VISIBLE;
            }
        } else {
            // A placeholder; descriptionVisibility is applied only under the same 0x11 mask, so
            // this value never reaches the view.
            descriptionVisibility = View.VISIBLE;
        }
        long loadingFlags = 0x12L & dirtyFlags;
        int contentVisibility;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 1088L : 544L;
            }
            // Example: after setLoading(true) the flags are 0x2, so 0x12 & 0x2 is nonzero, content
            // becomes GONE and loading VISIBLE; mboundView5 shows while confirmButton and
            // messageLabelView hide.
            contentVisibility = loading ? View.GONE : View.VISIBLE;
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
        }
        // okEnabled is applied only under the same 0x14 mask, so the false fallback never reaches
        // okButton.
        boolean okEnabled = (0x14L & dirtyFlags) != 0L ? safeUnbox(confirmEnabled) : false;
        long titleFlags = 0x18L & dirtyFlags;
        int titleMissing;
        if (titleFlags != 0L) {
            titleMissing = 0;
            // Only null counts as missing here; an empty title passes through unchanged, unlike
            // the empty description.
            if (titleText == null) {
                titleMissing = 1;
            }
            if (titleFlags != 0L) {
                dirtyFlags = (titleMissing != 0 ? 256L : 128L) | dirtyFlags;
            }
        } else {
            titleMissing = 0;
        }
        long titleUpdateFlags = 0x18L & dirtyFlags;
        if (titleUpdateFlags != 0L) {
            if (titleMissing != 0) {
                // A missing title is swapped for the one-char string that decode() yields with key
                // 5333; intern() returns the canonical String instance.
                char[] encoded = {'\u7da5'};
                Object[] decoded = new Object[1];
                decode(encoded, 5333, decoded);
                titleText = ((String) decoded[0]).intern();
            }
        } else {
            titleText = null;
        }
        if ((0x12L & dirtyFlags) != 0L) {
            // Visibilities are opposite whenever this mask matches, so exactly one of the loading
            // container and the content group is shown.
            this.mboundView5.setVisibility(loadingVisibility);
            this.confirmButton.setVisibility(contentVisibility);
            this.messageLabelView.setVisibility(contentVisibility);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            this.okButton.setEnabled(okEnabled);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            Button button = this.okButton;
            // Fixed resource strings are set only when the full-rebind bit is present, not on any
            // single setter.
            dependencies.adR_(button, button.getResources().getString(ro.fenbeto.pay.R.string.ok));
            dependencies.adR_(this.messageLabelView, this.messageLabelView.getResources().getString(ro.fenbeto.pay.R.string.select_reason_for_blocking_card));
        }
        if (titleUpdateFlags != 0L) {
            // contentView receives either the caller's title or the decoded replacement.
            this.contentView.setTitle(titleText);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            // Text and visibility are set in the same step, so the view's visibility always
            // matches the description just applied.
            dependencies.adR_(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public boolean write(int localFieldId, Object observable, int variableId) {
        try {
            int next = bindCounterMod + 113;
            bindCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        int next = bindCounter + 47;
        bindCounterMod = next % 128;
        if (next % 2 == 0) {}
        // No observable fields exist, so this always reports that no rebind is needed.
        return false;
    }

    /**
     * The generic cast is erased at run time, so the Throwable is rethrown unchanged; the declared
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
