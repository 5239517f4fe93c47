/*
 * An abstract fragment base that sets up a component-scoped context, layout inflater, dependency
 * injection and view model factory before the subclass uses them. Both onAttach overloads build
 * the wrapped context once and then inject once. getContext and onGetLayoutInflater hand out that
 * wrapped context, and getGeneratedComponent reaches the injector through a lazily created
 * ComponentManager. Most methods also advance the static counters flowIndexA and flowIndexB modulo
 * 128, which every instance shares. decodeString and decodeBytes are static helpers that build
 * strings into result[0] using reflectively resolved methods.
 */
package o;

import domain.FragmentHost;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

/**
 * Subclasses pick the view data, view model state and binding types; the injection step further
 * requires the instance to be a FitnessOffersFragment.
 */
public abstract class VMPCEngine<VD extends ViewData, VM extends ViewModelState<VD>, VDB extends updateWork>
        extends BaseFragment2<VD, VM, VDB> implements FragmentHost {
    private static final byte[] encodedBytes8 = {};
    private static final int keyLength = 13;
    private static int stepA = 0;
    private static int stepB = 1;
    private static int flowIndexA = 0;
    private static int flowIndexB = 1;
    private static char[] decodeTable = {};
    private static int seed = -1975575437;
    private static boolean useForwardOrder = true;
    private static boolean useDefaultPath = true;

    /**
     * Captured from BaseViewDefaultImpls.isDefaultContext when the wrapper is first built;
     * getContext returns null only when this is false and the host context is null.
     */
    private boolean defaultFlag;

    /**
     * Built once by initComponentContext and handed out by getContext in place of the host
     * context.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully constructed manager
     * published by another thread.
     */
    private volatile ComponentManager componentCache;

    private final Object lock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so this flag keeps injection to a single run
     * per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        int i = flowIndexB + 33;
        flowIndexA = i % 128;
        super.onAttach(context);
        // The wrapper is created before injection, and both steps are no-ops on later attaches.
        initComponentContext();
        injectFragment();
        if (i % 2 != 0) {
            int unused = 79 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Stays true when no wrapper exists yet; becomes false only when the wrapper's activity
        // differs from the one being attached.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            int i = flowIndexA + 47;
            flowIndexB = i % 128;
            if (ComponentManager.getActivity(contextWrapper) != activity) {
                int i3 = flowIndexB + 89;
                flowIndexA = i3 % 128;
                sameActivity = false;
            }
        }
        Object[] message = new Object[1];
        decodeString(null, null, 127, new byte[]{}, message);
        // The activity check and an interned message from decodeString are passed on before the
        // wrapper is reused.
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(sameActivity, ((String) message[0]).intern());
        initComponentContext();
        injectFragment();
    }

    private void initComponentContext() {
        int i = flowIndexA + 45;
        flowIndexB = i % 128;
        // Only the first call creates the wrapper, so a later change of host context does not
        // replace it.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.defaultFlag = BaseViewDefaultImpls.isDefaultContext(super.getContext());
            int i2 = flowIndexA + 11;
            flowIndexB = i2 % 128;
        }
    }

    @Override
    public Context getContext() {
        int i = flowIndexA + 43;
        flowIndexB = i % 128;
        // Without a host context and without the default flag there is nothing to wrap, so callers
        // get null instead of a wrapper.
        if (super.getContext() == null && !this.defaultFlag) {
            int i4 = flowIndexB + 99;
            flowIndexA = i4 % 128;
            return null;
        }
        initComponentContext();
        ContextWrapper contextWrapper = this.componentContext;
        int i5 = flowIndexA + 101;
        flowIndexB = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = flowIndexA + 109;
        flowIndexB = i % 128;
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the parent inflater's settings while binding inflated views to the
        // component context.
        LayoutInflater inflater = layoutInflater.cloneInContext(ComponentManager.createLayoutContext(layoutInflater, this));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = flowIndexB + 19;
        flowIndexA = i3 % 128;
        return inflater;
    }

    @Override
    public final Object getGeneratedComponent() {
        int i = flowIndexB + 115;
        flowIndexA = i % 128;
        // Delegates to the manager, which is created on first use by getComponentManager.
        Object generatedComponent = getComponentManager().getGeneratedComponent();
        int i2 = flowIndexA + 91;
        flowIndexB = i2 % 128;
        return generatedComponent;
    }

    /**
     * Overridable factory; getComponentManager calls it under the lock, at most once per instance.
     */
    protected ComponentManager createComponentManager() {
        ComponentManager componentManager = new ComponentManager(this);
        int i = flowIndexA + 115;
        flowIndexB = i % 128;
        return componentManager;
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the second check under the lock stops two threads from each
        // creating a manager.
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = createComponentManager();
                }
            }
        }
        return this.componentCache;
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a re-entrant call during injection skips the work.
            this.injected = true;
            ((FitnessOffersFragment_GeneratedInjector) getGeneratedComponent())
                    .injectFitnessOffersFragment((FitnessOffersFragment) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
            int i = flowIndexA + 79;
            flowIndexB = i % 128;
        }
        int i3 = flowIndexA + 65;
        flowIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = flowIndexA + 85;
        flowIndexB = i % 128;
        // The default factory is wrapped so view models obtained through it can receive injected
        // dependencies.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int i3 = flowIndexA + 87;
        flowIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int unused = 25 / 0;
        }
        return factory;
    }

    // Builds a string from encodedBytes8 into result[0].
    private static void decodeBytes(short index, byte index2, int start, Object[] result) {
        // keyA is the first index into encodedBytes8, and keyB is the output length. With index 0
        // the output is one byte long, so the loop stores (byte)(start + 97) and returns before
        // reading encodedBytes8.
        int keyA = 3 - (index2 * 2);
        int keyB = 1 - (index * 3);
        int startVal = start + 97;
        byte[] encoded = encodedBytes8;
        byte[] output = new byte[keyB];
        int length = output.length - 1;
        int i = 0;
        // With no byte table, the starting value is derived from keyA and the last output index
        // instead.
        if (encoded == null) {
            startVal = keyA + length;
        }
        while (true) {
            output[i] = (byte) startVal;
            keyA++;
            if (i == length) {
                // The high-byte form of the String constructor maps each byte to a char in 0 to
                // 255.
                result[0] = new String(output, 0);
                return;
            }
            startVal += encoded[keyA];
            i++;
        }
    }

    // Decodes a string from one of the key arrays into result[0]; failures of the reflective
    // helpers are rethrown as their cause when there is one.
    private static void decodeString(char[] keys1, int[] keys2, int mask, byte[] keys3, Object[] result) {
        DecodeState state = new DecodeState();
        char[] table = decodeTable;
        char[] keyBuffer;
        if (table != null) {
            int length = table.length;
            keyBuffer = new char[length];
            for (int i = 0; i < length; i++) {
                int i2 = stepB + 113;
                stepA = i2 % 128;
                char c = table[i];
                try {
                    Object[] args = {(int) c};
                    // Resolved methods are cached in ReflectionCache.methods under a fixed key; on
                    // a miss the class is loaded, the method name is built by decodeBytes, and the
                    // result is stored for later calls.
                    Object method = ReflectionCache.methods.get(678113782);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) encodedBytes8.length, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(678113782, method);
                    }
                    keyBuffer[i] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps exceptions thrown inside the target, so the
                    // cause is unwrapped to rethrow the original error.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        } else {
            keyBuffer = table;
        }

        int seedValue;
        try {
            Object[] args = {seed};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                Object[] name = new Object[1];
                decodeBytes((byte) 0, (byte) 0, 3, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1899903855, method);
            }
            seedValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        if (!useDefaultPath) {
            if (useForwardOrder) {
                int i3 = stepA + 109;
                stepB = i3 % 128;
                state.length = keys1.length;
                char[] output = new char[state.length];
                state.index = 0;
                // The loop never advances state.index itself; it ends only when the reflective
                // call on state moves the index past state.length.
                while (state.index < state.length) {
                    int i4 = stepB + 31;
                    stepA = i4 % 128;
                    // Output position i reads keys1[length - 1 - i], so the keys are consumed back
                    // to front; each is shifted down by mask to index keyBuffer, and seedValue is
                    // then subtracted.
                    output[state.index] = (char) (keyBuffer[keys1[state.length - 1 - state.index] - mask] - seedValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }
                result[0] = new String(output);
                return;
            }
            state.length = keys2.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int i6 = stepB + 69;
                stepA = i6 % 128;
                if (i6 % 2 != 0) {
                    output[state.index] = (char) (keyBuffer[keys2[state.length + 1 - state.index] >>> mask] * seedValue);
                    state.index >>>= 1;
                } else {
                    // Same reverse mapping as the keys1 path, but here the index is advanced
                    // directly.
                    output[state.index] = (char) (keyBuffer[keys2[state.length - 1 - state.index] - mask] - seedValue);
                    state.index++;
                }
            }
            result[0] = new String(output);
            return;
        }

        // This path runs while useDefaultPath is true, its initial value.
        state.length = keys3.length;
        char[] output = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            int i7 = stepB + 79;
            stepA = i7 % 128;
            if (i7 % 2 != 0) {
                output[state.index] = (char) (keyBuffer[keys3[state.length + 0 - state.index] << mask] / seedValue);
            } else {
                // Here mask is added rather than subtracted. With keys3 of length 3, position 0
                // reads keys3[2], and the last position reads keys3[0].
                output[state.index] = (char) (keyBuffer[keys3[state.length - 1 - state.index] + mask] - seedValue);
            }
            try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(-1584789702);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, 0, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        result[0] = new String(output);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
