/*
 * Base fragment that, on attach, wraps the host context once and then has the component from
 * getComponentState inject this fragment once. The wrapped context is returned from getContext and
 * used to clone the layout inflater. The default view-model factory is passed through Hilt's
 * fragment factory. The component factory is built lazily under a lock and cached in a volatile
 * field, so all callers on one instance share it. A runtime string decoder supplies the message
 * that the activity overload of onAttach reports to EventTracker.
 */
package o;

import app.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

/**
 * VD and VM are handed to DocumentTaskFragment unchanged, and VM must be a CameraAccessViewModel
 * over the same VD.
 */
public abstract class ComponentFragment<VD extends ViewDataType, VM extends CameraAccessViewModel<VD>>
        extends DocumentTaskFragment<VD, VM>
        implements FragmentCallbacks {

    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_BYTES_KEY = 154;
    // Control-flow counters; members update them and some parities raise on purpose.
    private static int decodeFlowIndex = 0;
    private static int decodeFlowStep = 1;
    private static int controlFlowIndex = 0;
    private static int controlFlowStep = 1;
    /**
     * Each of these three keys is XORed with the same 64-bit mask in decodeChars and folded into
     * every output char, so changing any one changes every decoded string.
     */
    private static long decodeKeyLong = 8630875180043208943L;
    private static int decodeKeyInt = 1657103114;
    private static char decodeKeyChar = '\u630a';
    /**
     * Guards only the creation of wrapperCache in wrapperFactory.
     */
    private final Object lock = new Object();
    /**
     * Set before the injector is called, so injection runs at most once per instance even when
     * both onAttach overloads fire. A throwing injection is also not retried.
     */
    private boolean injected = false;
    /**
     * Volatile so that the unlocked read in wrapperFactory sees a fully built factory once another
     * thread has stored it.
     */
    private volatile HiltWrapperFactory wrapperCache;
    /**
     * Null until the first attach, then reused. ensureWrapper never replaces it once it is set.
     */
    private ContextWrapper hiltContext;
    /**
     * Sampled from the base context at the moment the wrapper is created and never refreshed.
     * getContext reads it once the base context is gone.
     */
    private boolean contextReady;

    /**
     * super.onAttach must run first, because ensureWrapper builds the wrapper from
     * super.getContext().
     */
    @Override
    public void onAttach(Context context) {
        int next = controlFlowIndex + 11;
        controlFlowStep = next % 128;
        super.onAttach(context);
        ensureWrapper();
        injectOnce();
        if (next % 2 == 0) {
            int unused = 20 / 0;
        }
        int after = controlFlowStep + 5;
        controlFlowIndex = after % 128;
    }

    /**
     * An existing wrapper counts as a mismatch when it unwraps to a different activity. The result
     * is sent to EventTracker before the usual wrapper and injection steps run.
     */
    @Override
    public void onAttach(Activity activity) {
        int next = controlFlowIndex + 59;
        controlFlowStep = next % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        boolean matchesActivity;
        // Having no wrapper yet counts as a match. On a mismatch the stale wrapper is kept,
        // because ensureWrapper only builds one when hiltContext is null.
        if (wrapper == null) {
            matchesActivity = true;
        } else if (HiltWrapperFactory.unwrapActivity(wrapper) != activity) {
            int step = controlFlowStep + 31;
            controlFlowIndex = step % 128;
            matchesActivity = false;
        } else {
            matchesActivity = true;
        }
        char[] mixTable = {};
        char[] stateTable = {};
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // The tracking message is assembled at runtime by decodeChars and interned before use.
        decodeChars(mixTable, stateTable, '\u61a6', encoded, -1832733766, decoded);
        String message = ((String) decoded[0]).intern();
        EventTracker.track(matchesActivity, message);
        ensureWrapper();
        injectOnce();
    }

    /**
     * Builds hiltContext at most once from the base context. It needs super.onAttach to have run,
     * or the base context may still be null.
     */
    private void ensureWrapper() {
        int next = controlFlowIndex + 83;
        controlFlowStep = next % 128;
        if (next % 2 == 0) {
            int unused = 4 / 0;
        }
        if (hiltContext == null) {
            hiltContext = HiltWrapperFactory.createWrapper(super.getContext(), this);
            contextReady = ViewDefaults.isHiltContext(super.getContext());
        }
        int after = controlFlowStep + 41;
        controlFlowIndex = after % 128;
        if (after % 2 != 0) {
            int unused = 31 / 0;
        }
    }

    /**
     * Views inflated by this fragment see the context from createInflaterContext rather than the
     * framework's plain context, because the inflater is cloned onto it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int next = controlFlowStep + 13;
        controlFlowIndex = next % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater cloned = inflater.cloneInContext(HiltWrapperFactory.createInflaterContext(inflater, this));
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = controlFlowIndex + 47;
        controlFlowStep = after % 128;
        if (after % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return cloned;
    }

    /**
     * The first call creates the factory through wrapperFactory, and later calls reuse the cached
     * one.
     */
    @Override
    public final Object getComponentState() {
        int next = controlFlowStep + 95;
        controlFlowIndex = next % 128;
        Object component = wrapperFactory().getComponentState();
        int after = controlFlowStep + 75;
        controlFlowIndex = after % 128;
        if (after % 2 != 0) {
            int unused = 63 / 0;
        }
        return component;
    }

    /**
     * Subclass hook for supplying a different factory. wrapperFactory calls it at most once per
     * instance, while holding lock.
     */
    protected HiltWrapperFactory newWrapperFactory() {
        HiltWrapperFactory factory = new HiltWrapperFactory(this);
        int next = controlFlowStep + 109;
        controlFlowIndex = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return factory;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the cache is set, and the inner
     * check stops two threads that both saw null from building two factories.
     */
    public final HiltWrapperFactory wrapperFactory() {
        if (this.wrapperCache == null) {
            synchronized (lock) {
                if (this.wrapperCache == null) {
                    this.wrapperCache = newWrapperFactory();
                }
            }
        }
        return this.wrapperCache;
    }

    // Decodes a string through reflectively resolved helpers; method names come from decodeName.
    private static void decodeChars(char[] mixTable, char[] stateTable, char salt, char[] encoded, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // Works on copies so that the caller's tables are left unchanged between calls.
            char[] stateCopy = new char[stateTable.length];
            char[] mixCopy = new char[mixTable.length];
            System.arraycopy(stateTable, 0, stateCopy, 0, stateCopy.length);
            System.arraycopy(mixTable, 0, mixCopy, 0, mixCopy.length);
            // Requires stateTable to have at least one element and mixTable at least three.
            // stateTable needs four once the loop reads position % 4.
            stateCopy[0] ^= salt;
            mixCopy[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            state.position = 0;
            // Each pass yields one char. Two helpers read indices from state, a third updates
            // state from a scaled state entry and a mix entry, and a fourth returns a char that is
            // written back into both tables.
            while (state.position < length) {
                int next = decodeFlowStep + 35;
                decodeFlowIndex = next % 128;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // Each reflected Method is resolved once and stored in ReflectionCache.methods
                    // under a fixed int key. Later passes and later calls reuse it.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) -1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The product stays in int range: the largest char, 65535 × 32718, is
                // 2,144,174,130, below Integer.MAX_VALUE.
                int scaled = stateCopy[state.position % 4] * 32718;
                char mixed = mixCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixed;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = stateCopy[second] * 32718;
                char mixedSecond = mixCopy[first];
                char combined;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedSecond;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 1, (byte) -1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    combined = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both tables are rewritten at index second, so each char depends on all earlier
                // ones. Decoding must therefore run from position 0 upward.
                mixCopy[second] = combined;
                stateCopy[second] = state.lastChar;
                // The long XOR result is narrowed by the (char) cast, which keeps only the low 16
                // bits.
                result[state.position] = (char) (int) (encoded[state.position]
                        ^ stateCopy[second] ^ (decodeKeyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (decodeKeyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (decodeKeyChar ^ 0x7e2d2a1262c5630aL));
                state.position++;
                int step = decodeFlowIndex + 101;
                decodeFlowStep = step % 128;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the encoded byte table.
    private static void decodeName(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        byte[] table = ENCODED_BYTES;
        int value = valueSeed * 7 + 114;
        // The seeds map linearly onto the output length and table cursor. lengthSeed 0 gives
        // length 1, and lengthSeed -1 gives 5.
        int length = 1 - lengthSeed * 4;
        int index = indexSeed + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -value;
        } else {
            position = 0;
        }
        // Writes the running value and stops after the last slot. Otherwise it advances the cursor
        // and subtracts the next table byte. With length 1 it returns before reading the table at
        // all.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char to the byte's value masked to 0..255 with
                // a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += -table[index];
        }
    }

    /**
     * Casts the component from getComponentState to FragmentInjector and passes this fragment,
     * cast through ParametersProvider.unsafeCast, to applyPrivateParameters.
     */
    protected void injectOnce() {
        int next = controlFlowStep + 87;
        controlFlowIndex = next % 128;
        if (!injected) {
            int step = controlFlowIndex + 105;
            controlFlowStep = step % 128;
            injected = true;
            ((FragmentInjector) getComponentState())
                    .applyPrivateParameters((InjectionTarget) ParametersProvider.unsafeCast(this));
            int after = controlFlowStep + 99;
            controlFlowIndex = after % 128;
        }
    }

    /**
     * Wraps the superclass factory in Hilt's fragment factory, so view models requested through
     * the default provider go through Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int next = controlFlowStep + 115;
        controlFlowIndex = next % 128;
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
        int after = controlFlowStep + 33;
        controlFlowIndex = after % 128;
        return factory;
    }

    /**
     * Returns null only when the base context is null and contextReady is false. For example,
     * after a detach from a context that made contextReady true, the earlier wrapper is still
     * returned.
     */
    @Override
    public Context getContext() {
        int next = controlFlowStep + 17;
        controlFlowIndex = next % 128;
        if (super.getContext() == null && !contextReady) {
            int step = controlFlowIndex + 119;
            controlFlowStep = step % 128;
            if (step % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            return null;
        }
        ensureWrapper();
        return hiltContext;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats the branch as ending there. The method itself never returns.
        throw (T) thrown;
    }
}
