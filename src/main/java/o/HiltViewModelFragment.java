/*
 * Base fragment that gives a fragment its own dependency component and context before any view
 * work. Either attach overload wraps the host context once, then runs injection once. Injection
 * goes through a component holder created lazily under double-checked locking. getContext and the
 * layout inflater both hand out that wrapper, and the default ViewModel factory is routed through
 * Hilt's fragment factory. The activity overload first checks that an existing wrapper still
 * belongs to the new activity.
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

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

public abstract class HiltViewModelFragment<VD extends BaseViewData, VM extends CameraAccessViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements ComponentHolder {
    private static long stringKey = 2340287354324882448L;

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked first read in viewModels sees a fully built holder published by
     * another thread.
     */
    private volatile FragmentComponents componentManager = null;
    /**
     * Both onAttach overloads call initViewModel, so this flag keeps injection to a single run.
     */
    private boolean injected = false;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureWrapper();
        initViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // z stays true when no wrapper exists yet, or when the wrapper resolves to the same
        // activity being attached.
        boolean z = true;
        if (contextWrapper != null) {
            z = true;
            if (FragmentComponents.findActivity(contextWrapper) != activity) {
                z = false;
            }
        }
        Object[] decoded = new Object[1];
        decodeString(new char[]{}, 47791, decoded);
        // Fails if the fragment is re-attached to a different activity while still holding a
        // wrapper from the previous one.
        Checks.checkState(z, ((String) decoded[0]).intern());
        ensureWrapper();
        initViewModel();
    }

    // Decodes an obfuscated string through reflectively loaded helpers.
    private static void decodeString(char[] encoded, int key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            long[] decoded = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    // Each input char goes to the helper along with the shared state, and the
                    // helper returns a long for that position.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable e) {
                    // Reflection wraps the helper's exception, so its cause is rethrown to surface
                    // the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each value is masked by stringKey XOR a fixed constant, so changing stringKey
                // changes every decoded char.
                decoded[index] = value ^ (stringKey ^ 0xee1ef0123c7519ceL);
                advanceIndex(state);
            }
            char[] chars = new char[decoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The narrowing cast keeps only the low 16 bits of each masked value.
                chars[state.index] = (char) (int) decoded[state.index];
                advanceIndex(state);
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any checked throwable escapes without this method declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static void advanceIndex(DecodeState state) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void ensureWrapper() {
        if (this.componentContext == null) {
            // Built only on the first call; later attaches reuse the same wrapper unless it was
            // never set.
            this.componentContext = FragmentComponents.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, so callers get null unless ContextFix disabled
        // this behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware wrapper, so views inflated by this
        // fragment see it as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponents.createInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object getViewModelInstance() {
        return viewModels().getViewModelInstance();
    }

    protected FragmentComponents createViewModelLazy() {
        return new FragmentComponents(this);
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads from each creating
     * a holder.
     */
    public final FragmentComponents viewModels() {
        FragmentComponents components = this.componentManager;
        if (components == null) {
            synchronized (this.componentManagerLock) {
                components = this.componentManager;
                if (components == null) {
                    components = createViewModelLazy();
                    this.componentManager = components;
                }
            }
        }
        return components;
    }

    protected void initViewModel() {
        if (this.injected) {
            return;
        }
        // The flag is set before inject runs, so if inject throws, later attaches will not retry
        // it.
        this.injected = true;
        ((FragmentInjector) getViewModelInstance()).inject((InjectedFragment) Casts.unsafeCast(this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, so it is used for ViewModels it
        // does not handle itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Type erasure makes the cast unchecked, and the RuntimeException return type lets callers
     * write throw on the result.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
