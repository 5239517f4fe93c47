/*
 * Base camera fragment that gives its subclass a wrapped context, a cloned layout inflater and a
 * Hilt view-model factory, and injects the fragment once. Either onAttach overload calls the
 * superclass, builds the context wrapper once through FragmentHolder, then calls initDefaults.
 * initDefaults gets the camera session from a lazily created holder and injects this fragment into
 * it. getContext and onGetLayoutInflater hand out the wrapper or a context the holder makes. The
 * static recordA and recordB counters are shared by every instance and rewritten by most methods.
 */
package o;

import shared.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

public abstract class X509DefaultEntryConverter<VD extends ViewData, VM extends CameraAccessViewModel<VD>>
    extends BaseCameraFragment<VD, VM>
    implements CameraSessionProvider {
    /**
     * Values added one by one to build each char in decodeKeyString.
     */
    private static final byte[] keyBytes = {};

    private static final int keyOffset;

    /**
     * Kept in 0..127 by the % 128 updates in decryptChars; the parity of cursorA picks the index
     * formula in the reversing loop.
     */
    private static int cursorB;

    private static int cursorA;

    /**
     * Static, so every instance and call rewrites it; each update derives one counter from the
     * other modulo 128, and its parity picks a branch.
     */
    private static int recordA;

    private static int recordB;

    /**
     * Passed as the second int argument to the per-char transform in decryptChars.
     */
    private static int hashSeed;

    /**
     * Volatile so the double-checked read in getHolder sees a fully built holder.
     */
    private volatile FragmentHolder cachedHolder;

    private final Object lock = new Object();

    /**
     * Set before injecting, so later calls from either onAttach overload skip the injection.
     */
    private boolean defaultsApplied = false;

    private ContextWrapper wrapper;

    /**
     * Taken from the context when the wrapper is first built; lets getContext return the wrapper
     * even when there is no base context.
     */
    private boolean wrapperReady;

    @Override
    public void onAttach(Context context) {
        recordB = (recordA + 121) % 128;
        if (!(recordB % 2 == 0)) {
            // super.onAttach runs first so super.getContext() inside ensureWrapper sees the host
            // context.
            super.onAttach(context);
            ensureWrapper();
            initDefaults();
        } else {
            super.onAttach(context);
            ensureWrapper();
            initDefaults();
            Object object = null;
            object.hashCode();
        }
        recordA = (recordB + 101) % 128;
        if (recordA % 2 != 0) {
            int i = 68 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        ContextWrapper contextWrapper;
        recordB = (recordA + 69) % 128;
        if (!(recordB % 2 == 0)) {
            super.onAttach(activity);
            contextWrapper = this.wrapper;
        } else {
            super.onAttach(activity);
            contextWrapper = this.wrapper;
            int i = 50 / 0;
        }
        // Only a wrapper left over from an earlier attach can fail this check: its activity must
        // be the one now attaching. With no wrapper the state check passes.
        boolean attachedToActivity = true;
        if (contextWrapper != null && FragmentHolder.findActivity(contextWrapper) != activity) {
            recordB = (recordA + 49) % 128;
            attachedToActivity = false;
        }
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decryptChars(false, 179, 93, encoded, 31, decoded);
        // checkState throws with the decoded message when the fragment is reattached to a
        // different activity.
        Checks.checkState(attachedToActivity, ((String) decoded[0]).intern());
        ensureWrapper();
        initDefaults();
    }

    private void ensureWrapper() {
        // Builds only on the first call, so wrapperReady keeps the value it had at that moment.
        if (this.wrapper == null) {
            recordB = (recordA + 53) % 128;
            this.wrapper = FragmentHolder.createContextWrapper(super.getContext(), this);
            this.wrapperReady = ContextChecks.isWrapperReady(super.getContext());
        }
        recordA = (recordB + 49) % 128;
        if (recordA % 2 != 0) {
            int i = 79 / 0;
        }
    }

    // Without a base context this returns null unless the wrapper is marked ready; otherwise the wrapped context.
    @Override
    public Context getContext() {
        Context context;
        recordA = (recordB + 125) % 128;
        if (recordA % 2 != 0) {
            context = super.getContext();
            int i = 91 / 0;
        } else {
            context = super.getContext();
        }
        if (context == null) {
            recordA = (recordB + 83) % 128;
            if (recordA % 2 != 0) {
                boolean ready = this.wrapperReady;
                Object[] array = null;
                int length = array.length;
                if (!ready) {
                    return null;
                }
            } else if (!this.wrapperReady) {
                return null;
            }
        }
        // With a null base context this point needs wrapperReady, which only ensureWrapper sets,
        // so the wrapper already exists and this call changes nothing.
        ensureWrapper();
        recordA = (recordB + 39) % 128;
        if (recordA % 2 != 0) {
            int i = 98 / 0;
        }
        return this.wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        recordA = (recordB + 91) % 128;
        if (!(recordA % 2 == 0)) {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            LayoutInflater cloned = layoutInflater.cloneInContext(FragmentHolder.createInflaterContext(layoutInflater, this));
            int i = 28 / 0;
            return cloned;
        }
        LayoutInflater layoutInflater2 = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a holder-made context, so views inflated through it see that
        // context while the superclass inflater stays unchanged.
        return layoutInflater2.cloneInContext(FragmentHolder.createInflaterContext(layoutInflater2, this));
    }

    @Override
    public final Object getCameraSession() {
        Object object;
        recordB = (recordA + 53) % 128;
        if (!(recordB % 2 == 0)) {
            object = getHolder().getCameraSession();
        } else {
            object = getHolder().getCameraSession();
            Object[] array = null;
            int length = array.length;
        }
        return object;
    }

    /**
     * Called at most once per instance, from getHolder under the lock.
     */
    protected FragmentHolder createHolder() {
        FragmentHolder holder = new FragmentHolder(this);
        recordB = (recordA + 121) % 128;
        if (!(recordB % 2 == 0))
            return holder;
        Object object = null;
        object.hashCode();
        return holder;
    }

    // Decodes an obfuscated string; each char is transformed through a reflectively resolved method.
    private static void decryptChars(boolean reverse, int offset, int length, char[] source, int shift, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // Each char gets offset added, then a reflective transform with hashSeed, then a
            // second reflective call on state.
            char[] decoded = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; advancing it is left to the reflective
            // call taking state.
            while (state.index < length) {
                state.current = source[state.index];
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = decoded[position];
                int seed = hashSeed;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // Resolved methods are cached by int key, so the class load and lookup run
                    // only on the first use.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte base = (byte) 0;
                        byte step = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeKeyString(base, step, (byte) (step + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Unwraps the invocation wrapper so the callee's own exception is rethrown.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by shift, which must not exceed length: with length 5 and shift 2,
            // "abcde" becomes "cdeab" (positions 3..4 take copy[0..1], positions 0..2 take
            // copy[2..4]).
            if (shift > 0) {
                cursorB = (cursorA + 3) % 128;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            char[] output;
            if (!reverse) {
                output = decoded;
            } else {
                cursorA = (cursorB + 103) % 128;
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    cursorA = (cursorB + 13) % 128;
                    if (cursorA % 2 == 0) {
                        output[state.index] = decoded[length % state.index >> 1];
                    } else {
                        // Mirrors the array: for length 5, output[0] takes decoded[4], so "cdeab"
                        // becomes "baedc".
                        output[state.index] = decoded[length - state.index - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // The string goes back through the array out-parameter because the method returns
            // nothing.
            result[0] = new String(output);
        } catch (Throwable t) {
            // Lets any checked throwable escape without declaring it.
            throw rethrowUnchecked(t);
        }
    }

    public final FragmentHolder getHolder() {
        // Double-checked locking: the unlocked read skips synchronization once the holder exists,
        // and the second read stops two threads from both creating one.
        if (this.cachedHolder == null) {
            synchronized (this.lock) {
                if (this.cachedHolder == null) {
                    this.cachedHolder = createHolder();
                }
            }
        }
        return this.cachedHolder;
    }

    protected void initDefaults() {
        recordA = (recordB + 83) % 128;
        if (!this.defaultsApplied) {
            recordB = (recordA + 59) % 128;
            this.defaultsApplied = true;
            ((X509CertificateStructure) getCameraSession()).inject((X509AttributeIdentifiers) Casts.unsafeCast(this));
            recordA = (recordB + 109) % 128;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        recordA = (recordB + 93) % 128;
        // Wraps the superclass's default factory through Hilt, so view models created for this
        // fragment go through that wrapping.
        androidx.lifecycle.ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        recordB = (recordA + 111) % 128;
        return factory;
    }

    // Builds a short string from keyBytes, used as the name of the reflectively resolved method.
    private static void decodeKeyString(int lengthSeed, int indexSeed, int valueSeed, Object[] result) {
        // Length is 1 - 3 * lengthSeed and the first byte is 4 * valueSeed + 122; with lengthSeed
        // 0 the length is 1, so one byte is written and key is never read.
        int length = 1 - lengthSeed * 3, value = valueSeed * 4 + 122, index = indexSeed + 4;
        byte[] key = keyBytes;
        byte[] bytes = new byte[length];
        int position = 0;
        int last = length - 1;
        if (key == null) {
            position = 0;
            value += index;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor sets each char's high byte to 0, so each byte maps to
                // one char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += key[index];
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Starts each counter pair at 0 and 1 before any instance runs.
        keyOffset = 77;
        cursorB = 0;
        cursorA = 1;
        recordA = 0;
        recordB = 1;
        hashSeed = 661538675;
    }
}
