/*
 * Fragment base that hands out a wrapped context and inflater, builds its component delegate
 * lazily and injects itself when first attached. onAttach sets componentContext from the host
 * context; inject then asks generatedComponent, taken from the delegate, to inject this fragment.
 * After that, getContext and onGetLayoutInflater serve the wrapped context instead of the raw one.
 * decryptString turns the static charTable into the message used by the activity check in
 * onAttach(Activity).
 */
package o;

import app.FragmentInjector;
import app.InjectableFragment;

import shared.IndexHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

/**
 * Base fragment that wraps its context through a component delegate and injects itself once attached.
 */
public abstract class StateViewModelFragment<VD, VM extends StateViewModel<VD>, VDB extends BaseViewBinding> extends BaseBindingFragment<VD, VM, VDB> implements ComponentHolder {
    /**
     * decodeLookupName reads lookupBytes; charTable is the source that decryptString maps and
     * slices.
     */
    private static final byte[] lookupBytes = {};
    private static final int seed;
    // Counters stepped along the string decoding paths.
    private static int decodeStepA;
    private static int decodeStepB;
    // Counters stepped along the lifecycle paths.
    private static int flowCounterA;
    private static int flowCounterB;
    private static char[] charTable;
    /**
     * Created on first use in getViewModelDelegate. It is volatile so the double-checked read
     * outside the lock sees a fully built delegate.
     */
    private volatile ComponentDelegate componentDelegate;
    private final Object componentDelegateLock = new Object();
    /**
     * Set together with componentContext, and read by getContext when the base context is gone.
     */
    private boolean detachedContextAllowed;
    private ContextWrapper componentContext;
    /**
     * Guards inject, so a second call, such as from the other onAttach overload, does not inject
     * again.
     */
    private boolean injected = false;

    static {
        seed = 63;
        decodeStepA = 0;
        decodeStepB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        charTable = new char[]{};
    }

    @Override
    public void onAttach(Context context) {
        int step = flowCounterA + 11;
        // Each counter update stores a sum mod 128, which keeps both counters within 0 to 127.
        flowCounterB = step % 128;
        super.onAttach(context);
        // componentContext is set first, so by the time inject runs, getContext already returns
        // the wrapper rather than null.
        initializeComponentContext();
        inject();
        int nextStep = flowCounterA + 35;
        flowCounterB = nextStep % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        int step = flowCounterA + 19;
        flowCounterB = step % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean attachedToSameActivity;
        if (wrapper != null) {
            int wrapperStep = flowCounterB + 89;
            flowCounterA = wrapperStep % 128;
        }
        // The check fails only when an existing wrapper was built around a different activity. A
        // first attach, with no wrapper yet, or a reattach to the same activity passes.
        if (wrapper != null && ComponentDelegate.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        } else {
            int nextStep = flowCounterB + 53;
            flowCounterA = nextStep % 128;
            attachedToSameActivity = true;
        }
        Object[] result = new Object[1];
        // The check's message comes from decryptString and is interned, so equal messages share
        // one String.
        decryptString(true, new byte[]{}, new int[]{}, result);
        StateChecks.checkState(attachedToSameActivity, ((String) result[0]).intern());
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Runs once: the wrapper is built from the base context, and the detached-context flag is
        // read from that same context at the same time.
        if (this.componentContext == null) {
            int step = flowCounterA + 113;
            flowCounterB = step % 128;
            this.componentContext = ComponentDelegate.wrapContext(super.getContext(), this);
            this.detachedContextAllowed = ContextPolicy.isDetachedContextAllowed(super.getContext());
            int nextStep = flowCounterB + 9;
            flowCounterA = nextStep % 128;
        }
    }

