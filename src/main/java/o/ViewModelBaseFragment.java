/*
 * Base fragment that wires Hilt-style injection into a view-model binding fragment. On attach it
 * wraps the host context, checks that the wrapper belongs to the same activity, and injects the
 * fragment once through the component provided by a lazily created FragmentComponentProvider.
 * getContext and the layout inflater hand out the wrapped context, and the default view-model
 * factory comes from Hilt's fragment factories. A private routine builds the state-check message
 * at run time through reflectively loaded methods.
 */
package o;

import app.FragmentInjector;

import shared.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel;

public abstract class ViewModelBaseFragment<VD extends BaseViewData, VM extends AgreementsViewModel<VD>> extends BaseBindingFragment<VD, VM> implements ComponentHolder {
    // Key used by the string decoder
    private static long stringKey = 6945768442699175568L;
    /**
     * Created once in ensureWrapper and then reused by getContext and the activity check.
     */
    private ContextWrapper wrapperContext;
    private boolean compatFlag;
    private final Object lock = new Object();
    /**
     * Volatile so the double-checked read in getHelper sees a fully built helper.
     */
    private volatile FragmentComponentProvider cachedHelper;
    /**
     * Guards injection, since both onAttach overloads can run for one attach.
     */
    private boolean started = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureWrapper();
        initializeOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper resolves to the activity being
        // attached.
        boolean isValidContext = wrapperContext == null || FragmentComponentProvider.findActivity(wrapperContext) == activity;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decryptString(encoded, 0, decoded);
        // The failure message comes from decryptString and is interned before the check.
        Checks.checkState(isValidContext, ((String) decoded[0]).intern());
        ensureWrapper();
        initializeOnce();
    }

    private void ensureWrapper() {
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentProvider.wrapContext(super.getContext(), this);
            // Read at the same moment as the wrapper is built, from the unwrapped context.
            compatFlag = ContextFixFlags.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, null is returned rather than a wrapper.
        if (super.getContext() == null && !compatFlag) {
            return null;
        } else {
            ensureWrapper();
            return wrapperContext;
        }
    }

    @Override
    public final Object resolveState() {
        return getHelper().getComponent();
    }

    protected FragmentComponentProvider createHelper() {
        return new FragmentComponentProvider(this);
    }

    public final FragmentComponentProvider getHelper() {
        if (cachedHelper == null) {
            // Second null check inside the lock stops two threads from each creating a helper.
            synchronized (lock) {
                if (cachedHelper == null) {
                    cachedHelper = createHelper();
                }
            }
        }
        return cachedHelper;
    }

    protected void initializeOnce() {
        if (!started) {
            // The component returned by resolveState must implement FragmentInjector and is handed
            // this fragment to inject.
            started = true;
            ((FragmentInjector) resolveState()).inject((InjectedFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated here see the same context as
        // getContext.
        return layoutInflater.cloneInContext(FragmentComponentProvider.wrapInflaterContext(layoutInflater, this));
    }

    // Обфусцированный декодер строки
    private static void decryptString(char[] input, int keyCode, Object[] output) {
        try {
            DecoderState status = new DecoderState();
            // The buffer's first four chars act as a repeating mask; decoding starts at index 4.
            char[] buffer = DecoderState.prepare(stringKey ^ 0xc2633718d77256e4L, input, keyCode);
            status.position = 4;
            while (status.position < buffer.length) {
                // Offset counts decoded chars: position 4 gives offset 0, position 5 gives 1.
                status.offset = status.position - 4;
                int index = status.position;
                // Each char is XORed with the mask char at position % 4, so index 5 uses
                // buffer[1].
                long mixedChar = buffer[status.position] ^ buffer[status.position % 4];
                long offset = status.offset;
                long key = stringKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixedChar;
                    // Loaded methods are cached by integer id so lookup happens only on the first
                    // char.
                    Object decodeMethod = ReflectionCache.methods.get(-1783642377);
                    if (decodeMethod == null) {
                        decodeMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, decodeMethod);
                    }
                    buffer[index] = (Character) ((Method) decodeMethod).invoke(null, charArgs);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = status;
                    stepArgs[0] = status;
                    Object stepMethod = ReflectionCache.methods.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    // Reflective calls wrap errors, so the underlying cause is rethrown when
                    // present.
                    throw (cause != null ? cause : ex);
                }
            }
            // The four mask chars are dropped from the returned text.
            String result = new String(buffer, 4, buffer.length - 4);
            output[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable leaves undeclared; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
