/*
 * Provides an abstract fragment base that hands out a wrapped Context, a cloned LayoutInflater and
 * a Hilt view model factory, all built from one lazily created ViewModelProviderHelper. Both
 * onAttach overloads run ensureContextWrapper and then registerListener, so the wrapper and the
 * helper's component exist before the listener is attached. getContext returns the wrapper
 * whenever the fragment has a base context. getVideoCaptureResult exposes the helper's component,
 * which registerListener casts and uses. Static counters are advanced on most calls and some
 * branches depend on their parity, but no returned value is computed from them.
 */
package o;

import app.ViewModelProviderHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class handleExceptionResult<VD extends PdfLoadingState, VM extends PdfPreviewViewModel<VD>>
        extends observeErrorSelfieCaptureResult<VD, VM>
        implements VideoCaptureListener {

    /**
     * Shared by every instance, like stateIndex. Each update stores (counter + constant) % 128
     * with non-negative operands, so both stay in 0..127.
     */
    private static int stateIndexB = 1;

    /**
     * Volatile so that the double-checked locking in getViewModelHelper publishes a fully
     * constructed helper to other threads.
     */
    private volatile ViewModelProviderHelper viewModelHelper;

    /**
     * The delta table read by decodeBytes; each byte after the first output byte is added to a
     * running value. It is final and non-null, so decodeBytes never takes its null branch.
     */
    private static final byte[] encodedBytes = {};

    private static final int stringKeyLength = 23;
    /**
     * Counters for decryptString, stepped the same way as the instance-method counters and also
     * kept in 0..127.
     */
    private static int decryptIndexA = 0;
    private static int decryptIndexB = 1;
    private static int stateIndex = 0;
    /**
     * These three keys are each XORed with the same 64-bit mask inside decryptString and folded
     * into every output character.
     */
    private static long longKey = 9091969481185780490L;
    private static int intKey = -637645256;
    private static char charKey = 25354;
    /**
     * Created at most once by ensureContextWrapper; getContext and the Activity onAttach check
     * later calls against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Recorded by ensureContextWrapper from ViewDefaultImpls.hasAttached; getContext uses it to
     * choose between null and the wrapper once the base context is gone.
     */
    private boolean attached;

    @Override
    public void onAttach(Context context) {
        stateIndexB = (stateIndex + 125) % 128;
        super.onAttach(context);
        // The wrapper has to exist before registerListener runs, because the listener setup
        // reaches the helper through this fragment.
        ensureContextWrapper();
        registerListener();
        int localStateIndex = stateIndexB + 77;
        stateIndex = localStateIndex % 128;
        int finalStateIndex = localStateIndex % 2;
    }

    @Override
    public void onAttach(Activity activity) {
        int nextState = stateIndex + 65;
        stateIndexB = nextState % 128;
        super.onAttach(activity);
        if (nextState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        boolean boolVar;
        // boolVar is false only when a wrapper already exists and unwraps to a different Activity
        // than the one now attaching. It is true when there is no wrapper yet or when the Activity
        // matches.
        if (contextWrapper != null && ViewModelProviderHelper.unwrapActivity(contextWrapper) != activity) {
            int mismatchState = stateIndexB + 59;
            stateIndex = mismatchState % 128;
            boolVar = false;
        } else {
            int matchState = stateIndex + 19;
            stateIndexB = matchState % 128;
            boolVar = true;
        }
        char[] cArray8 = {};
        char[] cArray6 = {};
        char[] cArray4 = {};
        Object[] objArray2 = new Object[0x1];
        // The three empty arrays and the constants go through decryptString. The resulting string
        // is interned and reported together with boolVar.
        decryptString(cArray8, -240967111, cArray6, (char) 0xdf84, cArray4, objArray2);
        VideoCaptureReporter.report(boolVar, ((String) objArray2[0x0]).intern());
        ensureContextWrapper();
        registerListener();
    }

    private void ensureContextWrapper() {
        int entryState = stateIndex + 85;
        stateIndexB = entryState % 128;
        // The null check makes creation happen once. Later attaches reuse the first wrapper, even
        // if the underlying context has changed.
        if (contextWrapper == null) {
            int createState = stateIndexB + 105;
            stateIndex = createState % 128;
            if (createState % 2 == 0) {
                contextWrapper = ViewModelProviderHelper.createContextWrapper(super.getContext(), this);
                attached = ViewDefaultImpls.hasAttached(super.getContext());
            } else {
                Context context = super.getContext();
                contextWrapper = ViewModelProviderHelper.createContextWrapper(context, this);
                attached = ViewDefaultImpls.hasAttached(super.getContext());
                int length = ((Object[]) null).length;
            }
        }

        int exitState = stateIndexB + 85;
        stateIndex = exitState % 128;
        if (exitState % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Context getContext() {
        int entryState = stateIndexB + 53;
        stateIndex = entryState % 128;
        if (entryState % 2 != 0) {
            Context context = super.getContext();
            int divisionResult = 10 / 0;
            // With a live base context, the wrapper is created on demand and returned, so callers
            // never get the raw super context.
            if (context != null) {
                ensureContextWrapper();
                return contextWrapper;
            }
        } else {
            if (super.getContext() != null) {
                ensureContextWrapper();
                return contextWrapper;
            }
        }

        // When there is no base context and attached is false, null is returned, as for a fragment
        // that is not attached.
        if (!attached) {
            int firstState = stateIndexB + 37;
            stateIndex = firstState % 128;
            if (firstState % 2 != 0) {
                ((Object) null).hashCode();
            }

            int secondState = stateIndexB + 119;
            stateIndex = secondState % 128;
            if (secondState % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            return null;
        }

        // When there is no base context but attached is true, the wrapper is still returned. It is
        // created here if no attach happened first.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        stateIndexB = (stateIndex + 21) % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned over the Context that ViewModelProviderHelper.createInflater
        // builds, so views inflated here see that context rather than the host's plain one.
        LayoutInflater clonedInflater = inflater.cloneInContext(ViewModelProviderHelper.createInflater(inflater, this));
        int exitState = stateIndexB + 23;
        stateIndex = exitState % 128;
        if (exitState % 2 != 0) {
            ((Object) null).hashCode();
        }
        return clonedInflater;
    }

    @Override
    public final Object getVideoCaptureResult() {
        int entryState = stateIndex + 43;
        stateIndexB = entryState % 128;
        Object result;
        if (entryState % 2 != 0) {
            // Both branches read the component from the same lazily created helper, so repeated
            // calls return whatever getComponent returns for that single helper.
            result = getViewModelHelper().getComponent();
        } else {
            result = getViewModelHelper().getComponent();
            ((Object) null).hashCode();
        }
        int exitState = stateIndex + 33;
        stateIndexB = exitState % 128;
        return result;
    }

    protected ViewModelProviderHelper createViewModelHelper() {
        // Subclasses can override this to supply another helper. It is called at most once per
        // instance, under LOCK, from getViewModelHelper.
        ViewModelProviderHelper helper = new ViewModelProviderHelper(this);
        int stateb1 = stateIndexB + 43;
        int state2 = stateb1 % 128;
        stateIndex = state2;
        boolean boolVar2 = stateb1 % 2 != 0;
        if (boolVar2) {
            int length = ((Object[]) null).length;
        }

        return helper;
    }

    /**
     * Gets the ViewModelProviderHelper for this Fragment, creating it on first use.
     */
    public final ViewModelProviderHelper getViewModelHelper() {
        // The first check skips locking once the helper exists. The second check, inside the lock,
        // stops two threads that both saw null from each creating a helper.
        if (viewModelHelper == null) {
            synchronized (LOCK) {
                if (viewModelHelper == null) {
                    viewModelHelper = createViewModelHelper();
                }
            }
        }
        return viewModelHelper;
    }

    /**
     * Decodes the given character data and stores the resulting string in resultInner[0].
     */
    private static void decryptString(
            char[] cArr,
            int data,
            char[] buffer,
            char param,
            char[] keyArr,
            Object[] resultInner
    ) {
        try {
            // decryptState carries the loop index and the character most recently produced by the
            // reflective call. The three reflective methods read and update it.
            DecryptState decryptState = new DecryptState();

            // Working copies let the key and data arrays be mixed in place without changing the
            // caller's arrays.
            char[] processedKey = new char[keyArr.length];
            char[] processedCData = new char[cArr.length];
            System.arraycopy(keyArr, 0, processedKey, 0, processedKey.length);
            System.arraycopy(cArr, 0, processedCData, 0, processedCData.length);
            processedKey[0] ^= param;
            // This indexes position 2, so cArr needs at least three elements; keyArr likewise
            // needs at least one because of the XOR above.
            processedCData[2] += (char) data;

            // The output has exactly as many characters as buffer; an empty buffer skips the loop
            // and yields an empty string.
            int bufferLength = buffer.length;
            char[] outputBuffer = new char[bufferLength];

            decryptState.index = 0;
            while (decryptState.index < bufferLength) {
                int loopState = decryptIndexB + 19;
                decryptIndexA = loopState % 128;

                int indexA;
                int indexB;
                try {
                    Object[] args = {decryptState};
                    // Each reflective Method is looked up once, then cached in
                    // ReflectionCache.methodCache under a fixed int id. Later iterations and calls
                    // skip both the class loading and getMethod.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, zeroCopy, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, method);
                    }
                    // indexA and indexB come back from the reflective helpers and choose which
                    // data and key slots are read and overwritten in this round.
                    indexA = (Integer) ((Method) method).invoke(null, args);

                    Object[] argsB = {decryptState};
                    Object methodB = ReflectionCache.methodCache.get(-1356573093);
                    if (methodB == null) {
                        methodB = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, methodB);
                    }
                    indexB = (Integer) ((Method) methodB).invoke(null, argsB);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing the cause surfaces the helper's own
                    // exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The key slot is chosen by index % 4, so only the first four key characters feed
                // this step, and keyArr needs at least four elements.
                int keyProduct = processedKey[decryptState.index % 4] * 32718;
                char dataChar = processedCData[indexA];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) dataChar;
                    args[1] = keyProduct;
                    args[0] = decryptState;
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixedKey = processedKey[indexB] * 32718;
                char mixedChar = processedCData[indexA];
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedChar;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = cls.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing back into processedCData and processedKey makes each round depend on the
                // previous one, so characters cannot be produced out of order.
                processedCData[indexB] = value;
                processedKey[indexB] = decryptState.currentChar;
                // Each output character is the input character XOR the updated key slot XOR the
                // three unmasked static keys, truncated to 16 bits by the char cast.
                outputBuffer[decryptState.index] = (char) (int) (buffer[decryptState.index]
                        ^ processedKey[indexB] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                decryptState.index++;
            }

            // The finished string reaches the caller only through resultInner[0], which must have
            // at least one slot.
            String resultString = new String(outputBuffer);
            int exitState = decryptIndexA + 33;
            decryptIndexB = exitState % 128;
            if (exitState % 2 != 0) {
                resultInner[0] = resultString;
            } else {
                int length = ((Object[]) null).length;
                resultInner[0] = resultString;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones from reflection, escapes unchanged through
            // rethrow without a throws clause.
            throw rethrow(undeclared);
        }
    }

    protected void registerListener() {
        // The listenerRegistered check skips the whole setup when the flag is already set.
        if (!listenerRegistered) {
            int registerState = stateIndexB + 113;
            stateIndex = registerState % 128;
            if (registerState % 2 == 0) {
                listenerRegistered = true;
                // getVideoCaptureResult must return a handleHostedWebModuleOutcome, and
                // ListenerKeys.of(this) an observeBiometricTokenRetrievalTasks; otherwise these
                // casts throw ClassCastException.
                handleHostedWebModuleOutcome handler = (handleHostedWebModuleOutcome) getVideoCaptureResult();
                observeBiometricTokenRetrievalTasks listener = (observeBiometricTokenRetrievalTasks) ListenerKeys.of(this);
                handler.attachListener(listener);
            } else {
                listenerRegistered = false;
                handleHostedWebModuleOutcome handler = (handleHostedWebModuleOutcome) getVideoCaptureResult();
                observeBiometricTokenRetrievalTasks listener = (observeBiometricTokenRetrievalTasks) ListenerKeys.of(this);
                handler.attachListener(listener);
            }
        }
        int exitState = stateIndex + 89;
        stateIndexB = exitState % 128;
    }

    private boolean listenerRegistered = false;

    /**
     * A per-instance lock, so helper creation in different fragments does not contend.
     */
    private final Object LOCK = new Object();

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        stateIndex = (stateIndexB + 23) % 128;

        // Hilt's fragment factory wraps the default factory from the superclass, so injected view
        // models and ordinary ones are both served by one factory.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int exitState = stateIndex + 43;
        stateIndexB = exitState % 128;
        if (exitState % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown as is.
     * Declaring RuntimeException as the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a string from the encoded byte table and stores it in decodeBuffer[0].
     */
    private static void decodeBytes(
            int i,
            byte b,
            byte b2,
            Object[] decodeBuffer
    ) {
        // dataIndex is where reading starts in encodedBytes, and b2Offset is the first output
        // byte.
        int dataIndex = b * 4 + 4;
        byte[] data = encodedBytes;
        // The output length is i * 2 + 1. With i of 0, as both callers pass, one byte is written
        // and the loop returns before any table byte is read.
        int length = i * 2 + 1;
        int offsets = -1;
        int b2Offset = b2 * 7 + 114;
        byte[] buffer = new byte[length];
        int lastIndex = length - 1;

        if (data == null) {
            b2Offset = dataIndex + b2Offset;
            dataIndex++;
        }

        while (true) {
            offsets += 1;
            buffer[offsets] = (byte) b2Offset;

            if (offsets == lastIndex) {
                // This String constructor takes 0 as the high byte, so each output char equals its
                // byte's unsigned value.
                decodeBuffer[0] = new String(buffer, 0);
                return;
            }

            // Each further byte is the previous one plus the next table delta, accumulated with
            // int arithmetic and truncated to a byte when stored.
            b2Offset += data[dataIndex];
            dataIndex++;
        }
    }
}