    @Override
    public Context getContext() {
        // Without a base context this returns null unless detached use was allowed when the
        // wrapper was made. Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null) {
            int step = flowCounterB + 15;
            flowCounterA = step % 128;
            if (!this.detachedContextAllowed) {
                int nextStep = flowCounterB + 7;
                flowCounterA = nextStep % 128;
                return null;
            }
        }
        initializeComponentContext();
        ContextWrapper wrapper = this.componentContext;
        int finalStep = flowCounterB + 39;
        flowCounterA = finalStep % 128;
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int step = flowCounterA + 77;
        flowCounterB = step % 128;
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the delegate's wrapped context, so views inflated by this
        // fragment see that context instead of the base one.
        LayoutInflater inflater = layoutInflater.cloneInContext(ComponentDelegate.wrapInflaterContext(layoutInflater, this));
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return inflater;
    }

    @Override
    public final Object generatedComponent() {
        int step = flowCounterA + 61;
        flowCounterB = step % 128;
        // The component always comes from the lazily made delegate, so the first call here also
        // creates the delegate.
        Object component = getViewModelDelegate().generatedComponent();
        int nextStep = flowCounterA + 87;
        flowCounterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return component;
    }

    /**
     * Subclasses may override this to supply another delegate; getViewModelDelegate calls it at
     * most once per instance.
     */
    protected ComponentDelegate createDelegate() {
        ComponentDelegate delegate = new ComponentDelegate(this);
        int step = flowCounterB + 45;
        flowCounterA = step % 128;
        return delegate;
    }

    public final ComponentDelegate getViewModelDelegate() {
        // Double-checked locking: the unlocked check avoids the lock once the delegate exists, and
        // the second check under the lock stops two threads from each creating one.
        if (this.componentDelegate == null) {
            synchronized (this.componentDelegateLock) {
                if (this.componentDelegate == null) {
                    this.componentDelegate = createDelegate();
                }
            }
        }
        return this.componentDelegate;
    }

    protected void inject() {
        int step = flowCounterA + 25;
        flowCounterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The flag is set before the component is called, so a repeated or reentrant inject does
        // not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((InjectableFragment) Casts.unsafeCast(this));
        }
        int nextStep = flowCounterB + 33;
        flowCounterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int step = flowCounterB + 89;
        flowCounterA = step % 128;
        // The superclass factory is passed to DefaultViewModelFactories, which returns the factory
        // used for this fragment's view models.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    /**
     * Decodes an obfuscated string out of the shared character table.
     */
    private static void decryptString(boolean reverse, byte[] modes, int[] params, Object[] result) {
        // params holds offset, length, shift and rotation in that order, and the string is stored
        // in result[0]. The steps run in a fixed order: map the whole table, copy out length chars
        // at offset, chain-decode them if modes is given, rotate, reverse, then shift.
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = StateViewModelFragment.charTable;
            // Every table char is mapped through a one-argument reflective method that is fetched
            // once and cached by id.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char value;
                    try {
                        Object[] args = {(int) table[position]};
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeLookupName((byte) 0, (byte) 0, (byte) lookupBytes.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrowing the cause surfaces the exception the reflective target threw,
                        // not its wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = value;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (modes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                holder.index = 0;
                while (holder.index < length) {
                    // modes picks one of two two-argument steps for each char. Both take the char
                    // and the previously decoded char, so each output depends on the one before
                    // it.
                    if (modes[holder.index] == 1) {
                        int step = decodeStepA + 67;
                        decodeStepB = step % 128;
                        int position = holder.index;
                        char value;
                        try {
                            Object[] args = {(int) chars[position], (int) previous};
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeLookupName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                        if (step % 2 == 0) {
                            int nullLength = ((Object[]) null).length;
                        }
                    } else {
                        int position = holder.index;
                        char value;
                        try {
                            Object[] args = {(int) chars[position], (int) previous};
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeLookupName((byte) 0, (byte) 0, (byte) 1, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    }
                    previous = decoded[holder.index];
                    // This loop has no increment of its own. holder.index moves only through the
                    // reflective call that receives holder, so the loop ends only if that call
                    // advances it.
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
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
                chars = decoded;
            }
            // Rotates left by rotation places; for length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] rotatedChars = new char[length];
                System.arraycopy(chars, 0, rotatedChars, 0, length);
                System.arraycopy(rotatedChars, 0, chars, length - rotation, rotation);
                System.arraycopy(rotatedChars, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversedChars = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversedChars[holder.index] = chars[(length - holder.index) - 1];
                    holder.index++;
                }
                chars = reversedChars;
            }
            // Each char is lowered by shift; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                holder.index = 0;
                int step = decodeStepB + 49;
                decodeStepA = step % 128;
                while (holder.index < length) {
                    int loopStep = decodeStepA + 65;
                    decodeStepB = loopStep % 128;
                    chars[holder.index] = (char) (chars[holder.index] - shift);
                    holder.index++;
                    int nextStep = decodeStepB + 75;
                    decodeStepA = nextStep % 128;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a reflective member name out of the lookup bytes.
     */
    private static void decodeLookupName(byte indexSeed, byte sizeSeed, int valueSeed, Object[] result) {
        // Produces a name of 1 - sizeSeed * 4 bytes. It starts at valueSeed + 107 and subtracts
        // successive lookupBytes values read from index 4 - indexSeed * 4. With sizeSeed 0 the
        // size is 1, so one byte is stored and the method returns before lookupBytes is read.
        int value = valueSeed + 107;
        byte[] source = lookupBytes;
        int sourceIndex = 3 - indexSeed * 4;
        int size = 1 - sizeSeed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor widens each byte to a char whose high byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[sourceIndex];
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as it is, and the return type lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
