/*
 * Base fragment that connects dependency injection to a view-model fragment. On attach it builds a
 * context wrapper tied to this fragment once and injects the fragment once through the generated
 * component. getContext and onGetLayoutInflater then hand out that wrapper, so lookups and
 * inflated views see the component-aware context. The component holder is created lazily under a
 * lock and is shared by generatedComponent and injection. getDefaultViewModelProviderFactory
 * routes view-model creation through Hilt's fragment factory.
 */
package domain;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel;
import o.DecodeState;
import o.ReflectionRegistry;

public abstract class HiltViewModelFragment<VD extends ViewStateBase, VM extends AgreementsViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements ComponentHolder {

    /**
     * Table read by decodeName: after the first byte, each table byte is subtracted from the
     * running value to give the next output byte.
     */
    private static final byte[] ENCODED_NAME_BYTES = {};
    private static final int ENCODED_NAME_SEED = 143;
    // Counters of the string decoder; their parity only picks between equivalent paths
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    // Control-flow counters; their parity only picks between equivalent paths
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;
    /**
     * Source characters for decodeString, indexed from the offset it is given; cipherKey is passed
     * unchanged to every mix call.
     */
    private static char[] cipherChars = {};
    private static long cipherKey = -6331996056781549853L;
    /**
     * Set together with componentContext in ensureContext; when true, getContext skips its early
     * null return.
     */
    private boolean disableGetContextFix;
    /**
     * Built only while null, so a wrapper from an earlier attach is kept; onAttach(Activity)
     * checks that it still matches the attaching activity.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in helper publishes a fully built holder to threads
     * that skip the lock.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentLock;
    /**
     * Both onAttach overloads call initOnce, and this flag keeps injection to a single run per
     * instance.
     */
    private boolean injected;

