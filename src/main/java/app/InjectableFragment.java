/*
 * Gives a fragment base class a lazily built component manager, a wrapped context and one-time
 * self-injection. On attach, initContext wraps the base context through FragmentComponents and
 * records whether the fallback applies. inject then casts the generated component to
 * FragmentInjector and injects this fragment, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the view model factory is wrapped by
 * DefaultViewModelFactories. decodeString builds the text for the attach-time state check from an
 * encoded character array, stepping its own static counters modulo 128.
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
import o.CipherState;
import o.ReflectionCache;

/**
 * Base fragment that creates its own component holder, wraps its context and injects itself on attach.
 */
public abstract class InjectableFragment<VD, VM extends BaseViewModel<VD>> extends BaseFragment<VD, VM> implements ComponentHolder {
    /**
     * Byte table read by decodeKey, where each step after the first subtracts the next entry from
     * the running byte value.
     */
    private static final byte[] decodeKeys = {};

    private static final int keyOffset;

    // Counters used only by the string decoder
    private static int stateB;

    private static int stateA;

    // Counters that select between the equivalent branches of the other methods
    private static int seedB;

    private static int seedA;

    /**
     * Round keys for decodeString: keyD and keyA are XORed with a long constant and cut to a char
     * before entering the mixed value, while keyC and keyB go straight to the reflective round
     * step.
     */
    private static char keyA;

    private static char keyB;

    private static char keyD;

    private static char keyC;

    /**
     * Set by initContext only while null, so once built it is kept for the fragment's lifetime and
     * later attaches reuse it.
     */
    private ContextWrapper hiltContext;

    /**
     * Set before injection so the injector runs at most once, even though both onAttach overloads
     * call inject.
     */
    private boolean injected;

    /**
     * Monitor for the double-checked creation in getComponentManager; final so every thread locks
     * the same object.
     */
    private final Object lock;

    /**
     * Result of ContextFix.isDisabled for the base context; when true, getContext still returns
     * the wrapped context after the base context is gone instead of null.
     */
    private boolean useFallbackContext;

