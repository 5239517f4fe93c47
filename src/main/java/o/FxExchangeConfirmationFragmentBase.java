/*
 * Wires a wrapped context and one-time dependency injection into the fragment lifecycle before
 * subclasses use their view model. Both onAttach overloads call super first, then
 * ensureContextWrapper to build the wrapper, then injectOnce to read the binding obtained through
 * a lazily created ContextHelper. getContext and onGetLayoutInflater hand out the wrapped context,
 * so views are inflated against it. getDefaultViewModelProviderFactory routes the superclass
 * factory through Hilt's DefaultViewModelFactories. Most methods also update shared static
 * counters modulo 128 and branch on their parity.
 */
package o;

import common.CaptureCallbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

/**
 * VD is tied to VM through CameraAccessViewModel<VD>, so BaseViewModelFragment and subclasses
 * agree on one view data type.
 */
public abstract class FxExchangeConfirmationFragmentBase<VD extends ViewDataHolder, VM extends CameraAccessViewModel<VD>>
        extends BaseViewModelFragment<VD, VM> implements CaptureCallbacks {
    private static final byte[] encodedBytes10 = {};
    private static final int encodedLength;
    private static int pendingIndex;
    private static int pendingNext;
    private static int retryCountA;
    private static int retryCountB;
    /**
     * decodeString XORs each of these three keys with one fixed long constant and XORs every
     * output char with all three results, so changing any key changes every decoded char.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Set from BaseViewDefaults.isReady when the wrapper is built; getContext uses it to decide
     * between returning the wrapper and returning null once super.getContext() is null.
     */
    private boolean hasContext;
    /**
     * Stays null until the first attach or getContext call; after that it is never rebuilt, even
     * when a different activity attaches.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked read in getHelper sees a fully constructed helper without
     * taking the lock.
     */
    private volatile ContextHelper helper;
    private final Object lock = new Object();
    /**
     * Flag that guards injectOnce; the binding is read only while it is false.
     */
    private boolean injected = false;

    static {
        encodedLength = 180;
        pendingIndex = 0;
        pendingNext = 1;
        retryCountA = 0;
        retryCountB = 1;

        xorKeyLong = 9091969481185780490L;
        xorKeyInt = 1657103114;
        xorKeyChar = '\u7a96';
    }

    @Override
    public void onAttach(Context context) {
        // The modulo keeps each counter in 0..127 for non-negative sums, e.g. the starting
        // retryCountB of 1 gives 66.
        int i = retryCountB + 65;
        retryCountA = i % 128;
        if (i % 2 != 0) {

        }

        // super.onAttach has to run first so that super.getContext() is non-null when
        // ensureContextWrapper wraps it.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
        retryCountA = (retryCountB + 97) % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        retryCountA = (retryCountB + 109) % 128;

        super.onAttach(activity);
        boolean sameActivity = true;
        // sameActivity turns false only when a wrapper already exists and the activity it resolves
        // to is not the one now attaching; the wrapper itself is kept either way.
        if (contextWrapper != null && ContextHelper.activityOf(contextWrapper) != activity) {
            retryCountB = (retryCountA + 119) % 128;

            sameActivity = false;
        } else {
            retryCountB = (retryCountA + 97) % 128;
        }
        char[] keyChars = {};
        char[] keyTail = {};
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString returns its result through decoded[0], which is cast to String and interned
        // before being passed on.
        decodeString(keyChars, keyTail, '\u56cb', encoded, 394414242, decoded);
        CaptureRetry.retryClick(sameActivity, ((String) decoded[0]).intern());
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        retryCountA = (retryCountB + 73) % 128;
        // Only the first call builds the wrapper; later calls return without touching
        // contextWrapper or hasContext.
        if (contextWrapper == null) {
            int next = retryCountA + 97;
            retryCountB = next % 128;

            // Calls super.getContext() and not this.getContext(), because the override calls back
            // into ensureContextWrapper.
            contextWrapper = ContextHelper.wrap(super.getContext(), this);
            hasContext = BaseViewDefaults.isReady(super.getContext());
            if (next % 2 == 0) {
                // Counter-guarded branch that fails with a NullPointerException
                ((Object) null).hashCode();
            }
        }
    }

    @Override // Fragment
    public Context getContext() {
        Context context = super.getContext();
        retryCountA = (retryCountB + 103) % 128;

        // A null base context means the fragment is not attached; the wrapper is still returned if
        // hasContext was recorded as true.
        if (context == null) {
            int next = retryCountB + 45;
            retryCountA = next % 128;
            if (next % 2 != 0) {
                // Counter-guarded branch that fails with a NullPointerException
                int length = ((Object[]) null).length;
            }

            if (hasContext) {
                ensureContextWrapper();
                return contextWrapper;
            } else {
                return null;
            }
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater flater;
        retryCountB = (retryCountA + 117) % 128;

        if (retryCountB % 2 == 0) {
            flater = super.onGetLayoutInflater(savedInstanceState);
            LayoutInflater cloneInContext = flater.cloneInContext(ContextHelper.cloneInflater(flater, this));
            throw null;
        }
        flater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned against the context from ContextHelper.cloneInflater, so inflated
        // views see that context instead of the bare activity.
        return flater.cloneInContext(ContextHelper.cloneInflater(flater, this));
    }

    @Override
    public final Object obtainBinding() {
        int i = retryCountB + 17;
        retryCountA = i % 128;
        if (i % 2 != 0) {

        }
        // Delegates to the helper, which getHelper creates on first use.
        Object componentManager = getHelper().obtainBinding();
        retryCountB = (retryCountA + 87) % 128;
        if (retryCountB % 2 == 0) {
            throw null;
        }
        return componentManager;
    }

    /**
     * Protected so subclasses can supply their own helper; getHelper calls it under the lock, once
     * per fragment instance.
     */
    protected ContextHelper createHelper() {
        ContextHelper e = new ContextHelper(this);
        retryCountA = (retryCountB + 21) % 128;

        return e;
    }

    // Returns the cached helper, creating it on first use.
    public final ContextHelper getHelper() {
        if (helper == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two helpers.
            synchronized (lock) {
                if (helper == null) {
                    helper = createHelper();
                }
            }
        }
        return helper;
    }

    // Decodes the encoded chars into result[0] using reflectively resolved helper methods.
    private static void decodeString(char[] keyChars, char[] keyTail, char seed,
                                     char[] encoded, int length, Object[] result) {
        try {
            ReflectionCursor reader = new ReflectionCursor();
            // The key arrays are copied, so the caller's arrays are never modified by the updates
            // below.
            char[] keyMask = new char[keyTail.length];
            char[] keyCopy = new char[keyChars.length];
            System.arraycopy(keyTail, 0, keyMask, 0, keyMask.length);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);

            keyMask[0] ^= seed;
            keyCopy[2] += (char) length;

            int len = encoded.length;
            char[] output = new char[len];

            // reader carries the loop position and is passed to each reflective call; those calls
            // can change its state, which is later read through reader.current.
            reader.index = 0;

            while (reader.index < len) {
                pendingNext = (pendingIndex + 117) % 128;

                int copyIndex;
                try {
                    // Each reflective method is resolved once and stored in
                    // ReflectionCache.methodCache under an integer key, so later iterations and
                    // later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolve('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) -1, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, method);
                    }
                    copyIndex = (Integer) ((Method) method).invoke(null, reader);
                } catch (Throwable t) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the invoked method's own exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int maskIndex;
                try {
                    Object method = ReflectionCache.methodCache.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolve('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, method);
                    }
                    maskIndex = (Integer) ((Method) method).invoke(null, reader);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // index % 4 keeps the read within keyMask[0..3]; a mask value of 1, for example,
                // gives a shift of 32718.
                int shift = keyMask[reader.index % 4] * 32718;
                char copyChar = keyCopy[copyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) copyChar;
                    args[1] = shift;
                    args[0] = reader;
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolve('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int extra = keyMask[maskIndex] * 32718;
                char baseChar = keyCopy[copyIndex];
                char shifted;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) baseChar;
                    args[0] = extra;
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolve('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 1, (byte) -1, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    shifted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Feeding the new values back into keyCopy and keyMask makes each output char
                // depend on all earlier ones, so chars must be decoded strictly in order.
                keyCopy[maskIndex] = shifted;
                keyMask[maskIndex] = reader.current;
                output[reader.index] = (char) (int) (encoded[reader.index]
                        ^ keyMask[maskIndex] ^ (xorKeyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL));
                reader.index++;
            }

            String result2 = new String(output);
            pendingNext = (pendingIndex + 91) % 128;

            result[0] = result2;
        } catch (Throwable thrown) {
            // rethrow passes checked throwables on unchanged without wrapping them in another
            // exception.
            throw rethrow(thrown);
        }
    }

    protected void injectOnce() {
        // Both branches read the binding and pass this fragment, keyed through
        // FragmentProxy.asKey; they differ only in the value stored in injected.
        if (!injected) {
            int next = retryCountB + 115;
            retryCountA = next % 128;

            if (next % 2 == 0) {
                injected = true;
                ((TransactionDetailsBinds) obtainBinding())
                        .read((TravelTermsDocsViewModel) FragmentProxy.asKey(this));
            } else {
                injected = false;
                ((TransactionDetailsBinds) obtainBinding())
                        .read((TravelTermsDocsViewModel) FragmentProxy.asKey(this));
            }
        }
        retryCountB = (retryCountA + 5) % 128;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = retryCountB + 67;
        retryCountA = i % 128;
        if (i % 2 != 0) {

        }
        // Hilt's getFragmentFactory wraps the default factory so view models marked for injection
        // are created with their dependencies.
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        retryCountB = (retryCountA + 63) % 128;

        if (retryCountB % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return defaultFactory;
    }

    /**
     * Both callers pass 0 as offsetSeed, so nameLength is 1 and the loop stores xorVal once and
     * returns before it reads nameBytes.
     */
    private static void decodeName(short offsetSeed, byte startVal, byte decodeOffset, Object[] output) {
        int xorVal = startVal * 7 + 114;
        int nameLength = 1 - offsetSeed * 2;
        int position = decodeOffset + 4;

        byte[] nameBytes = encodedBytes10;
        byte[] result = new byte[nameLength];

        int index;
        if (nameBytes == null) {
            index = 0;
            xorVal += position;
        } else {
            index = 0;
        }

        while (true) {
            result[index] = (byte) xorVal;
            index = index + 1;

            if (index == nameLength) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0..255.
                output[0] = new String(result, 0);
                return;
            }
            position++;
            xorVal = xorVal + nameBytes[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
