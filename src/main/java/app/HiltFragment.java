/*
 * Gives a fragment dependency injection and a wrapped context. Either onAttach overload wraps the
 * context once and injects once, and getContext and onGetLayoutInflater then hand out that
 * wrapper. A component manager is built lazily under a lock, and bs_ delegates to it. The view
 * model factory is routed through DefaultViewModelFactories. A private static routine rebuilds a
 * string from char and byte tables through reflective calls cached in MethodCache;
 * onAttach(Activity) passes that string to a check.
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
import o.MethodCache;

public abstract class HiltFragment<VD, VM extends BaseViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements accessonVideoCaptured {
    /**
     * Built once by initContext from the base context, then returned by getContext and reused for
     * every later call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Recorded when the wrapper is built; while it is true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    private boolean contextFlag;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built instance made by
     * another thread.
     */
    private volatile r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E componentManager;
    private final Object lock = new Object();
    /**
     * Guards injectOnce so the two onAttach overloads, which can both run on one attach, inject
     * only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The super call must come first so super.getContext() is set before initContext reads it.
        super.onAttach(context);
        this.initContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet, or when the object obtained from the existing wrapper
        // is this same activity.
        boolean attachedToSameActivity = this.contextWrapper == null || r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.RemoteActionCompatParcelizer(this.contextWrapper) == activity;
        Object[] decoded = new Object[1];
        // The rebuilt string lands in decoded[0] and is interned before being passed along with
        // the flag.
        decodeString(new char[]{}, 93, (byte) 107, decoded);
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(attachedToSameActivity, ((String) decoded[0]).intern());
        // Repeats the same setup as onAttach(Context); the null check and the injected flag make a
        // second run a no-op.
        this.initContext();
        this.injectOnce();
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEz_(super.getContext(), this);
            this.contextFlag = BaseViewDefaultImpls.RemoteActionCompatParcelizer(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag recorded at init is false;
        // otherwise the wrapper is built if needed.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrappedContext = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEA_(baseInflater, this);
        // Cloning with the wrapped context makes views inflated by this fragment see the wrapper
        // rather than the base context.
        return baseInflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object bs_() {
        return this.componentManager().bs_();
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance, inside the lock.
     */
    protected r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E createComponentManager() {
        return new r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E(this);
    }

    public final r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before inject runs, so a re-entrant call skips injection, and it
            // stays set even if inject throws.
            this.injected = true;
            ((ComponentInjector) this.bs_()).inject((InjectedFragment) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply injected view models and fall back to
        // the given factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Byte table read by decodeKey, starting at index repeatCount * 3 + 4.
     */
    private static final byte[] ENCODED_BYTES = new byte[]{};
    private static final int SEED = 95;
    /**
     * stateA and stateB are shared by every call and feed the parity tests that pick branches in
     * decodeString.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Key table; each char is mapped through a reflective call into decodedKey, which the pair
     * lookups index.
     */
    private static char[] encodedChars = new char[]{};
    private static char keyChar = '\u54b2';

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeString(char[] chars, int length, byte shift, Object[] output) {
        // Any throwable, checked or not, is rethrown through sneakyThrow, so callers need no
        // throws clause.
        try {
            DecodeState state = new DecodeState();
            char[] key = encodedChars;
            // The mapped key is the same length as encodedChars; a null table skips the mapping
            // loop.
            char[] decodedKey = key == null ? key : new char[key.length];
            int i = 0;

            while (true) {
                while (key != null && i < decodedKey.length) {
                    try {
                        char current = key[i];
                        Object[] args = new Object[]{(int) current};
                        // The reflective Method is cached under a fixed int key, so lookupClass,
                        // decodeKey and getMethod run only on a cache miss.
                        Object cached = MethodCache.cache.get(592732776);
                        if (cached == null) {
                            Class<?> clazz = (Class<?>) MethodCache.lookupClass('\ud32b', 419, 37);
                            byte b = (byte) 0;
                            byte c = b;
                            Object[] decoded = new Object[1];
                            decodeKey(b, c, (short)(c | 53), decoded);
                            String methodName = (String) decoded[0];
                            Method method = clazz.getMethod(methodName, int.class);
                            MethodCache.cache.put(592732776, method);
                            cached = method;
                        }
                        decodedKey[i] = (Character) ((Method) cached).invoke(null, args);
                        i++;
                    } catch (Throwable e) {
                        // Method.invoke wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }

                // factorB, mapped from keyChar, is the width of the key grid: grid cell (row, col)
                // is decodedKey[row * factorB + col].
                char seed = keyChar;
                char factorB;
                try {
                    Object[] args = new Object[]{(int) seed};
                    Object cached = MethodCache.cache.get(592732776);
                    if (cached == null) {
                        Class<?> clazz = (Class<?>) MethodCache.lookupClass('\ud32b', 419, 37);
                        byte b = (byte) 0;
                        byte c = b;
                        Object[] decoded = new Object[1];
                        decodeKey(b, c, (short)(c | 53), decoded);
                        String methodName = (String) decoded[0];
                        Method method = clazz.getMethod(methodName, int.class);
                        MethodCache.cache.put(592732776, method);
                        cached = method;
                    }
                    factorB = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                char[] working = new char[length];
                // With an odd length, the last char is handled alone; for length 5, working[4] =
                // chars[4] - shift, and the pair loop covers 0 to 3.
                if ((length % 2) != 0) {
                    length--;
                    working[length] = (char) (chars[length] - shift);
                }

                if (length > 1) {
                    for (state.pos = 0; state.pos < length; state.pos += 2) {
                        // The parity of stateA + 111 picks how charB is read; in the even branch
                        // both reads use the same index.
                        int counter = stateA + 111;
                        stateB = counter % 128;
                        if (counter % 2 == 0) {
                            state.charA = chars[state.pos];
                            state.charB = chars[state.pos >>> 0];
                        } else {
                            state.charA = chars[state.pos];
                            state.charB = chars[state.pos + 1];
                        }
                        // Equal chars in a pair are each just lowered by shift, with no grid
                        // lookup.
                        if (state.charA == state.charB) {
                            working[state.pos] = (char) (state.charA - shift);
                            working[state.pos + 1] = (char) (state.charB - shift);
                            continue;
                        }

                        int factorA;
                        try {
                            // The reflective call reads the pair state and the grid width and
                            // returns the first grid index, which is compared with state.colA.
                            Object[] indexArgs = new Object[]{state, state, (int) factorB, state, state, (int) factorB, state, state, (int) factorB, state, state, (int) factorB, state};
                            Object indexMethod = MethodCache.cache.get(-40273166);
                            if (indexMethod == null) {
                                Class<?> clazz = (Class<?>) MethodCache.lookupClass('\ue776', 1352, 16);
                                byte b = (byte) 0;
                                byte c = b;
                                Object[] decoded = new Object[1];
                                decodeKey(b, c, (short) c, decoded);
                                String methodName = (String) decoded[0];
                                Method method = clazz.getMethod(methodName, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                MethodCache.cache.put(-40273166, method);
                                indexMethod = method;
                            }
                            factorA = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        // When the result equals colA, a second reflective call gives the first
                        // index, and the second comes from colB and colA.
                        if (factorA == state.colA) {
                            try {
                                Object[] rowArgs = new Object[]{state, state, (int) factorB, (int) factorB, state, state, (int) factorB, (int) factorB, state, (int) factorB, state};
                                Object rowMethod = MethodCache.cache.get(2034981593);
                                if (rowMethod == null) {
                                    Class<?> clazz = (Class<?>) MethodCache.lookupClass('\0', 147, 14);
                                    byte b = (byte) 0;
                                    byte c = b;
                                    Object[] decoded = new Object[1];
                                    decodeKey(b, c, (short)(c + 2), decoded);
                                    String methodName = (String) decoded[0];
                                    Method method = clazz.getMethod(methodName, Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(2034981593, method);
                                    rowMethod = method;
                                }
                                factorA = (Integer) ((Method) rowMethod).invoke(null, rowArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            int factorCol = state.colB * factorB + state.colA;

                            working[state.pos] = decodedKey[factorA];
                            working[state.pos + 1] = decodedKey[factorCol];
                        } else if (state.rowB == state.colB) {
                            stateA = (stateB + 53) % 128;
                            // Adding factorB - 1 before the modulo steps back one cell with
                            // wraparound; with factorB 5, colA 0 becomes (0 + 4) % 5 = 4.
                            state.rowA = (state.rowA + factorB - 1) % factorB;
                            state.colA = (state.colA + factorB - 1) % factorB;
                            int factorRow = state.rowB * factorB + state.rowA;
                            int factorCol = state.colB * factorB + state.colA;

                            working[state.pos] = decodedKey[factorRow];
                            working[state.pos + 1] = decodedKey[factorCol];
                            stateA = (stateB + 67) % 128;
                        } else {
                            // Otherwise the pair swaps columns: the first char takes row rowB with
                            // column colA, and the second takes row colB with column rowA.
                            int factorRow = state.rowB * factorB + state.colA;
                            int factorCol = state.colB * factorB + state.rowA;

                            working[state.pos] = decodedKey[factorRow];
                            working[state.pos + 1] = decodedKey[factorCol];
                        }
                    }
                }

                for (int index = 0; index < working.length; ) {
                    int counter = stateB + 107;
                    stateA = counter % 128;
                    // Odd counters XOR one cell and skip ahead 6; even counters XOR with the other
                    // constant and move on by 1.
                    if (counter % 2 != 0) {
                        working[index] ^= 0x735e;
                        index += 6;
                    } else {
                        working[index] ^= 0x359a;
                        index++;
                    }
                }

                output[0] = new String(working);
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a short string from ENCODED_BYTES and stores it in output[0].
    private static void decodeKey(byte groupSize, short repeatCount, short shift, Object[] output) {
        // Starts from shift + 65, then each later byte is the running value minus the next table
        // byte.
        int shiftVal = shift + 65;
        // Output length is groupSize * 3 + 1; with groupSize 0 it is 1, so only the start value is
        // written and ENCODED_BYTES is never read.
        int totalLen = (groupSize * 3) + 1;
        int dataIndex = (repeatCount * 3 + 4);
        byte[] encoded = ENCODED_BYTES;
        byte[] decoded = new byte[totalLen];
        int writePos = 0;

        // A null table changes the start value and moves the read index forward by one.
        if (encoded == null) {
            shiftVal = shiftVal + (-dataIndex);
            dataIndex = dataIndex + 1;
        }

        while (true) {
            int nextPos = writePos + 1;
            decoded[writePos] = (byte) shiftVal;

            if (nextPos == totalLen) {
                // This String constructor uses 0 as the high byte, so each byte becomes the char
                // with that low byte.
                output[0] = new String(decoded, 0);
                return;
            }

            byte b = encoded[dataIndex];
            writePos = nextPos;
            dataIndex++;
            shiftVal = shiftVal + (-b);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so checked throwables pass through undeclared; the return type
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