    /**
     * Volatile so a manager published inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    private volatile FragmentComponents componentManager;

    public InjectableFragment() {
        try {
            this.lock = new Object();
            this.injected = false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The superclass attach runs first so super.getContext is non-null when initContext wraps it,
     * and the wrapped context is in place before inject runs.
     */
    @Override
    public void onAttach(Context context) {
        try {
            seedB = (seedA + 57) % 128;
            int i = seedB;
            if (i % 2 == 0) {
            }
            super.onAttach(context);
            initContext();
            inject();
            int next = (seedB + 99) % 128;
            try {
                seedA = next;
                if (next % 2 == 0) {
                    int zero = 79 / 0;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Activity attach path: an existing wrapped context must belong to the same activity, found
     * through FragmentComponents.findActivity, or Checks.checkState receives false with the
     * decoded message.
     */
    @Override
    public void onAttach(Activity activity) {
        boolean valid;
        seedA = (seedB + 11) % 128;
        if (seedA % 2 != 0) {
        }
        super.onAttach(activity);
        // A null hiltContext means nothing was wrapped yet, so any activity is accepted.
        if (this.hiltContext != null && FragmentComponents.findActivity(this.hiltContext) != activity) {
            seedA = (seedB + 5) % 128;
            if (seedA % 2 != 0) {
            }
            valid = false;
        } else {
            seedA = (seedB + 17) % 128;
            valid = true;
        }
        Object[] message = new Object[1];
        // decodeString fills message[0] with the check's text, which is interned before the call.
        decodeString(new char[]{}, 93, message);
        Checks.checkState(valid, ((String) message[0]).intern());
        initContext();
        inject();
    }

    /**
     * Both branches wrap the base context with this fragment and record ContextFix.isDisabled for
     * that same context; later calls skip the wrap because hiltContext is set.
     */
    private void initContext() {
        if (this.hiltContext == null) {
            seedA = (seedB + 47) % 128;
            if (seedA % 2 == 0) {
                this.hiltContext = FragmentComponents.wrapContext(super.getContext(), this);
                this.useFallbackContext = ContextFix.isDisabled(super.getContext());
                Object obj = null;
                obj.hashCode();
            } else {
                this.hiltContext = FragmentComponents.wrapContext(super.getContext(), this);
                this.useFallbackContext = ContextFix.isDisabled(super.getContext());
            }
        }
        seedB = (seedA + 37) % 128;
        if (seedB % 2 != 0) {
            Object[] missing = null;
            int length = missing.length;
        }
    }

    /**
     * Returns the wrapped context, building it on demand, while a base context exists. Without one
     * it returns null unless useFallbackContext is true, in which case initContext runs and the
     * stored wrapped context is returned.
     */
    @Override
    public Context getContext() {
        seedB = (seedA + 117) % 128;
        if (seedB % 2 != 0) {
            Context context = super.getContext();
            Object[] missing = null;
            int length = missing.length;
            if (context != null) {
                initContext();
                return this.hiltContext;
            }
        } else if (super.getContext() != null) {
            initContext();
            return this.hiltContext;
        }
        if (!this.useFallbackContext) {
            seedA = (seedB + 35) % 128;
            if (seedA % 2 == 0) {
            }
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    /**
     * Clones the superclass inflater into the context from FragmentComponents.wrapInflaterContext,
     * so views inflated for this fragment see that context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        try {
            seedB = (seedA + 125) % 128;
            if (seedB % 2 != 0) {
                LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
                try {
                    layoutInflater = baseInflater.cloneInContext(FragmentComponents.wrapInflaterContext(baseInflater, this));
                } catch (Exception e) {
                    throw e;
                }
                Object obj = null;
                obj.hashCode();
            } else {
                LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
                try {
                    layoutInflater = baseInflater.cloneInContext(FragmentComponents.wrapInflaterContext(baseInflater, this));
                } catch (Exception e2) {
                    throw e2;
                }
            }
            int i = (seedA + 29) % 128;
            seedB = i;
            if (i % 2 == 0) {
                return layoutInflater;
            }
            Object obj2 = null;
            obj2.hashCode();
            return layoutInflater;
        } catch (Exception e3) {
            throw e3;
        }
    }

    static {
        keyOffset = 91;
        stateB = 0;
        stateA = 1;
        seedB = 0;
        seedA = 1;
        // Changing any of these keys changes every string decodeString produces.
        keyA = '\ue45c';
        keyB = '\u5285';
        keyD = '\u9665';
        keyC = '\ucf4d';
    }

    /**
     * Delegates to getComponentManager, so the first call here also creates the manager.
     */
    @Override
    public final Object getGeneratedComponent() {
        seedB = (seedA + 27) % 128;
        Object generatedComponent = getComponentManager().getGeneratedComponent();
        if (seedB % 2 != 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        seedA = (seedB + 107) % 128;
        if (seedA % 2 == 0) {
            int zero = 41 / 0;
        }
        return generatedComponent;
    }

    /**
     * Runs once, under the lock in getComponentManager; a subclass can override it to supply
     * another manager.
     */
    protected FragmentComponents createComponentManager() {
        FragmentComponents manager = new FragmentComponents(this);
        seedA = (seedB + 11) % 128;
        if (seedA % 2 == 0) {
        }
        return manager;
    }

    /**
     * Double-checked locking: the unlocked read skips synchronizing after creation, and the second
     * read inside the lock stops two threads that both saw null from building two managers.
     */
    public final FragmentComponents getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * injected is set before the injector call, so a reentrant call during injection returns
     * without injecting twice. The cast to FragmentInjector throws ClassCastException if the
     * generated component does not implement it.
     */
    protected void inject() {
        seedA = (seedB + 91) % 128;
        if (seedA % 2 == 0) {
        }
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) getGeneratedComponent()).injectFragment((InjectedFragment) Casts.cast(this));
            seedA = (seedB + 121) % 128;
            if (seedA % 2 != 0) {
            }
        }
    }

    /**
     * Passes this fragment and the superclass default factory to
     * DefaultViewModelFactories.getFragmentFactory and returns the factory it builds.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        seedA = (seedB + 51) % 128;
        int i = seedA;
        if (i % 2 != 0) {
        }
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        seedB = (seedA + 105) % 128;
        if (seedB % 2 != 0) {
        }
        return fragmentFactory;
    }

    // Builds a method name from the key table into out[0].
    private static void decodeKey(byte offset, short size, byte first, Object[] out) {
        byte[] key = decodeKeys;
        // The first byte comes from first*3+72 and each later byte subtracts the next table entry,
        // starting at index 4-offset*2, for 1+size*2 bytes. With all three arguments 0, as
        // decodeString passes, length is 1, so the loop stores one byte and returns before reading
        // the table.
        int value = (first * 3) + 72;
        int index = 4 - (offset * 2);
        int length = 1 + (size * 2);
        byte[] bytes = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (key == null) {
            value = index + (-value);
            index++;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The deprecated hibyte constructor turns each byte into a char whose high byte is
                // 0.
                out[0] = new String(bytes, 0);
                return;
            } else {
                value += -key[index];
                index++;
            }
        }
    }

    // Decodes the characters two at a time in 16 rounds each and puts the first `length` characters into out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            // CipherState carries the read position, which is advanced by a reflectively found
            // static method taking the state twice rather than incremented here.
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < encoded.length) {
                stateA = (stateB + 13) % 128;
                if (stateA % 2 != 0) {
                }
                pair[0] = encoded[state.position];
                pair[1] = encoded[state.position + 1];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int. Each
                // round updates pair[1] from pair[0] and then pair[0] from the new pair[1], so the
                // two halves must stay in this order.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        int mixed = (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L));
                        int shifted = pair[0] >>> 5;
                        char roundKey = keyC;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Method handles are cached in ReflectionCache.methods under fixed int
                        // keys, so the loadClass and getMethod lookup happens only on a cache
                        // miss.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        // The reflected method receives the old pair[1], the mixed value, the
                        // shifted value and keyC in that argument order, and its Character result
                        // replaces pair[1].
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                        char firstChar = pair[0];
                        int mixed2 = (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L));
                        int shifted2 = pair[1] >>> 5;
                        char roundKey2 = keyB;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) roundKey2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) firstChar;
                        Object method2 = ReflectionCache.methods.get(1430812162);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                        stateA = (stateB + 25) % 128;
                        if (stateA % 2 == 0) {
                        }
                    }
                    decoded[state.position] = pair[0];
                    decoded[state.position + 1] = pair[1];
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    Object advance = ReflectionCache.methods.get(-1313859182);
                    if (advance == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeKey(zero, zeroCopy, (byte) zeroCopy, name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps what the called method threw in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateA = (stateB + 75) % 128;
            }
            // Only the first length characters are kept, so a length below the array size trims
            // the tail.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates untouched;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
