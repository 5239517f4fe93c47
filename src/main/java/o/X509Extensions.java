/*
 * Fragment base class that connects a dependency-injection component to the fragment when it
 * attaches. Both onAttach overloads wrap the host context once and then call inject. inject asks a
 * lazily built component holder for its component and hands this fragment to it. getContext and
 * onGetLayoutInflater return the wrapped context, so views and lookups go through it. The
 * view-model factory wraps the default one with Hilt's fragment factory.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class X509Extensions<VD extends Object, VM extends moveToSydeVioOrPermissions<VD>, VDB extends updateWork> extends handleFaceTaskProcessorOutcome<VD, VM, VDB> implements GeneratedComponentHolder {
    /**
     * Static key that decodeString combines with a constant to seed its character buffer, and that
     * it passes to every per-character call; the shown code never changes it.
     */
    private static long stringKey = 873283280050286322L;
    /**
     * Null until the first initializeComponentContext call and reused after that, so the wrapper
     * is built at most once per instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from ContextFixSettings together with the wrapper; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Guard that stops inject from running twice, since both onAttach overloads call it.
     */
    private boolean injected;
    /**
     * Volatile so the double-checked locking in componentManager sees a fully built holder.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentManagerLock;

    public X509Extensions() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is set before
        // initializeComponentContext wraps it.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decodeString(char[] encoded, int extra, Object[] result) {
        try {
            MRTDData data = new MRTDData();
            // The first four characters of the returned buffer act as a rotating mask; the result
            // string drops them at the end.
            char[] chars = MRTDData.RemoteActionCompatParcelizer(stringKey ^ 0xc2633718d77256e4L, encoded, extra);
            data.IconCompatParcelizer = 4;
            while (data.IconCompatParcelizer < chars.length) {
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4;
                int index = data.IconCompatParcelizer;
                // Each character from index 4 onward is XORed with chars[index % 4]; for example,
                // index 6 is mixed with chars[2].
                long mixed = chars[data.IconCompatParcelizer] ^ chars[data.IconCompatParcelizer % 4];
                long position = data.RemoteActionCompatParcelizer;
                long key = stringKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = position;
                    charArgs[0] = mixed;
                    // The reflected methods are looked up once and cached under fixed integer
                    // keys, so later iterations and calls reuse them.
                    Object charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                    if (charMethod == null) {
                        charMethod = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, charMethod);
                    }
                    chars[index] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // Nothing else in the loop body writes data.IconCompatParcelizer, so the loop
                    // index only moves inside this reflected call.
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = data;
                    stepArgs[0] = data;
                    Object stepMethod = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Throws the cause of an invocation failure rather than the reflection
                    // wrapper, so the caller sees the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable escape this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesActivity;
        // On the first attach there is no wrapper yet, so the check passes. On a later attach, the
        // wrapper's base must be the same activity.
        if (this.contextWrapper != null) {
            matchesActivity = FragmentComponentHolder.RemoteActionCompatParcelizer(this.contextWrapper) == activity;
        } else {
            matchesActivity = true;
        }

        char[] message = {};
        Object[] decoded = new Object[1];
        decodeString(message, 0, decoded);
        // StateChecks receives the match flag together with the interned decoded message.
        StateChecks.RemoteActionCompatParcelizer(matchesActivity, ((String) decoded[0]).intern());
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Wraps super.getContext() instead of this.getContext(), which would return the
            // wrapper or null.
            this.contextWrapper = FragmentComponentHolder.wrapContext(super.getContext(), this);
            this.contextFixDisabled = ContextFixSettings.RemoteActionCompatParcelizer(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the context fix is not disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }

        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentHolder.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object getComponent() {
        return this.componentManager().getComponent();
    }

    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    public final FragmentComponentHolder componentManager() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // second check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a re-entrant call to inject does
            // nothing.
            this.injected = true;
            ((appendValue) this.getComponent()).write((addEntry) Casts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from super so that injected view
        // models can be created.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The thrown type T is inferred as RuntimeException at the call site, and the unchecked cast
     * performs no check, so any throwable passes through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
