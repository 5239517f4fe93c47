/*
 * Supplies a fragment base that swaps in a component-aware context and injects the fragment's
 * members once it is attached. Both onAttach overloads first wrap the base context in
 * ensureWrapper and then call initOnce, which gets the delegate through getDelegate and
 * lazyDelegate and writes into this fragment. getContext and onGetLayoutInflater then hand the
 * wrapped context to callers and inflated views. A parallel set (createContext, getViewModel,
 * createViewModel, initializeBinding) repeats the same lazy-create and inject-once pattern with
 * its own lock and flag. The static helpers build strings at run time from char and byte tables,
 * running each character through static methods that are looked up by reflection and cached in
 * ReflectionCache.methods under integer keys.
 */
package app;

import shared.IndexHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * T is the fragment's model type, passed straight to BaseFragment. The getDelegate and
 * getViewModelState overrides each return an object held by one of two lazily created managers.
 */
public abstract class InjectingFragment<T extends FragmentModel> extends BaseFragment<T> implements DelegateHolder, ComponentHolder {
    /**
     * Byte deltas that decodeString(short, short, byte, Object[]) adds one by one to build a
     * method name.
     */
    private static final byte[] stringData = {};
    private static final int dataSeed;
    /**
     * Static counters shared by every instance. Each update adds a constant to one counter and
     * stores the result in another, reduced with % 128, so each stays in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int fieldIndex;
    private static int fieldIndexNext;
    /**
     * Source characters that decodeStrings maps one at a time through a reflective helper before
     * it slices out a window.
     */
    private static char[] encodedChars;

    /**
     * Built once by ensureWrapper from the base context and returned by getContext. createContext
     * also fills it only while it is null.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the unwrapped context at the moment the wrapper is first built. getContext uses it
     * to decide whether a detached fragment still returns the wrapper.
     */
    private boolean flagSet;
    /**
     * Guards initOnce so that repeated attaches inject only once per instance.
     */
    private boolean initialized;

    /**
     * Volatile so that a thread passing the unlocked null check in lazyDelegate sees a fully
     * constructed delegate.
     */
    private volatile ComponentDelegate cachedDelegate;
    /**
     * Monitor for the delegate's lazy creation only. It is set in the constructor, so it exists
     * before any lazyDelegate call.
     */
    private final Object lock;

    static {
        dataSeed = 0xA5;
        cursorA = 0;
        cursorB = 1;
        fieldIndex = 0;
        fieldIndexNext = 1;
        encodedChars = new char[]{
        };
    }

    /**
     * initialized starts false, so the first attach performs injection.
     */
    public InjectingFragment() {
        lock = new Object();
        initialized = false;
    }

    /**
     * super.onAttach runs first so that super.getContext() is non-null when ensureWrapper wraps
     * it. The wrapper is built before initOnce, so injection runs with the wrapped context already
     * in place.
     */
    @Override
    public void onAttach(Context context) {
        int step = fieldIndex + 23;
        fieldIndexNext = step % 128;
        boolean even = step % 2 == 0;
        super.onAttach(context);
        ensureWrapper();
        initOnce();
        int nextStep = fieldIndexNext + 105;
        fieldIndex = nextStep % 128;
        boolean nextEven = nextStep % 2 == 0;
    }

    /**
     * The overload that takes an Activity adds a check: a wrapper kept from an earlier attach must
     * belong to the activity now attaching. After the check it repeats the wrap-then-inject steps.
     */
    @Override
    public void onAttach(Activity activity) {
        int step = fieldIndex + 101;
        fieldIndexNext = step % 128;
        boolean sameActivity;
        super.onAttach(activity);
        if (step % 2 == 0) {
            // Never completes: dereferences null
            ((Object) null).hashCode();
        }
        // A null wrapper counts as the same activity, because ensureWrapper creates it right after
        // the check.
        if (contextWrapper != null && ComponentDelegate.findActivity(contextWrapper) != activity) {
            int nextStep = fieldIndexNext + 41;
            fieldIndex = nextStep % 128;
            sameActivity = false;
        } else {
            int nextStep = fieldIndexNext + 29;
            fieldIndex = nextStep % 128;
            sameActivity = true;
        }
        // The message is built at run time into decoded[0] and interned. It is then passed with
        // the same-activity flag to StateChecks.checkState.
        Object[] decoded = new Object[1];
        decodeStrings(new byte[]{}, new int[]{}, true, decoded);
        StateChecks.checkState(sameActivity, ((String) decoded[0]).intern());
        ensureWrapper();
        initOnce();
        int lastStep = fieldIndex + 121;
        fieldIndexNext = lastStep % 128;
    }

