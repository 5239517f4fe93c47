/*
 * Attaches a fragment to a wrapped context and injects it a single time, for screens built on
 * BaseFragment. Both onAttach overloads call createExecutor, which builds the ContextWrapper from
 * the host context at most once, and then initializeOnce, which casts the component from
 * getComponent to FragmentInjector and injects this fragment. getComponent reaches the component
 * through getHolder, which creates the LazyHolder at most once per instance under a lock.
 * getContext and onGetLayoutInflater hand out the shared wrapper instead of the plain host
 * context.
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
import o.DecodeHelper;
import o.DecodeState;

// Base fragment that wraps its context in a component context and injects itself once on attach.
public abstract class InjectingBaseFragment<T extends BaseScreenModel> extends BaseFragment<T> implements ComponentOwner {
    // Counters that select between the normal and the trap branch of each method.
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stepCounter = 0;
    private static int stepIndex = 1;
    /**
     * Mixed into every value decode produces, by addition or by XOR, depending on the parity of
     * the counter for that step.
     */
    private static long decodeKey = -441677490989371168L;
    /**
     * Volatile, so a thread that sees it non-null outside the lock in getHolder also sees a fully
     * built holder.
     */
    private volatile LazyHolder holder;
    private final Object lock = new Object();
    /**
     * Set before injection runs, so a second onAttach call, or a call made during injection, never
     * injects twice.
     */
    private boolean initialized = false;
    /**
     * Taken from ContextFlags.keepsContext when the wrapper is built; getContext uses it to decide
     * whether to return the wrapper after the host context has gone null.
     */
    private boolean hasContext;
    /**
     * Built once by createExecutor and never cleared here, so it keeps pointing at the first host
     * it was built from.
     */
    private ContextWrapper wrapper;

    /**
     * Attaches, makes sure the wrapper exists, then injects; the same order as the Activity
     * overload but without its activity check.
     */
    @Override
    public void onAttach(Context context) {
        int i = stepCounter + 95;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            super.onAttach(context);
            createExecutor();
            initializeOnce();
            ((Object) null).hashCode();
        } else {
            super.onAttach(context);
            createExecutor();
            initializeOnce();
        }
    }

    /**
     * Passes Checks.checkState whether an existing wrapper was built for this same activity, with
     * a message that decode produces at runtime. A wrapper that is still null counts as a match.
     */
    @Override
    public void onAttach(Activity activity) {
        int i = stepCounter + 21;
        stepIndex = i % 128;
        ContextWrapper contextWrapper;
        if (i % 2 != 0) {
            super.onAttach(activity);
            contextWrapper = this.wrapper;
        } else {
            super.onAttach(activity);
            contextWrapper = this.wrapper;
            int trap = 75 / 0;
        }
        boolean sameActivity = true;
        if (contextWrapper != null) {
            int i4 = stepIndex + 11;
            stepCounter = i4 % 128;
            if (i4 % 2 != 0) {
                Context found = LazyHolder.activityOf(contextWrapper);
                ((Object) null).hashCode();
                sameActivity = found == activity;
            } else {
                sameActivity = LazyHolder.activityOf(contextWrapper) == activity;
            }
        }
        Object[] decoded = new Object[1];
        decode(new char[]{}, 19709, decoded);
        Checks.checkState(sameActivity, ((String) decoded[0]).intern());
        createExecutor();
        initializeOnce();
    }

    /**
     * Builds a string from cs and writes it to os[0]. Each char goes through a cached reflective
     * transform that shares one DecodeState, seeded with key as its offset, and the result is then
     * mixed with decodeKey. A second pass narrows each long to a char. An empty cs gives an empty
     * string.
     */
    private static void decode(char[] cs, int key, Object[] os) {
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.offset = key;
            long[] ls = new long[cs.length];
            decodeState.index = 0;
            // Nothing in this loop increments decodeState.index itself; only the reflective
            // advance call at the end of each pass moves it on.
            while (decodeState.index < cs.length) {
                int i = decodeIndexB + 13;
                decodeIndexA = i % 128;
                int index = decodeState.index;
                char c = cs[decodeState.index];
                long longValue;
                try {
                    Object transform = DecodeHelper.methodCache.get(1402162071);
                    if (transform == null) {
                        transform = ((Class<?>) DecodeHelper.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        DecodeHelper.methodCache.put(1402162071, transform);
                    }
                    longValue = (Long) ((Method) transform).invoke(null, (int) c, decodeState, decodeState);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the caller sees the exception the
                    // invoked method threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The parity of the counter step picks addition or XOR for mixing in the key, so
                // the same input char can come out different from call to call.
                if (i % 2 != 0) {
                    ls[index] = longValue + (decodeKey - -1288328482266998322L);
                } else {
                    ls[index] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                }
                try {
                    Object advance = DecodeHelper.methodCache.get(-1754542114);
                    if (advance == null) {
                        advance = ((Class<?>) DecodeHelper.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecodeHelper.methodCache.put(-1754542114, advance);
                    }
                    ((Method) advance).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the low 16 bits of each mixed long; anything above them is dropped by the
            // char cast.
            char[] cs1 = new char[ls.length];
            decodeState.index = 0;
            while (decodeState.index < cs.length) {
                int i = decodeIndexB + 77;
                decodeIndexA = i % 128;
                cs1[decodeState.index] = (char) (int) ls[decodeState.index];
                try {
                    Object advance = DecodeHelper.methodCache.get(-1754542114);
                    if (advance == null) {
                        advance = ((Class<?>) DecodeHelper.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecodeHelper.methodCache.put(-1754542114, advance);
                    }
                    ((Method) advance).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            String s = new String(cs1);
            int i = decodeIndexA + 23;
            decodeIndexB = i % 128;
            if (i % 2 == 0) {
                int trap = 28 / 0;
            }
            os[0] = s;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from reflection without declaring them, as the body of
            // sneakyThrow shows.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the wrapper at most once. The null check makes repeated calls from onAttach and
     * getContext cheap.
     */
    private void createExecutor() {
        int i = stepCounter + 107;
        stepIndex = i % 128;
        if (this.wrapper == null) {
            int i2 = stepIndex + 85;
            stepCounter = i2 % 128;
            this.wrapper = LazyHolder.wrapContext(super.getContext(), this);
            this.hasContext = ContextFlags.keepsContext(super.getContext());
        }
    }

    /**
     * Returns the wrapper whenever the host context is present. Without a host it returns null,
     * unless hasContext was recorded as true, in which case it returns the wrapper.
     */
    @Override
    public Context getContext() {
        int i = stepIndex + 113;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            Context context = super.getContext();
            int length = ((Object[]) null).length;
            if (context != null) {
                createExecutor();
                return this.wrapper;
            }
        } else if (super.getContext() != null) {
            createExecutor();
            return this.wrapper;
        }
        int i3 = stepCounter + 39;
        stepIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 1 / 0;
        }
        if (!this.hasContext) {
            return null;
        }
        createExecutor();
        return this.wrapper;
    }

    /**
     * Clones the inflater so that views inflated by this fragment get the wrapper from
     * LazyHolder.wrapInflater as their context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int i = stepCounter + 83;
        stepIndex = i % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper contextWrapper = LazyHolder.wrapInflater(inflater, this);
        LayoutInflater layoutInflaterCloneInContext = inflater.cloneInContext(contextWrapper);
        int i2 = stepIndex + 19;
        stepCounter = i2 % 128;
        return layoutInflaterCloneInContext;
    }

    /**
     * Final, so subclasses cannot bypass the holder; every caller goes through the single lazily
     * created LazyHolder.
     */
    @Override
    public final Object getComponent() {
        int i = stepCounter + 87;
        stepIndex = i % 128;
        Object component = getHolder().getComponent();
        int i2 = stepCounter + 3;
        stepIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return component;
    }

    /**
     * Called only by getHolder under the lock, so a subclass override runs at most once per
     * fragment instance.
     */
    protected LazyHolder createHolder() {
        LazyHolder lazyHolder = new LazyHolder(this);
        int i = stepCounter + 51;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return lazyHolder;
    }

    /**
     * Double-checked locking: the unlocked read handles the common case, and the second check
     * under the lock stops two threads from each creating a holder.
     */
    public final LazyHolder getHolder() {
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = createHolder();
                }
            }
        }
        return this.holder;
    }

    /**
     * The flag is neither synchronized nor volatile, so this relies on being called from the
     * fragment lifecycle thread, as both onAttach overloads do.
     */
    protected void initializeOnce() {
        int i = stepIndex + 1;
        stepCounter = i % 128;
        if (!this.initialized) {
            this.initialized = true;
            ((FragmentInjector) getComponent()).inject((InjectableFragment) Casts.unchecked(this));
        }
        int i2 = stepIndex + 13;
        stepCounter = i2 % 128;
    }

    /**
     * Wraps the superclass's factory with Hilt's DefaultViewModelFactories.getFragmentFactory,
     * passing this fragment and that default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = stepCounter + 95;
        stepIndex = i % 128;
        ViewModelProvider.Factory fragmentFactory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (i % 2 == 0) {
            int trap = 8 / 0;
        }
        return fragmentFactory;
    }

    /**
     * Erasure turns the cast to E into a no-op, so any Throwable escapes without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
