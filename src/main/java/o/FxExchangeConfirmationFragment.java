/*
 * A fragment base class that sets up a wrapped context and a lazily built view-model holder when
 * it attaches. On attach, initContext stores the wrapped context and a readiness flag once, and
 * requestBinding makes one bind call with a key for this fragment, also only once. getContext and
 * onGetLayoutInflater then hand out the wrapped context. resolveViewModel and viewModels share a
 * single holder created under a lock. A private reflective routine builds the string passed to
 * VideoTimeoutHandler during attach.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

/**
 * VM is tied to the same VD as the ViewModelFragment, so the view model's data type always matches
 * the fragment's view data type.
 */
public abstract class FxExchangeConfirmationFragment<VD extends ViewDataType, VM extends CameraAccessViewModel<VD>> extends ViewModelFragment<VD, VM> implements VideoCaptureListener {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;
    private static int viewModels;
    /**
     * Per-instance monitor used only by viewModels, so that the holder is created once even when
     * threads race.
     */
    private final Object lock;
    /**
     * Set once by initContext and never cleared here, so later calls to getContext return the same
     * wrapper.
     */
    private ContextWrapper contextHolder;
    /**
     * Captured together with contextHolder and read by getContext when the base fragment has no
     * context.
     */
    private boolean isReady;
    /**
     * Set before the bind call in requestBinding, so repeated attach callbacks bind at most once
     * per instance.
     */
    private boolean requested;
    /**
     * Volatile so that the unlocked first check in viewModels sees a fully built holder once
     * another thread has published it.
     */
    private volatile LazyViewModelHolder viewModelsHolder;

    static {
        nameSeed = 150;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        viewModels = 661538690;
    }

    /**
     * Each instance gets its own lock object and starts unbound.
     */
    public FxExchangeConfirmationFragment() {
        this.requested = false;
        this.lock = new Object();
    }