    /**
     * Idempotent: only the first call with a null wrapper builds anything, and later calls leave
     * the wrapper and flagSet as they are.
     */
    private void ensureWrapper() {
        int step = fieldIndexNext + 7;
        fieldIndex = step % 128;
        if (step % 2 != 0) {
            // Never completes: dereferences null
            ((Object) null).hashCode();
        }
        if (contextWrapper == null) {
            // super.getContext() is needed here. The overridden getContext calls ensureWrapper, so
            // calling it while the field is still null would re-enter this method without end.
            contextWrapper = ComponentDelegate.wrapContext(super.getContext(), this);
            flagSet = ContextFlags.isFlagSet(super.getContext());
            int nextStep = fieldIndexNext + 39;
            fieldIndex = nextStep % 128;
        }
    }

    /**
     * When attached, returns the wrapper, creating it if needed. When super.getContext() is null
     * and flagSet is false, returns null. When flagSet is true, returns the wrapper kept from
     * before, so a detached fragment still answers with the old wrapped context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            int step = fieldIndex + 113;
            fieldIndexNext = step % 128;
            if (!flagSet) {
                fieldIndex = (fieldIndexNext + 15) % 128;
                int nextStep = fieldIndexNext + 55;
                fieldIndex = nextStep % 128;
                if (nextStep % 2 != 0) {
                    // Never completes: divides by zero
                    int trap = 85 / 0;
                }
                return null;
            }
            ensureWrapper();
            return contextWrapper;
        } else {
            ensureWrapper();
            return contextWrapper;
        }
    }

    /**
     * cloneInContext returns a new inflater bound to the context from wrapInflaterContext and
     * leaves the base inflater unchanged, so only views inflated for this fragment see the wrapped
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int step = fieldIndexNext + 91;
        fieldIndex = step % 128;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater inflater = onGetLayoutInflater.cloneInContext(ComponentDelegate.wrapInflaterContext(onGetLayoutInflater, this));
        if (step % 2 != 0) {
            // Never completes: dereferences null
            int length = ((Object[]) null).length;
        }
        return inflater;
    }

    /**
     * The first call constructs the ComponentDelegate through lazyDelegate. Every later call
     * reuses the same instance.
     */
    @Override
    public final Object getDelegate() {
        int step = fieldIndexNext + 45;
        fieldIndex = step % 128;
        Object delegate = lazyDelegate().getDelegate();
        int nextStep = fieldIndexNext + 57;
        fieldIndex = nextStep % 128;
        return delegate;
    }

    /**
     * A factory that subclasses may override. lazyDelegate calls it at most once per instance,
     * while holding lock.
     */
    protected ComponentDelegate createDelegate() {
        ComponentDelegate componentDelegate = new ComponentDelegate(this);
        fieldIndex = (fieldIndexNext + 19) % 128;
        return componentDelegate;
    }

    /**
     * Double-checked locking. The unlocked check keeps later calls cheap, and the second check
     * inside the lock keeps two racing threads from creating two delegates.
     */
    public final ComponentDelegate lazyDelegate() {
        if (cachedDelegate == null) {
            synchronized (lock) {
                if (cachedDelegate == null) {
                    cachedDelegate = createDelegate();
                }
            }
        }
        return cachedDelegate;
    }

