/*
 * Serves as a fragment base that wraps its host context in a component-built ContextWrapper,
 * lazily creates one component under a lock, and injects itself once on first attach. Both
 * onAttach overloads call super, then build the wrapper, then call inject. getContext and
 * onGetLayoutInflater hand out the wrapped context, so callers and inflated views see the wrapper
 * rather than the raw host. The Activity overload also compares a value taken from any existing
 * wrapper with the new activity and passes that result, with a message built by the reflective
 * decoder, to a checking call.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class DESedeParameters<VD, VM extends ViewModelHolder<VD>> extends _ro_fenbeto_fx_viewmodel_accounts_FxOpenAccountTNCViewModel_HiltModules_KeyModule<VD, VM>
    implements accessonVideoCaptured {
    /**
     * Delta table read by decodeLookupString, starting at position offset*2+4.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 239;
    /**
     * These three key values are each XORed with the same 64-bit constant inside decodeString
     * before they touch any output character.
     */
    private static long decodeKeyLong = 8873634231938082526L;
    private static int decodeKeyInt = 1657103114;
    private static char decodeKeyChar = '\u630a';
    /**
     * Guards the one-time creation of componentCache in getComponent.
     */
    private final Object lock;
    /**
     * Stays null until the first ensureContextWrapper call, then is reused for the life of the
     * instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in getComponent sees a fully built component.
     */
    private volatile r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E componentCache;
    /**
     * Set together with the wrapper, so getContext can keep returning the wrapper once
     * super.getContext() is null.
     */
    private boolean contextResolved;
    /**
     * Makes inject run its body once per instance, however many times the fragment is attached.
     */
    private boolean injected;

    public DESedeParameters() {
        lock = new Object();
        injected = false;
    }

    // 构建 ContextWrapper
    private void ensureContextWrapper() {
        // Only the first call builds the wrapper, so the wrapper always wraps the context seen at
        // that first call.
        if (contextWrapper == null) {
            contextWrapper = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEz_(super.getContext(), this);
            contextResolved = BaseViewDefaultImpls.RemoteActionCompatParcelizer(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super must run first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);

        ensureContextWrapper();
        // Injection runs after the wrapper exists, because bs_ and the injected members may rely
        // on it.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // True on a first attach, or when the value taken from the existing wrapper is this same
        // activity instance.
        boolean equalVerify =
            contextWrapper == null || r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.RemoteActionCompatParcelizer(contextWrapper) == activity;

        Object[] decoded = new Object[1];
        decodeString(new char[]{}, 569496078, new char[]{}, '\u6d0f', new char[]{}, decoded);
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(equalVerify, ((String) decoded[0]).intern());

        // 构建 ContextWrapper
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper while attached, or afterwards if a context was resolved once, and
        // null when neither holds.
        if (super.getContext() != null || contextResolved) {
            ensureContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but inflates against the context returned by
        // bEA_.
        inflater = inflater.cloneInContext(r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEA_(inflater, this));

        return inflater;
    }

    @Override
    public final Object bs_() {
        // Delegates to the lazily created component, so the first call builds it.
        return getComponent().bs_();
    }

    /**
     * Subclasses may override this; getComponent calls it at most once per instance.
     */
    protected r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E createComponent() {
        return new r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E(this);
    }

    public final r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E getComponent() {
        // Double-checked locking means the common path skips the lock, and the second check stops
        // two threads from building two components.
        if (componentCache == null) {
            synchronized (lock) {
                if (componentCache == null) {
                    componentCache = createComponent();
                }
            }
        }
        return componentCache;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before read runs, so a re-entrant or later call does nothing.
            injected = true;
            ((DHPublicKeyParameters) bs_()).read((KeyParameters) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through Hilt for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes an obfuscated method name into result[0].
    private static void decodeLookupString(short offset, byte length, byte seed, Object[] result) {
        // size = 1 - length*4, so a length of 0 gives a one-byte buffer.
        int size = 1 - length * 4;
        int start = offset * 2 + 4;
        byte[] lookup = nameBytes;
        // acc is the first output byte, and each later byte adds the next table delta to it.
        int acc = seed * 7 + 114;

        byte[] buf = new byte[size];
        int last = size - 1;
        int pos, lookupPos;

        // Without a table, the read position skips one entry and acc is shifted by start.
        if (lookup == null) {
            pos = 0;
            lookupPos = start;
            lookupPos++;
            acc = start + acc;
        } else {
            pos = 0;
            lookupPos = start;
        }
        while (true) {
            buf[pos] = (byte) acc;
            // With a one-byte buffer the loop stores acc and returns here without reading the
            // table.
            if (pos == last) {
                // This constructor uses 0 as the high byte, so each char is the unsigned value of
                // its byte.
                result[0] = new String(buf, 0);
                return;
            }
            byte delta = lookup[lookupPos];
            pos++;
            lookupPos++;
            acc += delta;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] lookup, int offset, char[] source, char mask, char[] keyBytes, Object[] result) {
        try {
            DecodeState state = new DecodeState();

            // Works on copies, so the caller's key and lookup arrays are left unchanged while each
            // step rewrites them.
            char[] keyCopy = new char[keyBytes.length];
            char[] lookupCopy = new char[lookup.length];

            System.arraycopy(keyBytes, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(lookup, 0, lookupCopy, 0, lookupCopy.length);

            // Key slot 0 is masked and lookup slot 2 is shifted before any character is produced.
            keyCopy[0] = (char) (keyCopy[0] ^ mask);
            lookupCopy[2] = (char) (lookupCopy[2] + offset);

            int length = source.length;
            char[] output = new char[length];
            state.index = 0;

            try {
                // Each pass yields one output character, and state.index is shared with the
                // reflective helpers.
                while (state.index < length) {
                    Object[] decodeArgs = new Object[1];
                    decodeArgs[0] = state;

                    // Each Method is fetched from ReflectionHelper.methodCache by a fixed int key
                    // and stored after the first lookup, so reflection lookups happen once per
                    // key.
                    Object decodeMethod = ReflectionHelper.methodCache.get(-818761910);
                    if (decodeMethod == null) {
                        Class<?> targetClass = (Class<?>) ReflectionHelper.decodeClass('\uc39f', 589, 59);

                        byte seedA = (byte) 0;
                        byte seedB = (byte) seedA;
                        Object[] args = new Object[1];
                        decodeLookupString(seedA, seedB, (byte) seedB, args);
                        decodeMethod = targetClass.getMethod((String) args[0], Object.class);

                        ReflectionHelper.methodCache.put(-818761910, decodeMethod);
                    }

                    // decodedA picks the lookup entry used both for the state update and for the
                    // key derivation below.
                    int decodedA = (Integer) ((Method) decodeMethod).invoke(null, decodeArgs);

                    Object[] decodeArgs2 = new Object[1];
                    decodeArgs2[0] = state;

                    Object secondDecodeMethod = ReflectionHelper.methodCache.get(-1356573093);
                    if (secondDecodeMethod == null) {
                        secondDecodeMethod = ((Class<?>) ReflectionHelper.decodeClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionHelper.methodCache.put(-1356573093, secondDecodeMethod);
                    }

                    int decodedB = (Integer) ((Method) secondDecodeMethod).invoke(null, decodeArgs2);

                    // The key slot cycles through the first four entries by index modulo 4.
                    int keyValue = 32718 * keyCopy[state.index % 4];
                    char keyChar = (char) lookupCopy[decodedA];

                    Object[] calcArgs = new Object[3];
                    calcArgs[0] = state;
                    calcArgs[1] = keyValue;
                    calcArgs[2] = (int) keyChar;

                    Object calcMethod = ReflectionHelper.methodCache.get(1813657188);
                    if (calcMethod == null) {
                        calcMethod = ((Class<?>) ReflectionHelper.decodeClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionHelper.methodCache.put(1813657188, calcMethod);
                    }

                    ((Method) calcMethod).invoke(null, calcArgs);

                    int dynamicIndex = 32718 * keyCopy[decodedB];
                    char dynamicKeyChar = (char) lookupCopy[decodedA];

                    Object[] keyArgs = new Object[2];
                    keyArgs[0] = dynamicIndex;
                    keyArgs[1] = (int) dynamicKeyChar;

                    Object keyMethod = ReflectionHelper.methodCache.get(-1139470247);
                    if (keyMethod == null) {
                        Class<?> keyClass = (Class<?>) ReflectionHelper.decodeClass('\uf425', 1336, 16);

                        byte seedA = (byte) 0;
                        byte seedB = (byte) seedA;
                        byte seedC = (byte) (seedB + 1);

                        Object[] keyDecodeArgs = new Object[1];
                        decodeLookupString(seedA, seedB, seedC, keyDecodeArgs);
                        keyMethod = keyClass.getMethod((String) keyDecodeArgs[0], int.class, int.class);

                        ReflectionHelper.methodCache.put(-1139470247, keyMethod);
                    }

                    // Writing back into lookupCopy and keyCopy makes each later character depend
                    // on the ones before it.
                    lookupCopy[decodedB] = (Character) ((Method) keyMethod).invoke(null, keyArgs);
                    keyCopy[decodedB] = state.lastChar;

                    // The whole XOR is narrowed to char, so only the low 16 bits of each key term
                    // affect the output.
                    long xorKey = decodeKeyLong ^ 0x7e2d2a1262c5630aL;
                    int xorKey2 = (int) (decodeKeyInt ^ 0x7e2d2a1262c5630aL);
                    char xorKey3 = (char) (int) (decodeKeyChar ^ 0x7e2d2a1262c5630aL);

                    output[state.index] = (char) (int) (source[state.index] ^ keyCopy[decodedB] ^ xorKey ^ xorKey2 ^ xorKey3);

                    state.index++;
                }

                result[0] = new String(output);

            } catch (Throwable t) {
                // Unwraps the cause that Method.invoke wraps, so the helper's own exception is the
                // one that surfaces.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unchanged through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
