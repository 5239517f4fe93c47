/*
 * Attaches a dependency-injection component to a binding-based fragment. During attach it wraps
 * the host context in a component-aware ContextWrapper, then injects the fragment's members once
 * through the component held by a lazily created FragmentComponentManager. getContext hands out
 * that wrapper, onGetLayoutInflater clones the inflater into a wrapping context, and
 * getDefaultViewModelProviderFactory goes through Hilt's fragment factory, so views, lookups and
 * ViewModels resolve through one component. The setup order matters: super.onAttach first, then
 * the wrapper, then injection. decodeString and buildName produce the message for the attach-time
 * state check through cached reflective calls. Static counters shared by all instances are stepped
 * modulo 128, and their parity picks among branches.
 */
package o;

import app.FragmentInjector;
import app.InjectableFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

/**
 * Subclasses get their T binding from BaseBindingFragment and act as a ComponentManagerHolder
 * whose component is created on first use. Their members are injected while the fragment attaches.
 */
public abstract class HiltInjectedFragment<T extends BaseBinding>
        extends BaseBindingFragment<T>
        implements ComponentManagerHolder {
    /**
     * Read by decodeString when encodedBytes is null. Elements are taken from a start index
     * downward, one per output character.
     */
    private static short[] encodedShorts;
    /**
     * buildName adds these bytes one at a time to build a member name. Its length also seeds one
     * of the names built in decodeString.
     */
    private static final byte[] nameTable = {};
    /**
     * Masked with 5 in decodeString to form the name keys for the per-byte reflective helper.
     */
    private static final int nameSeed;
    /**
     * Stepped only inside decodeString. Each step adds a constant, keeps the value modulo 128 and
     * uses its parity to pick a branch.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Shared by every instance and stepped by most instance methods in the same add, modulo-128
     * and parity pattern as the decode counters.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Decode keys. keyMask goes to the reflective length helper, keyOffset to the position helper,
     * and keySeed to the first-character helper. Each is also XORed with a fixed long to form
     * indexes and lengths.
     */
    private static int keyOffset;
    private static int keyMask;
    private static int keySeed;
    /**
     * When non-null, decodeString reads characters from these bytes instead of from encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * Captured once, together with the wrapper. It decides whether getContext still returns the
     * wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first check in componentManager sees a fully constructed manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Created once and never reset, so a later attach keeps the first wrapper. For that reason
     * onAttach(Activity) checks that the wrapper still belongs to the activity being attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * A private dedicated monitor, so code outside this class cannot contend for the lock guarding
     * manager creation.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so each instance is injected at most once, even if both
     * onAttach overloads run or injection throws.
     */
    private boolean injected = false;

    static {
        nameSeed = 123;
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        keyOffset = 111916036;
        keyMask = -178376915;
        keySeed = -1396152540;
        encodedBytes = new byte[]{};
    }

    /**
     * super.onAttach runs first so that super.getContext() returns the host context the wrapper is
     * built from. The wrapper is then set up before inject, so the component sees a complete
     * fragment context.
     */
    @Override
    public void onAttach(Context context) {
        int step = flowCounter + 47;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {}
        super.onAttach(context);
        // A no-op when onAttach(Activity) has already created the wrapper during this attach.
        initializeComponentContext();
        // Skipped by the injected flag if an earlier path already injected the fragment.
        inject();
        int next = flowCounterNext + 55;
        flowCounter = next % 128;
        // The parity of the stepped counter chooses the branch. With counter value 83 the method
        // simply returns.
        switch (next % 2 != 0 ? 69 : 83) {
            case 83:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Attach path that also verifies reuse. A wrapper kept from an earlier attach must belong to
     * the same activity instance, or the state check below throws.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean validContext;
        check: {
            // With no wrapper yet, validContext ends true. With a wrapper, it is true only when
            // findActivity(wrapper) returns the very same activity object; this is a reference
            // comparison, not equals.
            switch (wrapper != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int step = flowCounterNext + 5;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {}
                        switch (FragmentComponentManager.findActivity(wrapper) != activity
                                ? 25 : 62) {
                            case 25:
                                {
                                    int next = flowCounter + 85;
                                    flowCounterNext = next % 128;
                                    // Both parity arms set false, so the counter step does not
                                    // change the outcome.
                                    switch (next % 2 == 0 ? 79 : 41) {
                                        case 41:
                                            validContext = false;
                                            break;
                                        default:
                                            validContext = false;
                                            break;
                                    }
                                    break check;
                                }
                            default:
                                break;
                        }
                        break;
                    }
            }
            int step = flowCounterNext + 73;
            flowCounter = step % 128;
            // Reached when there is no wrapper or the activities match. Both arms of the ternary
            // give true.
            validContext = step % 2 != 0 ? true : true;
        }
        Object[] message = new Object[1];
        // Fills message[0] with the text that checkState reports. The numeric arguments are keys
        // for decodeString, not the text itself, and intern returns the canonical String instance.
        decodeString((byte) -92, -1503021067, 202007718, (short) 0, -22, message);
        // Fails the attach when a wrapper made for one activity would be reused under another. A
        // first attach always passes.
        StateChecks.checkState(validContext, ((String) message[0]).intern());
        // Same order as in onAttach(Context): first the wrapper, then the injection. Both steps
        // are no-ops if they were already done.
        initializeComponentContext();
        inject();
    }

    /**
     * Idempotent. Only the call that finds contextWrapper null does any work, and it reads
     * super.getContext(), so it is only meaningful after super.onAttach.
     */
    private void initializeComponentContext() {
        int step = flowCounterNext + 55;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        switch (contextWrapper == null ? 87 : 56) {
            case 87:
                {
                    int next = flowCounterNext + 23;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {}
                    // Wraps the host context together with this fragment, so lookups made through
                    // the wrapper can reach the fragment's component.
                    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Reads the same host context once. Later changes to the setting are not seen,
                    // because the block never runs again.
                    disableGetContextFix = FragmentContextFix.isDisabled(super.getContext());
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Returns the component wrapper instead of the raw host context. With a host present, the
     * wrapper is ensured and returned. Without one, the result is null unless the fix flag is
     * disabled. Outer failures are rethrown unchanged.
     */
    @Override
    public Context getContext() {
        try {
            ContextWrapper wrapper = null;
            int counter;
            Exception failure;
            try {
                counter = flowCounter;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            // For example, flowCounter 0 gives step 75. That value is odd, so branch 44 is taken,
            // which is the default arm that checks the host context.
            int step = counter + 75;
            int next = step % 128;
            int branch;
            try {
                flowCounterNext = next;
                branch = step % 2 == 0 ? 81 : 44;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            switch (branch) {
                case 81:
                    {
                        Context context = super.getContext();
                        int missing;
                        try {
                            int trap = 33 / 0;
                            missing = context == null ? 1 : 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        switch (missing) {
                            case 1:
                                break;
                            default:
                                {
                                    initializeComponentContext();
                                    ContextWrapper current = contextWrapper;
                                    return current;
                                }
                        }
                        break;
                    }
                default:
                    {
                        // A missing host context falls through to the fix check below. Otherwise
                        // the wrapper is made if needed and returned.
                        if (super.getContext() == null) {
                            break;
                        }
                        initializeComponentContext();
                        ContextWrapper current = contextWrapper;
                        return current;
                    }
            }
            // Without a host context, only a disabled fix still hands out the wrapper
            if (!disableGetContextFix) {
                int counterNext;
                Exception flowFailure;
                try {
                    counterNext = flowCounterNext;
                } catch (Exception thrown) {
                    flowFailure = thrown;
                    throw flowFailure;
                }
                // This counter step only chooses between two arms, and both return the null
                // wrapper.
                int fixStep = counterNext + 59;
                int fixNext = fixStep % 128;
                try {
                    flowCounter = fixNext;
                } catch (Exception thrown) {
                    flowFailure = thrown;
                    throw flowFailure;
                }
                if (fixStep % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return wrapper;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // wrapper is still null here, so callers get null while the host context is
                // absent.
                return wrapper;
            }
            // With the fix disabled, the wrapper from an earlier attach is handed out even after
            // detach. If none exists, one is built from the current, null, host context.
            initializeComponentContext();
            wrapper = contextWrapper;
            return wrapper;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the body leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Clones the inflater from super into a context made by createInflaterContextWrapper, so views
     * inflated for this fragment see the component-aware context. cloneInContext returns a new
     * inflater and leaves the original unchanged.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int one = 1;
        int step = flowCounterNext + 81;
        flowCounter = step % 128;
        LayoutInflater inflater;
        // Both parity arms build the inflater the same way. The branch only advances the counter.
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                {
                    LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
                    inflater = baseInflater.cloneInContext(FragmentComponentManager.createInflaterContextWrapper(baseInflater, this));
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                {
                    LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
                    inflater = baseInflater.cloneInContext(FragmentComponentManager.createInflaterContextWrapper(baseInflater, this));
                    break;
                }
        }
        int branch;
        try {
            // Steps the counter again after building the inflater. Its parity picks the exit
            // branch, and the inflater was already fixed above.
            int next = flowCounterNext + 3;
            flowCounter = next % 128;
            branch = next % 2 == 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                break;
            default:
                try {
                    int trap = 9 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return inflater;
    }

    /**
     * Final, so subclasses cannot replace the component. It delegates to the manager, and the
     * first call creates that manager.
     */
    @Override
    public final Object generatedComponent() {
        try {
            int step = flowCounterNext + 111;
            flowCounter = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // The manager is created lazily here if no earlier call has created it.
        Object component = componentManager().generatedComponent();
        int branch;
        try {
            int next = flowCounterNext + 1;
            flowCounter = next % 128;
            branch = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 1:
                try {
                    int trap = 91 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return component;
    }

    /**
     * Override hook for supplying a different manager. componentManager calls it at most once per
     * instance, under the lock, and the manager it returns is bound to this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        FragmentComponentManager manager = new FragmentComponentManager(this);
        int step = flowCounter + 29;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {}
        return manager;
    }

    /**
     * Double-checked lazy creation. The volatile read avoids the lock once the manager exists.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects members through the generated component, cast to FragmentInjector. The flag makes
     * every call after the first a no-op.
     */
    protected void inject() {
        int step = flowCounterNext + 109;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        // A value of 70 means not yet injected. Any later call takes the empty default branch.
        switch (!injected ? 70 : 91) {
            case 70:
                {
                    int next = flowCounterNext + 29;
                    flowCounter = next % 128;
                    switch (next % 2 != 0 ? 40 : 7) {
                        case 7:
                            // The flag is set before the call, so a failure in injectFragment
                            // still counts as injected and no later attach retries it. Re-entrant
                            // calls during injection also skip.
                            injected = true;
                            ((FragmentInjector) generatedComponent())
                                    .injectFragment((InjectableFragment) Casts.unsafeCast(this));
                            break;
                        default:
                            {
                                Object component;
                                try {
                                    // Same order as in the other arm. The parity only changes how
                                    // the two calls are grouped in try blocks.
                                    injected = true;
                                    component = generatedComponent();
                                } catch (Exception e) {
                                    throw e;
                                }
                                try {
                                    ((FragmentInjector) component)
                                            .injectFragment((InjectableFragment) Casts.unsafeCast(this));
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Returns the factory from Hilt's DefaultViewModelFactories, built from this fragment and the
     * default factory of super. ViewModels that use the default provider therefore go through
     * Hilt's factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            int counter;
            Exception failure;
            try {
                counter = flowCounterNext;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            int step = counter + 61;
            int next = step % 128;
            try {
                flowCounter = next;
                int parity = step % 2;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            // Builds a new factory on each call. Nothing is cached in this class.
            androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                    super.getDefaultViewModelProviderFactory());
            int after = flowCounter + 111;
            flowCounterNext = after % 128;
            switch (after % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
            }
            return fragmentFactory;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeString(byte xorKey, int salt, int offset, short shift, int encodedLength, Object[] result) {
        // Decodes in two stages. First it finds the length, either from a reflective helper or,
        // when that helper returns -1, from the encoded data. Then it emits that many characters:
        // one from a reflective helper, the rest from a running sum over the encoded elements.
        try {
            // state carries the read index, the current and previous characters, and the loop
            // position between this method and the reflective helper.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int mask = HiltInjectedFragment.keyMask;
            Throwable failure;
            decoding: {
                int lengthBranch;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = encodedLength;
                    // Looks up Methods cached in ReflectionCache.methods under fixed integer keys.
                    // Only the first use loads the class and builds the name; later calls reuse
                    // the stored Method.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        // getMethod finds only public methods, looked up by name and parameter
                        // types (int, int).
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // Invoked with a null receiver, so the target is static. The result is unboxed
                    // from Integer.
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A value of -1 means the length is not given by the helper and must be read
                    // from the encoded data below.
                    lengthBranch = length == -1 ? 75 : 35;
                } catch (Throwable thrown) {
                    // Any failure in lookup, invocation or cast jumps past the block. There the
                    // wrapped cause, if any, is thrown instead.
                    failure = thrown;
                    break decoding;
                }
                int negative;
                switch (lengthBranch) {
                    case 75:
                        negative = 1;
                        break;
                    default:
                        negative = 0;
                        break;
                }
                if (negative != 0) {
                    int step = decodeCounter + 1;
                    decodeCounterNext = step % 128;
                    if (step % 2 == 0) {}
                    // When encodedBytes is non-null, each byte is passed through a one-int
                    // reflective helper into a fresh array. Only the local variable is replaced,
                    // not the field.
                    byte[] bytes = encodedBytes;
                    switch (bytes != null ? 0 : 1) {
                        case 0:
                            {
                                int count = bytes.length;
                                byte[] converted = new byte[count];
                                for (int index = 0; index < count; index++) {
                                    byte value = bytes[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methods.get(26780931);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte first = (byte) (nameSeed & 5);
                                            byte second = (byte) (first - 1);
                                            Object[] name = new Object[1];
                                            buildName(first, second, (byte) second, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    converted[index] = byteValue;
                                }
                                bytes = converted;
                                break;
                            }
                        default:
                            break;
                    }
                    // After the conversion, non-null bytes mean the length is read from
                    // encodedBytes at a position given by the helper. Otherwise it comes from
                    // encodedShorts at a keyOffset-derived index.
                    switch (bytes != null ? 1 : 0) {
                        case 1:
                            {
                                byte[] source = encodedBytes;
                                int offsetKey = keyOffset;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offsetKey;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // The outer byte cast wraps the sum, so a length read from bytes
                                // lies in -128..127. Read from shorts it lies in -32768..32767.
                                length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (HiltInjectedFragment.keyMask
                                        ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            length = (short) ((short) (int) (encodedShorts[(int) (keyOffset
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (HiltInjectedFragment.keyMask
                                    ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A length of zero or less skips decoding, and the builder is returned with
                // nothing appended.
                if (length > 0) {
                    int step = decodeCounter + 23;
                    decodeCounterNext = step % 128;
                    if (step % 2 == 0) {}
                    // The start is offset + length - 2 plus a base derived from keyOffset, plus 1
                    // when the length was read from the data. For example, offset 10 and length 5
                    // give end 13.
                    int end = offset + length - 2;
                    int start = (int) (keyOffset ^ 0x264559edf55e2f5eL) + end;
                    int extra;
                    switch (negative != 0 ? 2 : 79) {
                        case 79:
                            extra = 0;
                            break;
                        default:
                            extra = 1;
                            break;
                    }
                    Exception rethrown;
                    try {
                        state.index = extra + start;
                    } catch (Exception thrown) {
                        rethrown = thrown;
                        throw rethrown;
                    }
                    int seed;
                    Exception seedFailure;
                    try {
                        seed = HiltInjectedFragment.keySeed;
                    } catch (Exception thrown) {
                        seedFailure = thrown;
                        throw seedFailure;
                    }
                    Object appended;
                    try {
                        // Passes state, salt, keySeed and the builder. Whatever the call leaves in
                        // state.current is appended to the object it returns, which gives the
                        // first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = salt;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) nameTable.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // InvocationTargetException is unwrapped, so callers see the helper's own
                        // exception rather than the reflection wrapper.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception inner) {
                            rethrown = inner;
                            throw rethrown;
                        }
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous starts the running sum that each later character adds to.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    byte[] decoded;
                    converting: switch (bytes != null ? 85 : 30) {
                        case 30:
                            decoded = bytes;
                            break;
                        default:
                            {
                                int count = bytes.length;
                                decoded = new byte[count];
                                int index = 0;
                                while (true) {
                                    switch (index < count ? 1 : 0) {
                                        case 1:
                                            {
                                                int loopStep = decodeCounterNext + 51;
                                                decodeCounter = loopStep % 128;
                                                if (loopStep % 2 != 0) {
                                                    decoded[index] = (byte) (int) (bytes[index] * 2757709225393008478L);
                                                    index++;
                                                    continue;
                                                }
                                                decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                                index++;
                                                continue;
                                            }
                                        default:
                                            break converting;
                                    }
                                }
                            }
                    }
                    int useBytes;
                    // decoded is null exactly when encodedBytes is null. So useBytes is 1 only
                    // when encodedBytes exists, and it picks the byte source in the loop below.
                    switch (decoded != null ? 2 : 72) {
                        case 2:
                            {
                                int checkStep = decodeCounter + 55;
                                decodeCounterNext = checkStep % 128;
                                if (checkStep % 2 == 0) {}
                                useBytes = 1;
                                int current;
                                try {
                                    current = decodeCounterNext;
                                } catch (Exception thrown) {
                                    seedFailure = thrown;
                                    throw seedFailure;
                                }
                                int nextStep = current + 55;
                                int nextValue = nextStep % 128;
                                try {
                                    decodeCounter = nextValue;
                                } catch (Exception thrown) {
                                    seedFailure = thrown;
                                    throw seedFailure;
                                }
                                if (nextStep % 2 != 0) {}
                                break;
                            }
                        default:
                            useBytes = 0;
                            break;
                    }
                    // Starts at 1 because one character is already appended, so exactly length
                    // characters are produced. state.index moves down by one per character.
                    state.position = 1;
                    while (true) {
                        switch (state.position < length ? 49 : 97) {
                            case 49:
                                {
                                    switch (useBytes != 0 ? 9 : 56) {
                                        case 9:
                                            // Each character is ((element XOR the long constant,
                                            // cut to byte) + shift, cut to byte) XOR xorKey, plus
                                            // the previous character. For example, an inner value
                                            // 3, shift 0 and xorKey 1 with previous 65 give 2 + 65
                                            // = 67. One wrong element shifts every later
                                            // character.
                                            state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                            break;
                                        default:
                                            state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                            break;
                                    }
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.position++;
                                    continue;
                                }
                            default:
                                // The loop ends when position reaches length, and the text is
                                // stored for the caller.
                                result[0] = builder.toString();
                                return;
                        }
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // The failure path of the labelled block. A wrapped cause is preferred over the
            // reflection exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from the name table
    private static void buildName(int base, byte lengthKey, short offsetKey, Object[] result) {
        // Writes count bytes. Each step after the first adds the next table byte to a running
        // value, and the bytes are then turned into a String.
        byte[] table = nameTable;
        // index is incremented before each read, so the first table byte read is at 4 - 4 *
        // offsetKey. With offsetKey 0 that is table[4].
        int index = 3 - offsetKey * 4;
        int position = -1;
        // Always an odd count. lengthKey 0 gives one byte, which is returned before any table
        // read.
        int count = lengthKey * 2 + 1;
        // The first byte is base * 2 + 102. With base 0 the result is a single byte of value 102
        // and no table access.
        int value = base * 2 + 102;
        byte[] chars = new byte[count];
        int last = count - 1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of its unsigned value.
                result[0] = new String(chars, 0);
                return;
            }
            value += table[index];
        }
    }

    /**
     * Because the cast to T is erased, any throwable, checked ones included, propagates without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
