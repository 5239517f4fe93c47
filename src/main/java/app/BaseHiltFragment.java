/*
 * Base fragment that connects a data-binding fragment to Hilt injection. On attach, ensureWrapper
 * builds a component-aware context wrapper once. initialize then gets an injector from the lazily
 * created ComponentManager and injects this fragment, guarded by a flag. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated here see the same component.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory.
 * The static counters are shared by every instance, and several methods update them as a side
 * effect.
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
import o.DecodeState;
import o.ReflectionCache;

public abstract class BaseHiltFragment<VDB extends DataBindingBase> extends BindingFragment<VDB> implements ComponentHolder {
    /**
     * Wrapped context returned by getContext. ensureWrapper builds it once from the superclass
     * context, and no shown code clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of ContextFix.isFixDisabled, sampled when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    private boolean contextReady;
    /**
     * Declared volatile so the double-checked locking in getHelper publishes a fully constructed
     * manager to other threads.
     */
    private volatile ComponentManager helper;
    private final Object lock = new Object();
    /**
     * Set before injection in initialize, so a second attach does not inject again.
     */
    private boolean initialized = false;
    /**
     * Shared by all instances. Each update stores a sum modulo 128, so both counters stay within
     * 0..127.
     */
    private static int sequenceBase = 0;
    private static int sequenceNext = 1;
    private static int nextIndex;
    private static int currentIndex;
    /**
     * Passed as the second argument to the reflected per-character method in decodeString.
     */
    private static int decodeKey;
    private static final int encodedBase = 74;
    private static final byte[] encodedBytes = {};

    @Override
    public void onAttach(Context context) {
        int newBase = sequenceNext + 39;
        sequenceBase = newBase % 128;
        super.onAttach(context);
        ensureWrapper();
        initialize();
        if (newBase % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int newBase = sequenceBase + 101;
        sequenceNext = newBase % 128;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (newBase % 2 == 0) {
            int i1 = 89 / 0;
        }
        // True when no wrapper exists yet, or when the existing wrapper's activity is this one. A
        // fragment reattached to a different activity fails the check below.
        boolean z = contextWrapper2 == null || ComponentManager.findActivity(contextWrapper2) == activity;
        Object[] objArr = new Object[1];
        // Writes the failure message into objArr[0], and it is interned before being passed to
        // checkState.
        decodeString(false, 6, new char[]{}, 93, 166, objArr);
        StateChecks.checkState(z, ((String) objArr[0]).intern());
        // Same order as the Context overload: wrapper first, then injection.
        ensureWrapper();
        initialize();
        int dummy = sequenceNext + 49;
        sequenceBase = dummy % 128;
        if (dummy % 2 != 0) {
            int i2 = 85 / 0;
        }
    }

    /**
     * Only the first call made while the wrapper is null creates it. The fix flag is read at that
     * same moment and is not refreshed.
     */
    private void ensureWrapper() {
        int dummy = sequenceNext + 33;
        sequenceBase = dummy % 128;
        if (dummy % 2 != 0) {
            int i2 = 53 / 0;
        }
        if (this.contextWrapper == null) {
            // Wraps the raw superclass context rather than this.getContext(), because the override
            // would call back into ensureWrapper.
            this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            this.contextReady = ContextFix.isFixDisabled(super.getContext());
        }
        int i = sequenceBase + 75;
        sequenceNext = i % 128;
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix flag is false, it behaves like a plain
        // Fragment and returns null.
        if (super.getContext() == null && !this.contextReady) {
            int i = sequenceBase + 33;
            sequenceNext = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i3 = sequenceBase + 123;
            sequenceNext = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return null;
        }
        // Builds the wrapper on demand if getContext runs before onAttach has done so.
        ensureWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int dummy = sequenceBase + 119;
        sequenceNext = dummy % 128;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a ComponentManager-wrapped context, so views inflated for this
        // fragment resolve injection against its component.
        LayoutInflater layoutInflater = onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
        if (dummy % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return layoutInflater;
    }

    @Override
    public final Object getHiltData() {
        int start = sequenceNext + 29;
        sequenceBase = start % 128;
        // Delegates to the lazily created helper. The method is final, so subclasses cannot
        // substitute a different component.
        Object bs_ = getHelper().getHiltData();
        int dummy = sequenceBase + 45;
        sequenceNext = dummy % 128;
        if (dummy % 2 == 0) {
            int i = 30 / 0;
        }
        return bs_;
    }

    /** Builds a string from encoded chars, optionally rotating and reversing the result. */
    private static void decodeString(boolean z, int i, char[] cArr, int i2, int i3, Object[] objArr) {
        DecodeState state = new DecodeState();
        // The output holds i2 characters. Each one is the input char plus i3, then transformed by
        // a reflected call that also receives decodeKey.
        char[] cArr2 = new char[i2];
        state.index = 0;
        while (state.index < i2) {
            state.current = cArr[state.index];
            cArr2[state.index] = (char) (state.current + i3);
            int pos = state.index;
            char c = cArr2[pos];
            try {
                Object[] args = new Object[2];
                args[1] = decodeKey;
                args[0] = (int) c;
                // Resolved by reflection once and cached in ReflectionCache under a fixed integer
                // key, so later calls skip the class load and name lookup.
                Object method = ReflectionCache.methods.get(2055536084);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte b = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    decodeBytes(b, b, b, nameHolder);
                    method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methods.put(2055536084, method);
                }
                cArr2[pos] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper, so the invoked method's own exception propagates
                // unchecked.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The loop never increments state.index itself, so its progress depends on this
            // reflected call taking state.
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-508744446);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-508744446, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // Rotates left by i, which needs i no larger than i2 or arraycopy throws. With i2 = 5 and
        // shift 2, a b c d e becomes c d e a b.
        if (i > 0) {
            state.shift = i;
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr2, 0, cArr3, 0, i2);
            System.arraycopy(cArr3, 0, cArr2, i2 - state.shift, state.shift);
            System.arraycopy(cArr3, state.shift, cArr2, 0, i2 - state.shift);
        }
        if (z) {
            int i4 = nextIndex + 87;
            currentIndex = i4 % 128;
            char[] reversed = new char[i2];
            state.index = 0;
            while (state.index < i2) {
                // Copies from the end of cArr2, so with i2 = 3 the chars a b c become c b a. The
                // reflected call below again advances state.index.
                reversed[state.index] = cArr2[i2 - state.index - 1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
            int i6 = nextIndex + 73;
            currentIndex = i6 % 128;
            cArr2 = reversed;
        }
        objArr[0] = new String(cArr2);
    }

    public final ComponentManager getHelper() {
        // Double-checked locking. The unlocked read skips the lock once the helper exists, and the
        // second check stops two threads from each creating one.
        if (this.helper == null) {
            synchronized (this.lock) {
                if (this.helper == null) {
                    this.helper = createHelper();
                }
            }
        }
        return this.helper;
    }

    /**
     * Overridable factory that getHelper calls under the lock while no helper has been stored.
     */
    protected ComponentManager createHelper() {
        ComponentManager componentManager = new ComponentManager(this);
        int i = sequenceBase + 101;
        sequenceNext = i % 128;
        return componentManager;
    }

    protected void initialize() {
        int dummy = sequenceNext + 97;
        sequenceBase = dummy % 128;
        // The flag is set before injecting, so a re-entrant call returns early. If inject throws,
        // the flag stays set and injection is not retried.
        if (!this.initialized) {
            int dummy2 = sequenceNext + 67;
            sequenceBase = dummy2 % 128;
            this.initialized = true;
            // The component from getHiltData must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) getHiltData();
            InjectedFragment fragment = (InjectedFragment) Casts.cast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int dummy = sequenceBase + 21;
        sequenceNext = dummy % 128;
        // Passes the superclass factory to Hilt's fragment factory, and the returned factory is
        // used for view models requested from this fragment.
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (dummy % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return fragmentFactory;
    }

    /**
     * Output length is 1 - 2*b. The first byte is 122 - 3*s, and each later byte subtracts
     * encodedBytes[offset] from the running value, starting at offset 4 - 2*s2. The hibyte-0
     * String constructor maps each byte to a char from 0 to 255.
     */
    private static void decodeBytes(short s, short s2, byte b, Object[] objArr) {
        int length = 1 - b * 2;
        int offset = 4 - s2 * 2;
        byte[] bArr = encodedBytes;
        int value = 122 - s * 3;
        byte[] bArr2 = new byte[length];
        int i;
        if (bArr == null) {
            offset++;
            value += -length;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bArr2[i] = (byte) value;
            if (next == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b1 = bArr[offset];
            offset++;
            value += -b1;
            i = next;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        nextIndex = 1;
        currentIndex = 0;
        decodeKey = 661538670;
    }
}