    /**
     * The flag is set before write runs, so a re-entrant call made during injection returns
     * without injecting twice. An override must keep this once-only rule.
     */
    protected void initOnce() {
        int step = fieldIndexNext + 9;
        fieldIndex = step % 128;
        if (!initialized) {
            initialized = true;
            ((FragmentInjector) getDelegate()).write((InjectionTarget) Casts.unsafeCast(this));
            int nextStep = fieldIndex + 45;
            fieldIndexNext = nextStep % 128;
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so view models obtained through the
     * default provider can be supplied by the injected component.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int step = fieldIndex + 81;
        fieldIndexNext = step % 128;
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (step % 2 == 0) {
            // Never completes: dereferences null
            int length = ((Object[]) null).length;
        }
        int nextStep = fieldIndex + 53;
        fieldIndexNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            // Never completes: divides by zero
            int trap = 90 / 0;
        }
        return fragmentFactory;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private static void decodeStrings(byte[] key, int[] params, boolean reverseFlag, Object[] output) {
        // params holds the offset into the mapped chars, the length to keep, a shift subtracted
        // from every char, and a rotation count, in that order. The steps are: map encodedChars,
        // take the window, transform it with the key, rotate, optionally reverse, and shift. The
        // result goes into output[0].
        try {
            // The reflective helper that receives this holder moves its read index forward, so
            // loops that use state.read depend on that call to advance.
            IndexHolder state = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shiftAmount = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Any helper failure inside this block breaks out to the unwrap-and-rethrow code below
            // it. Success returns from inside.
            decode: {
                char[] mappedChars;
                // Decode the encoded char[] first
                if (source != null) {
                    int sourceLength = source.length;
                    mappedChars = new char[sourceLength];
                    int position = 0;
                    while (position < sourceLength) {
                        int step = cursorA + 65;
                        cursorB = step % 128;
                        char mappedChar;
                        try {
                            Object[] args = {(int) source[position]};
                            // A cache miss loads the owning class, builds the method name with
                            // decodeString, and stores the Method under the same key, so later
                            // characters skip the reflective lookup.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeString(first, second, (byte) second, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            // invoke with a null receiver calls a static method, and the boxed
                            // Character is unboxed into mappedChar.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedChars[position] = mappedChar;
                        if (step % 2 == 0) {
                            position <<= 1;
                        } else {
                            position++;
                        }
                    }
                } else {
                    mappedChars = source;
                }

                // copy to new char array
                char[] slice = new char[length];
                // Copies the window [offset, offset + length). For example, offset 3 and length 4
                // keeps mapped chars 3 through 6, and a window past the end throws
                // IndexOutOfBoundsException.
                System.arraycopy(mappedChars, offset, slice, 0, length);

                // decode key second
                char[] result;
                if (key != null) {
                    int step = cursorA + 81;
                    cursorB = step % 128;
                    result = new char[length];
                    // Each output char is computed from the previous output char, starting from
                    // '\0', so characters must be produced strictly in order.
                    char previous = '\0';
                    state.read = 0;
                    // The loop body never increments state.read. The helper invoked further down
                    // with state is what moves it forward.
                    while (state.read < length) {
                        int loopStep = cursorB + 81;
                        cursorA = loopStep % 128;
                        // A key byte of exactly 1 selects one two-argument helper, and any other
                        // value selects a different one. Both receive the current char and the
                        // previous result.
                        if (key[state.read] == 1) {
                            int keyStep = cursorA + 45;
                            cursorB = keyStep % 128;
                            int position = state.read;
                            char current = slice[state.read];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                    byte dataLength = (byte) stringData.length;
                                    Object[] methodName = new Object[1];
                                    decodeString((byte) 0, dataLength, (byte) (dataLength - 4), methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps the helper's exception in
                                // InvocationTargetException, so the cause is thrown to expose the
                                // helper's own exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            result[position] = value;
                        } else {
                            int position = state.read;
                            char current = slice[state.read];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] methodName = new Object[1];
                                    decodeString(first, second, (byte) (second - 3), methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            result[position] = value;
                            int keyStep = cursorB + 37;
                            cursorA = keyStep % 128;
                        }
                        // previous is read back from result after the write, so the next character
                        // chains on the transformed value, not on the input.
                        previous = result[state.read];
                        try {
                            Object[] args = new Object[2];
                            // The same holder is passed as both arguments. This call is what
                            // advances state.read, and it ends the loop once read reaches length.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                } else {
                    // Without a key the window is used unchanged.
                    result = slice;
                }

                if (rotation > 0) {
                    int step = cursorA + 91;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        char[] temp = new char[length];
                        System.arraycopy(result, 0, temp, 0, length);
                        System.arraycopy(temp, 0, result, length + rotation, rotation);
                        System.arraycopy(temp, rotation, result, 0, length >>> rotation);
                    } else {
                        // Rotates left by rotation places. With "abcde" and rotation 2, temp[0..2)
                        // lands at the end and temp[2..5) at the front, giving "cdeab".
                        char[] temp = new char[length];
                        System.arraycopy(result, 0, temp, 0, length);
                        System.arraycopy(temp, 0, result, length - rotation, rotation);
                        System.arraycopy(temp, rotation, result, 0, length - rotation);
                    }
                }

                if (reverseFlag) {
                    int step = cursorA + 25;
                    cursorB = step % 128;
                    // Mirrors the array. With length 3, index 0 takes result[2] and index 2 takes
                    // result[0], so "abc" becomes "cba".
                    char[] reversed = new char[length];
                    if (step % 2 == 0) {
                        state.read = 1;
                    } else {
                        state.read = 0;
                    }
                    while (state.read < length) {
                        reversed[state.read] = result[length - state.read - 1];
                        state.read++;
                    }
                    result = reversed;
                }

                // Subtracts the shift from every char, and the char cast wraps the value modulo
                // 65536. For example, a shift of 3 turns the code 101 into 98.
                if (shiftAmount > 0) {
                    state.read = 0;
                    while (state.read < length) {
                        result[state.read] = (char) (result[state.read] - params[2]);
                        state.read++;
                    }
                }

                output[0] = new String(result);
                return;
            }
            // Reached only through break decode. A cause, if one exists, is thrown instead of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method unwrapped and without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    private static void decodeString(short start, short length, byte len, Object[] destination) {
        // The table is read from index start * 2 + 4. The first byte is 111 - length, and each
        // later byte adds the next table delta.
        int dataIndex = start * 2 + 4;
        int value = 111 - length;
        byte[] dataBegin = stringData;
        // The output size is 1 - 2 * len, so len 0 gives one byte and len -2 gives five.
        int size = 1 - len * 2;
        int curCount = -1;
        byte[] dest = new byte[size];
        int destEnd = size - 1;
        if (dataBegin == null) {
            value = dataIndex + value;
            dataIndex++;
        }
        while (true) {
            curCount++;
            dest[curCount] = (byte) value;
            if (curCount == destEnd) {
                // The two-argument String constructor uses 0 as the high byte of each char, so
                // every byte becomes a char in 0..255.
                destination[0] = new String(dest, 0);
                return;
            }
            // The running value is narrowed with (byte) when stored, so sums above 127 wrap
            // around.
            value += dataBegin[dataIndex];
            dataIndex++;
        }
    }

    /**
     * The type parameter is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deltas that decodeMethodName adds to its running byte value.
     */
    private static final byte[] decodeTable = {};

    private static final int decodeSeed;

    private static int decodeCounterEven;

    private static int decodeCounterOdd;

    // Opaque counters: flowCounterEven always stays even and flowCounterOdd odd, which fixes every branch on them.
    private static int flowCounterEven;

    private static int flowCounterOdd;

    /**
     * Passed as the second argument to the two-argument helper for every char in
     * decodeString(boolean, ...).
     */
    private static int decodeKey;

    /**
     * Recorded from FragmentContexts at the same time createContext builds the wrapper.
     */
    private boolean hasFallbackContext;

    /**
     * Volatile for the same double-checked locking reason as cachedDelegate. lock2 keeps its
     * creation separate from the delegate's lock.
     */
    private volatile ComponentManager cachedViewModel;

    private final Object lock2 = new Object();

    /**
     * Guards initializeBinding so inject runs at most once per instance.
     */
    private boolean bindingInitialized = false;

    static {
        decodeSeed = 253;
        decodeCounterEven = 0;
        decodeCounterOdd = 1;
        flowCounterEven = 0;
        flowCounterOdd = 1;
        decodeKey = 661538633;
    }

    private void createContext() {
        // A null wrapper gives selector 58, which falls to default and builds it. An existing
        // wrapper gives 36, which leaves everything unchanged.
        switch (contextWrapper == null ? 58 : 36) {
            case 36:
                break;
            default: {
                int counter = flowCounterEven + 61;
                flowCounterOdd = counter % 128;
                switch (counter % 2 == 0 ? 7 : 87) {
                    case 7:
                        contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                        hasFallbackContext = FragmentContexts.hasFallbackContext(super.getContext());
                        int length = ((Object[]) null).length;
                        break;
                    default:
                        // super.getContext() is used for the same reason as in ensureWrapper: the
                        // overridden getContext would re-enter wrapper creation.
                        Context context = super.getContext();
                        contextWrapper = ComponentManager.createContextWrapper(context, this);
                        hasFallbackContext = FragmentContexts.hasFallbackContext(super.getContext());
                        break;
                }
                break;
            }
        }
        int counter = flowCounterEven + 35;
        flowCounterOdd = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 13 / 0;
        }
    }

    @Override
    public final Object getViewModelState() {
        int counter = flowCounterOdd + 97;
        flowCounterEven = counter % 128;
        Object state;
        switch (counter % 2 != 0 ? 0 : 1) {
            case 0:
                state = getViewModel().getViewModelState();
                int length = ((Object[]) null).length;
                break;
            default:
                state = getViewModel().getViewModelState();
                break;
        }
        int next = flowCounterEven + 25;
        flowCounterOdd = next % 128;
        switch (next % 2 == 0 ? 3 : 15) {
            case 15:
                break;
            default:
                int unreachable = 11 / 0;
                break;
        }
        return state;
    }

    /**
     * A factory that getViewModel calls at most once per instance, while holding lock2.
     */
    protected ComponentManager createViewModel() {
        ComponentManager manager = new ComponentManager(this);
        int counter = flowCounterEven + 69;
        flowCounterOdd = counter % 128;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                int unreachable = 29 / 0;
                break;
            default:
                break;
        }
        return manager;
    }

    // Decodes an obfuscated string; characters are transformed and the index advanced by reflective helpers.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset,
            Object[] result) {
        // For each char, offset is added, then the result is passed with decodeKey to a static
        // helper, and a second helper advances state.index. The decoded array is then rotated left
        // by rotation, optionally reversed, and stored in result[0].
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeCounterOdd + 123;
                decodeCounterEven = counter % 128;
                state.current = encoded[state.index];
                // Adding offset wraps modulo 65536 through the char cast. For example, code 65535
                // plus offset 2 becomes 1.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = decoded[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // All-zero arguments make decodeMethodName emit a single-byte name.
                        decodeMethodName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    // The while loop has no increment. This helper is the only thing that moves
                    // state.index, for this loop and for the reversing loop below.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int counter = decodeCounterEven + 91;
                decodeCounterOdd = counter % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation by state.shift. With length 5 and shift 2, "abcde" becomes
                // "cdeab".
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the mirrored position, so index i takes decoded[length - 1 - i].
                    output[state.index] = decoded[length - state.index - 1];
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
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                output = decoded;
            }
            String text = new String(output);
            int counter = decodeCounterOdd + 31;
            decodeCounterEven = counter % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ComponentManager getViewModel() {
        // The same double-checked pattern as lazyDelegate, using lock2 so the two lazy fields
        // never block each other.
        if (this.cachedViewModel == null) {
            synchronized (this.lock2) {
                if (this.cachedViewModel == null) {
                    this.cachedViewModel = createViewModel();
                }
            }
        }
        return this.cachedViewModel;
    }

    /**
     * Returns when bindingInitialized is already set. Otherwise it sets the flag first to block
     * re-entry, then casts getViewModelState() to FragmentInjector and injects this fragment.
     */
    protected void initializeBinding() {
        int counter = flowCounterOdd + 109;
        flowCounterEven = counter % 128;
        if (counter % 2 != 0) {
            boolean initialized = bindingInitialized;
            ((Object) null).hashCode();
            switch (!initialized ? 3 : 84) {
                case 3:
                    break;
                default:
                    return;
            }
        } else {
            // Selector 29 means already bound, so the method returns without injecting.
            switch (!bindingInitialized ? 65 : 29) {
                case 29:
                    return;
                default:
                    break;
            }
        }
        bindingInitialized = true;
        ((FragmentInjector) getViewModelState()).inject((InjectionTarget) Casts.cast(this));
        int next = flowCounterEven + 121;
        flowCounterOdd = next % 128;
    }

    // Builds the name of a reflective helper method from the delta table.
    private static void decodeMethodName(int start, byte halfLength, int base, Object[] result) {
        // The table is read from index 4 - 2 * start and the running value starts at 122 - 4 *
        // base. For example, start 0 with halfLength 2 gives five bytes, built from deltas at
        // table indexes 4 through 7.
        int index = 4 - start * 2;
        byte[] table = decodeTable;
        int value = 122 - base * 4;
        int size = halfLength * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        int tableIndex;
        if (table == null) {
            position = 0;
            tableIndex = index;
            tableIndex++;
            value += index;
        } else {
            position = 0;
            tableIndex = index;
        }
        while (true) {
            // Each step stores the low eight bits of the running value. The last byte is written
            // before the size check ends the loop, so exactly size bytes are produced.
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            tableIndex++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so decodeString needs no throws
        // clause and the thrown object keeps its real type.
        throw (T) thrown;
    }
}
