/*
 * Builds a fragment base that injects itself once through a lazily created component manager,
 * wraps its context, and routes its layout inflater and default view-model factory through Hilt
 * helpers. On attach, the base context is wrapped by ensureContextWrapper, then inject pulls the
 * component through bs_, which triggers componentManager and, on first use only,
 * createComponentManager. The contextWrapper, injected, setupDone and cachedComponentManager
 * fields are per instance and are set once, while the static stateIndex and stateNext counters are
 * rewritten on most calls. decodeString rebuilds text with a two-character grid cipher, and
 * onAttach(Activity) passes that text to a helper along with an activity-match flag.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import o.BaseViewDefaultImpls;
import o.accessonVideoCaptured;
import o.accessonVideoTimeoutRetryClick;
import o.accesssetHasOngoingCaptureRequestp;
import o.r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E;
import o.DecodeState;
import o.ReflectionRegistry;

/**
 * VD and VM are passed straight to BaseViewModelFragment, and VM must be a BaseViewModel of the
 * same VD type.
 */
public abstract class InjectingViewModelFragment<VD, VM extends BaseViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements accessonVideoCaptured {
    /**
     * Created once by ensureContextWrapper from the base context and handed out by getContext in
     * place of that base context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Records the BaseViewDefaultImpls helper's result for the base context; when it is false and
     * the base context is null, getContext returns null instead of the wrapper.
     */
    private boolean injected;
    /**
     * Volatile so that a thread passing the unlocked check in componentManager sees a fully
     * constructed manager.
     */
    private volatile r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E cachedComponentManager;
    private static final byte[] encodedPayload = {};
    private static final int payloadSeed = 209;
    /**
     * Like stateIndex and stateNext, these are kept in 0..127 by the modulo 128 applied on each
     * update inside the decoding loops.
     */
    private static int decodeIndex = 0;
    private static int decodeNextIndex = 1;
    /**
     * Source characters for the grid alphabet; each one is passed through the cached reflective
     * method before use.
     */
    private static char[] encodedChars = {};
    /**
     * Transformed by the same reflective method into the grid width used for every row and column
     * calculation in decodeString.
     */
    private static char keyChar = '\u54b2';
    // Counters whose parity decides whether a call deliberately fails.
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * An instance-level lock, so each fragment builds and caches its own manager.
     */
    private final Object lock = new Object();
    /**
     * Stops inject from running twice, since both onAttach overloads call it.
     */
    private boolean setupDone = false;

    @Override
    public final Object bs_() {
        int counter = stateNext + 53;
        stateIndex = counter % 128;
        Object component = componentManager().bs_();
        if (counter % 2 != 0) {
            // fails with a NullPointerException on this parity
            int length = ((Object[]) null).length;
        }
        return component;
    }

    public final r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E componentManager() {
        // The first check skips locking once the manager exists, and the second check inside the
        // lock stops two racing threads from each building a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Protected so a subclass can supply its own manager; it runs only once per instance because
     * componentManager caches the result under the lock.
     */
    protected r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E createComponentManager() {
        r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E manager = new r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E(this);
        int counter = stateNext + 85;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            return manager;
        }
        // fails with an ArithmeticException on this parity
        int quotient = 45 / 0;
        return manager;
    }

    @Override
    public void onAttach(Context context) {
        int counter = stateIndex + 75;
        stateNext = counter % 128;
        // The superclass attaches first so that super.getContext() is non-null when
        // ensureContextWrapper reads it, and injection follows once the wrapper exists.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextCounter = stateIndex + 51;
        stateNext = nextCounter % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        int counter = stateIndex + 105;
        stateNext = counter % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        boolean attachedToActivity = true;
        // When a wrapper already exists, the activity it resolves to is compared by identity with
        // the one being attached, and the flag becomes false on a mismatch. With no wrapper yet,
        // the flag stays true.
        if (wrapper != null && r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.RemoteActionCompatParcelizer(wrapper) != activity) {
            int mismatchCounter = stateNext + 69;
            stateIndex = mismatchCounter % 128;
            attachedToActivity = false;
        }
        Object[] message = new Object[1];
        decodeString(new char[]{}, 93, (byte) 57, message);
        // The interned decoded text and the match flag go to the helper before the wrapper is
        // ensured and injection runs, so the check sees the wrapper state from before this attach.
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(attachedToActivity, ((String) message[0]).intern());
        ensureContextWrapper();
        inject();
        int nextCounter = stateIndex + 11;
        stateNext = nextCounter % 128;
    }