    public HiltViewModelFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        int counter = flowCounterB + 11;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
        }
        super.onAttach(context);
        ensureContext();
        initOnce();
        int next = flowCounterA + 63;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int counter = flowCounterA + 83;
        flowCounterB = counter % 128;
        boolean valid;
        check:
        {
            sameActivity:
            {
                ContextWrapper wrapper;
                if (counter % 2 == 0) {
                    super.onAttach(activity);
                    wrapper = this.componentContext;
                    ((Object) null).hashCode();
                    if (wrapper == null) {
                        break sameActivity;
                    }
                } else {
                    super.onAttach(activity);
                    wrapper = this.componentContext;
                    if (wrapper == null) {
                        break sameActivity;
                    }
                }
                // A context wrapper created earlier must belong to the activity now attached
                if (FragmentComponentHolder.findActivity(wrapper) != activity) {
                    int step = flowCounterB + 107;
                    flowCounterA = step % 128;
                    valid = step % 2 != 0;
                    break check;
                }
            }
            valid = true;
        }
        // The message is decoded on every call, even when valid is true and checkState does not
        // use it.
        Object[] message = new Object[1];
        decodeString('\0', 0, 93, message);
        StateChecks.checkState(valid, ((String) message[0]).intern());
        ensureContext();
        initOnce();
        int next = flowCounterA + 97;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Wraps the host context returned by super.getContext() with this fragment, so callers run it
     * after super.onAttach; both fields are set only when the wrapper is first built.
     */
    private void ensureContext() {
        int counter = flowCounterB + 97;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
        }
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
        int next = flowCounterA + 3;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Context getContext() {
        int counter = flowCounterB + 71;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
        }
        if (super.getContext() == null && !this.disableGetContextFix) {
            int next = flowCounterB + 107;
            flowCounterA = next % 128;
            if (next % 2 != 0) {
                int i = 10 / 0;
            }
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    // Rebuilds an encoded string through reflectively resolved helper methods
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Works in two passes over a shared DecodeState; state.index changes only through the
        // reflective advance method, so both loops depend on that call to move forward.
        try {
            DecodeState state = new DecodeState();
            // One slot per output character; length is the number of characters to produce.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeCounterB + 13;
                decodeCounterA = step % 128;
                int position = state.index;
                char source;
                if (step % 2 != 0) {
                    source = cipherChars[offset % state.index];
                } else {
                    source = cipherChars[state.index + offset];
                }
                try {
                    Object[] sourceArgs = {(int) source};
                    // Each helper Method is looked up once, then cached in
                    // ReflectionRegistry.methods under a fixed integer key for later calls.
                    Object convert = ReflectionRegistry.methods.get(-1906896943);
                    if (convert == null) {
                        Class type = (Class) ReflectionRegistry.resolveClass('\u8dcc', 1202, 60);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        convert = type.getMethod((String) name[0], int.class);
                        ReflectionRegistry.methods.put(-1906896943, convert);
                    }
                    long value = (Long) ((Method) convert).invoke(null, sourceArgs);

                    // The mix method receives the converted value, the current index, cipherKey
                    // and the key, in that order.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = cipherKey;
                    mixArgs[1] = (long) state.index;
                    mixArgs[0] = value;
                    Object mix = ReflectionRegistry.methods.get(-1618389283);
                    if (mix == null) {
                        mix = ((Class) ReflectionRegistry.resolveClass('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionRegistry.methods.put(-1618389283, mix);
                    }
                    decoded[position] = (Long) ((Method) mix).invoke(null, mixArgs);

                    // The same state object is passed as both arguments to the advance method.
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionRegistry.methods.get(-583565890);
                    if (advance == null) {
                        Class type = (Class) ReflectionRegistry.resolveClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionRegistry.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int next = decodeCounterA + 19;
                decodeCounterB = next % 128;
            }
            // The second pass narrows each decoded long to a char by keeping its low 16 bits.
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionRegistry.methods.get(-583565890);
                    if (advance == null) {
                        Class type = (Class) ReflectionRegistry.resolveClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionRegistry.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The result goes back through the caller's one-element array.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Checked throwables escape through sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int counter = flowCounterA + 99;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
        }
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater layoutInflaterCloneInContext = layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentHolder.createInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
        int next = flowCounterA + 89;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
        }
        return layoutInflaterCloneInContext;
    }

    /**
     * Protected so a subclass can supply its own holder; helper calls it under the lock.
     */
    protected FragmentComponentHolder createHelper() {
        FragmentComponentHolder holder = new FragmentComponentHolder(this);
        int counter = flowCounterA + 57;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
        }
        return holder;
    }

    /**
     * Double-checked creation: the second null check inside the lock stops two threads that both
     * saw null from building two holders.
     */
    public final FragmentComponentHolder helper() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createHelper();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        int counter = flowCounterA + 21;
        flowCounterB = counter % 128;
        Object objGeneratedComponent;
        if (counter % 2 == 0) {
            objGeneratedComponent = helper().generatedComponent();
            int length = ((Object[]) null).length;
        } else {
            objGeneratedComponent = helper().generatedComponent();
        }
        int next = flowCounterB + 87;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
        }
        return objGeneratedComponent;
    }

    /**
     * The flag is set before injectFragment runs, so a re-entrant call made during injection does
     * not inject a second time.
     */
    protected void initOnce() {
        int counter = flowCounterA + 37;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        if (!this.injected) {
            int step = flowCounterB + 77;
            flowCounterA = step % 128;
            int stepParity = step % 2;
            this.injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectFragment((InjectedFragment) Casts.unsafeCast(this));
            int next = flowCounterB + 49;
            flowCounterA = next % 128;
            if (next % 2 != 0) {
            }
        }
        int last = flowCounterB + 107;
        flowCounterA = last % 128;
        if (last % 2 != 0) {
            int i = 22 / 0;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int counter = flowCounterB + 67;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
            androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
            int i = 78 / 0;
            return fragmentFactory;
        }
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory2 = super.getDefaultViewModelProviderFactory();
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory2 = DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory2);
        return fragmentFactory2;
    }

    // Builds a method name from the encoded byte table
    private static void decodeName(byte length, int seed, byte start, Object[] out) {
        // The first output byte is seed * 4 + 112; output size is length * 2 + 1, so length 3
        // gives 7 bytes; table reading starts at start * 4 + 4.
        int value = seed * 4 + 112;
        byte[] source = ENCODED_NAME_BYTES;
        int size = length * 2 + 1;
        int position = start * 4 + 4;
        byte[] result = new byte[size];
        int written;
        int read;
        if (source == null) {
            written = 0;
            read = position;
            read++;
            value = position + -size;
        } else {
            written = 0;
            read = position;
        }
        // Each pass writes the current value, then subtracts the next table byte, so a size of 1
        // reads no table byte at all.
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // 0 turns each byte into the char with that low byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[read];
            written = next;
            read++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