    // Builds a string from the given chars through reflective per-char transforms, an optional rotation and an optional reversal.
    private static void decode(boolean reverse, int offset, int length, char[] input, int shift, Object[] out) {
        // The catch unwraps the cause because reflective invoke reports failures as a wrapper
        // exception; callers see the underlying error instead.
        try {
            DecodeState decodeState = new DecodeState();
            char[] cArr2 = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                decodeCounterAlt = (decodeCounter + 83) % 128;
                decodeState.current = input[decodeState.index];
                cArr2[decodeState.index] = (char) (decodeState.current + offset);
                int position = decodeState.index;
                Object[] transformArgs = new Object[2];
                // Each transform call receives the current char as its first argument and the
                // static viewModels value as its second.
                transformArgs[1] = viewModels;
                transformArgs[0] = (int) cArr2[position];
                // Reflective methods are cached by an int key, so the lookup by name happens only
                // on first use.
                Object transform = ReflectionCache.methodCache.get(2055536084);
                if (transform == null) {
                    Class transformClass = (Class) ReflectionCache.decodeName('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    decodeMethodName(zero, zero, zero, nameHolder);
                    transform = transformClass.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2055536084, transform);
                }
                // The reflected method's return value is unboxed from Character into the output
                // slot it was computed from.
                cArr2[position] = (Character) ((Method) transform).invoke(null, transformArgs);
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = decodeState;
                advanceArgs[0] = decodeState;
                Object advance = ReflectionCache.methodCache.get(-508744446);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.decodeName('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-508744446, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // This rotates the chars left by shift; for example, with length 5, shift 2 and
            // "abcde", the copies produce "cdeab". A shift larger than length would make arraycopy
            // fail.
            if (shift > 0) {
                decodeCounter = (decodeCounterAlt + 117) % 128;
                decodeState.shift = shift;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - decodeState.shift, decodeState.shift);
                System.arraycopy(cArr3, decodeState.shift, cArr2, 0, length - decodeState.shift);
            }
            if (reverse) {
                decodeCounterAlt = (decodeCounter + 79) % 128;
                char[] cArr4 = new char[length];
                decodeState.index = decodeCounterAlt % 2 == 0 ? 1 : 0;
                while (decodeState.index < length) {
                    decodeCounter = (decodeCounterAlt + 93) % 128;
                    // The characters are mirrored into a new array, which then replaces cArr2
                    // after the loop.
                    cArr4[decodeState.index] = cArr2[length - decodeState.index - 1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = decodeState;
                    advanceArgs[0] = decodeState;
                    Object advance = ReflectionCache.methodCache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.decodeName('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                decodeCounter = (decodeCounterAlt + 21) % 128;
                cArr2 = cArr4;
            }
            out[0] = new String(cArr2);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    protected void requestBinding() {
        flowCounterAlt = (flowCounter + 51) % 128;
        // The flag check makes this idempotent: onAttach(Context) and onAttach(Activity) both call
        // it, and only the first call binds.
        if (!this.requested) {
            flowCounter = (flowCounterAlt + 17) % 128;
            this.requested = true;
            ((ViewModelBindings) resolveViewModel()).bind((BindingTarget) KeyProvider.keyFor(this));
        }
    }

    @Override
    public final Object resolveViewModel() {
        flowCounterAlt = (flowCounter + 63) % 128;
        // Delegates to the shared holder, which viewModels creates on first use.
        Object resolveViewModel = viewModels().resolveViewModel();
        if (flowCounterAlt % 2 == 0) {
            ((Object) null).hashCode();
        }
        flowCounter = (flowCounterAlt + 85) % 128;
        return resolveViewModel;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory fragment;
        flowCounterAlt = (flowCounter + 33) % 128;
        // Hilt's fragment factory wraps the factory from the superclass, so Hilt builds the view
        // models and the default factory remains the fallback.
        fragment = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (flowCounterAlt % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowCounter = (flowCounterAlt + 25) % 128;
        if (flowCounter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        flowCounter = (flowCounterAlt + 89) % 128;
        super.onAttach(context);
        // initContext runs before requestBinding, so the wrapped context exists by the time the
        // bind call happens.
        initContext();
        requestBinding();
        flowCounterAlt = (flowCounter + 81) % 128;
        if (flowCounterAlt % 2 == 0) {
            int i = 4 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attached;
        flowCounter = (flowCounterAlt + 89) % 128;
        super.onAttach(activity);
        // With no holder yet there is nothing to compare, so the check counts as passing;
        // otherwise the holder's unwrapped context must be this same activity.
        if (this.contextHolder == null) {
            attached = true;
        } else {
            flowCounterAlt = (flowCounter + 99) % 128;
            if (flowCounterAlt % 2 == 0) {
                Context unwrapped = LazyViewModelHolder.unwrap(this.contextHolder);
                int i = 19 / 0;
                attached = unwrapped == activity;
            } else {
                attached = LazyViewModelHolder.unwrap(this.contextHolder) == activity;
            }
        }
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(true, 258, 93, cArr, 31, objArr);
        // The boolean and the decoded, interned string go to VideoTimeoutHandler.handle before the
        // context is set up.
        VideoTimeoutHandler.handle(attached, ((String) objArr[0]).intern());
        initContext();
        requestBinding();
    }

    private void initContext() {
        flowCounterAlt = (flowCounter + 101) % 128;
        // The null check limits setup to the first call; isReady is sampled from the base context
        // at that same moment.
        if (this.contextHolder == null) {
            flowCounterAlt = (flowCounter + 3) % 128;
            this.contextHolder = LazyViewModelHolder.create(super.getContext(), this);
            this.isReady = ContextFixCheck.checkReady(super.getContext());
            if (flowCounterAlt % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        flowCounterAlt = (flowCounter + 73) % 128;
        if (flowCounterAlt % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        flowCounterAlt = (flowCounter + 121) % 128;
        if (flowCounterAlt % 2 == 0) {
            Context context = super.getContext();
            int length = ((Object[]) null).length;
            hasContext = context != null;
        } else {
            hasContext = super.getContext() != null;
        }
        // Null comes back only when the base fragment has no context and isReady was false at
        // setup; otherwise the wrapper is returned, and it is created if it is still missing.
        if (!hasContext) {
            flowCounter = (flowCounterAlt + 13) % 128;
            if (flowCounter % 2 != 0) {
                boolean ready = this.isReady;
                int length = ((Object[]) null).length;
            }
            if (!this.isReady) {
                flowCounter = (flowCounterAlt + 95) % 128;
                return null;
            }
        }
        initContext();
        return this.contextHolder;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext;
        flowCounterAlt = (flowCounter + 59) % 128;
        if (flowCounterAlt % 2 != 0) {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned in the context that wrapInflater returns, so views inflated
            // by this fragment resolve against that context rather than the base one.
            cloneInContext = onGetLayoutInflater.cloneInContext(LazyViewModelHolder.wrapInflater(onGetLayoutInflater, this));
        } else {
            LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
            cloneInContext = onGetLayoutInflater2.cloneInContext(LazyViewModelHolder.wrapInflater(onGetLayoutInflater2, this));
            int length = ((Object[]) null).length;
        }
        flowCounterAlt = (flowCounter + 81) % 128;
        return cloneInContext;
    }

    /**
     * Protected so that subclasses can supply their own holder; viewModels calls it at most once
     * per instance.
     */
    protected LazyViewModelHolder createHolder() {
        LazyViewModelHolder lazyViewModelHolder = new LazyViewModelHolder(this);
        flowCounterAlt = (flowCounter + 31) % 128;
        if (flowCounterAlt % 2 == 0) {
            int i = 63 / 0;
        }
        return lazyViewModelHolder;
    }

    public final LazyViewModelHolder viewModels() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // under the lock stops two threads from both creating a holder.
        if (this.viewModelsHolder == null) {
            synchronized (this.lock) {
                if (this.viewModelsHolder == null) {
                    this.viewModelsHolder = createHolder();
                }
            }
        }
        return this.viewModelsHolder;
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(short start, int seed, byte count, Object[] out) {
        // Each output byte is a running sum: it starts from this value, and each later byte adds
        // the next entry of nameBytes, read from position onward.
        int value = seed * 2 + 122;
        int position = 4 - start * 2;
        // The output holds count * 3 + 1 bytes; the loop returns once the last index has been
        // written.
        int size = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            position++;
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The two-argument String constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through undeclared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since this
        // method never returns normally.
        throw (T) thrown;
    }
}