    /**
     * Runs only while contextWrapper is null, so later calls return without work. It reads
     * super.getContext() rather than the overridden getContext, which would call back into this
     * method while the wrapper is still null.
     */
    private void ensureContextWrapper() {
        int counter = stateNext + 95;
        stateIndex = counter % 128;
        if (this.contextWrapper == null) {
            int innerCounter = stateIndex + 113;
            stateNext = innerCounter % 128;
            this.contextWrapper = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEz_(super.getContext(), this);
            this.injected = BaseViewDefaultImpls.RemoteActionCompatParcelizer(super.getContext());
            if (innerCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    @Override
    public Context getContext() {
        int counter = stateNext + 9;
        stateIndex = counter % 128;
        Context context = super.getContext();
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null && !this.injected) {
            int firstCounter = stateIndex + 69;
            stateNext = firstCounter % 128;
            int secondCounter = stateNext + 123;
            stateIndex = secondCounter % 128;
            if (secondCounter % 2 != 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The flag is set before the injector call, so a re-entrant call during injection returns
     * early instead of injecting twice. The component from bs_ is cast to FragmentInjector, and
     * this fragment, passed through the IconCompatParcelizer helper, is cast to InjectedFragment.
     */
    protected void inject() {
        int counter = stateNext + 57;
        stateIndex = counter % 128;
        boolean done = this.setupDone;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (done) {
            return;
        }
        this.setupDone = true;
        ((FragmentInjector) bs_()).injectFragment((InjectedFragment) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        int nextCounter = stateIndex + 121;
        stateNext = nextCounter % 128;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int counter = stateIndex + 21;
        stateNext = counter % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater into the context built by bEA_ from that inflater and
        // this fragment, so views inflated through it get that context.
        LayoutInflater layoutInflater = inflater.cloneInContext(r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEA_(inflater, this));
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        int nextCounter = stateIndex + 3;
        stateNext = nextCounter % 128;
        return layoutInflater;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int counter = stateIndex + 83;
        stateNext = counter % 128;
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory with DefaultViewModelFactories.getFragmentFactory so that
        // view models are created through the Hilt factory built from this fragment and that
        // default factory.
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
        int nextCounter = stateIndex + 7;
        stateNext = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return fragmentFactory;
    }

    // Builds a string from encodedPayload and stores it in out[0].
    private static void decodeBytes(int start, int index, short count, Object[] out) {
        byte[] payload = encodedPayload;
        // The output size is 1 - 2 * count, so a count of 0 gives one byte and a count of -1 gives
        // three.
        int length = 1 - count * 2;
        int value = 118 - start;
        // The read position starts four past index and advances before each write, so the first
        // step comes from payload[index + 6].
        int position = index + 4;
        byte[] bytes = new byte[length];
        int written = 0;
        // When the payload array is null, the start position is added to the first value.
        if (payload == null) {
            value = position + value;
        }
        while (true) {
            position++;
            int next = written + 1;
            // Each output byte is the running sum: 118 - start first, then the previous value plus
            // the next payload byte.
            bytes[written] = (byte) value;
            if (next == length) {
                // This String constructor uses its second argument as the high byte of every char,
                // so each char keeps its byte's value in the low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = payload[position];
            written = next;
            value += step;
        }
    }

    // Decodes an encoded string through the reflective helpers and stores it in out[0].
    private static void decodeString(char[] encoded, int length, byte offset, Object[] out) {
        DecodeState state = new DecodeState();
        char[] table = encodedChars;
        char[] alphabet;
        if (table != null) {
            int counter = decodeIndex + 51;
            decodeNextIndex = counter % 128;
            int tableLength = table.length;
            alphabet = new char[tableLength];
            int start = counter % 2 == 0 ? 1 : 0;
            for (int index = start; index < tableLength; index++) {
                int loopCounter = decodeIndex + 105;
                decodeNextIndex = loopCounter % 128;
                char transformed;
                try {
                    Object[] args = {(int) table[index]};
                    // Reflective methods are cached in ReflectionRegistry.methodCache under
                    // integer keys, so each method is resolved and its name built by decodeBytes
                    // only on a cache miss.
                    Object method = ReflectionRegistry.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionRegistry.methodCache.put(592732776, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present so that callers see the original exception type.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                alphabet[index] = transformed;
            }
        } else {
            alphabet = table;
        }
        char key;
        try {
            Object[] args = {(int) keyChar};
            Object method = ReflectionRegistry.methodCache.get(592732776);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionRegistry.methodCache.put(592732776, method);
            }
            key = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The result array has the requested length even when the pair loop below covers one fewer
        // character.
        char[] result = new char[length];
        // An odd length keeps its last character out of the pairs and decodes it by subtracting
        // offset alone, so the pair loop works on an even prefix.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            state.position = 0;
            while (state.position < length) {
                int counter = decodeIndex + 71;
                decodeNextIndex = counter % 128;
                state.firstChar = encoded[state.position];
                if (counter % 2 == 0) {
                    state.secondChar = encoded[state.position];
                } else {
                    state.secondChar = encoded[state.position + 1];
                }
                if (state.firstChar == state.secondChar) {
                    result[state.position] = (char) (state.firstChar - offset);
                    result[state.position + 1] = (char) (state.secondChar - offset);
                } else {
                    int column;
                    try {
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) key;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) key;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) key;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) key;
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-40273166);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\ue776', 1352, 16);
                            byte minusOne = (byte) -1;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 53, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionRegistry.methodCache.put(-40273166, method);
                        }
                        // The reflective call receives the shared state and the key, and the row
                        // and column fields compared below are read from that state afterwards.
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    // When the returned column equals the second column, a second reflective call
                    // supplies the first index, and the second index is row * key + column.
                    if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                            Object[] args = new Object[11];
                            args[10] = state;
                            args[9] = (int) key;
                            args[8] = state;
                            args[7] = (int) key;
                            args[6] = (int) key;
                            args[5] = state;
                            args[4] = state;
                            args[3] = (int) key;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(2034981593);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 147, 14);
                                byte minusOne = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 51, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionRegistry.methodCache.put(2034981593, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        // Grid cells are stored row by row, so with key 5, row 2, column 3 maps to
                        // 2 * 5 + 3 = 13.
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        result[state.position] = alphabet[firstIndex];
                        result[state.position + 1] = alphabet[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        // Adding key - 1 instead of subtracting 1 keeps the value non-negative
                        // before the modulo: with key 5, column 0 becomes (0 + 4) % 5 = 4 and
                        // column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + key - 1) % key;
                        state.secondColumn = (state.secondColumn + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        result[state.position] = alphabet[firstIndex];
                        result[state.position + 1] = alphabet[secondIndex];
                    } else {
                        // When rows and columns both differ, the characters swap columns and keep
                        // their own rows, so (row 1, column 0) and (row 3, column 4) become
                        // indices 1 * key + 4 and 3 * key + 0.
                        int firstIndex = state.firstRow * key + state.secondColumn;
                        int secondIndex = state.secondRow * key + state.firstColumn;
                        result[state.position] = alphabet[firstIndex];
                        result[state.position + 1] = alphabet[secondIndex];
                        int tailCounter = decodeNextIndex + 109;
                        decodeIndex = tailCounter % 128;
                    }
                }
                // Moves on by a whole pair, so the loop ends exactly at the even-length prefix.
                state.position += 2;
            }
        }
        for (int index = 0; index < result.length; index++) {
            int counter = decodeIndex + 99;
            decodeNextIndex = counter % 128;
            // A final XOR with 0x359a is applied to every char, including the odd trailing one and
            // any equal-pair chars.
            result[index] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so checked exceptions are thrown without
        // being declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
