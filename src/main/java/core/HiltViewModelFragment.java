/*
 * Base for a fragment whose dependencies come from a Hilt-style component, which is created lazily
 * and guarded by a lock. Attaching builds a wrapped context once, then runs a one-shot injection
 * that binds the view model through the component. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or component. The activity overload of onAttach
 * checks that any earlier wrapper belongs to the same activity, using a message built at runtime
 * by decodeString.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import o.BaseViewDefaultImpls;
import o.accessonVideoCaptured;
import o.accessonVideoTimeoutRetryClick;
import o.accesssetHasOngoingCaptureRequestp;
import o.r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E;
import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel;
import o.ReflectionCache;

public abstract class HiltViewModelFragment<VD extends BaseViewData, VM extends AgreementsViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements accessonVideoCaptured {

    @Override
    public void onAttach(Context context) {
        // Calling super first means super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        ensureComponentManager();
        // The attached flag in inject makes repeated attach calls bind the view model only once.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context wrapper, if already created, must belong to the activity being attached.
        boolean sameActivity = contextWrapper == null || r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.RemoteActionCompatParcelizer(contextWrapper) == activity;
        Object[] message = new Object[1];
        // The string decoded into message goes to the helper on the next line together with
        // sameActivity.
        decodeString(0, '\0', 93, message);
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(sameActivity, ((String) message[0]).intern());
        ensureComponentManager();
        inject();
    }

    /**
     * The wrapper and retained are set together, once, from the host context, and are then reused
     * by getContext and the activity check.
     */
    private void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEz_(super.getContext(), this);
            retained = BaseViewDefaultImpls.RemoteActionCompatParcelizer(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        ContextWrapper contextWrapper2 = null;
        // With no host context and retained false this returns null; otherwise it returns the
        // wrapper, creating it first if needed.
        if (super.getContext() != null || retained) {
            ensureComponentManager();
            contextWrapper2 = contextWrapper;
        }
        return contextWrapper2;
    }

    private static final byte[] encodedBytes = {};

    // Decodes a method name from encodedBytes.
    private static void decodeBytes(short length, int start, int offset, Object[] out) {
        byte[] source = encodedBytes;
        int index = offset + 4;
        int size = length * 4 + 1;
        int value = start * 4 + 112;
        byte[] result = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value += -index;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    private static char[] encodedChars = {};

    private static long decodeSeed = 1229923993576410960L;

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // The index lives in a holder because the loops never increment it directly: the
        // reflective method called with (holder, holder) must advance it, or the loops would not
        // end.
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            int position = holder.index;
            char encoded = encodedChars[holder.index + offset];
            try {
                // Each reflective method is looked up once and cached in
                // ReflectionCache.methodCache under a fixed integer key; its name comes from
                // decodeBytes.
                Object method = ReflectionCache.methodCache.get(-1906896943);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.lookupClass('\u8dcc', 1202, 60);
                    Object[] name = new Object[1];
                    decodeBytes((short) 0, 0, -1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1906896943, method);
                }
                long value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                method = ReflectionCache.methodCache.get(-1618389283);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.lookupClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-1618389283, method);
                }
                // Each output value depends on the input char, its position, decodeSeed and key,
                // so the same input char can decode differently at different positions.
                decoded[position] = (Long) ((Method) method).invoke(null, new Object[]{value, (long) holder.index, decodeSeed, (int) key});

                method = ReflectionCache.methodCache.get(-583565890);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.lookupClass('\0', 456, 37);
                    Object[] name = new Object[1];
                    decodeBytes((short) 0, 1, -1, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, method);
                }
                ((Method) method).invoke(null, new Object[]{holder, holder});
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so the cause is rethrown to show callers the real
                // failure.
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        char[] cArr = new char[decoded.length];
        holder.index = 0;
        while (holder.index < length) {
            // Narrowing through int to char keeps only the low 16 bits of each decoded long.
            cArr[holder.index] = (char) ((int) decoded[holder.index]);
            try {
                Object method = ReflectionCache.methodCache.get(-583565890);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.lookupClass('\0', 456, 37);
                    Object[] name = new Object[1];
                    decodeBytes((short) 0, 1, -1, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, method);
                }
                ((Method) method).invoke(null, new Object[]{holder, holder});
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                throw sneakyThrow(cause2 != null ? cause2 : th2);
            }
        }
        out[0] = new String(cArr);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment see
        // that context instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEA_(onGetLayoutInflater, this));
    }

    @Override
    public final Object bs_() {
        return getComponentManager().bs_();
    }

    /**
     * Subclasses may override this; getComponentManager calls it at most once.
     */
    protected r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E createComponentManager() {
        return new r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E(this);
    }

    public final r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked check see a manager
        // published by another thread, and the locked recheck stops two threads from both creating
        // one.
        if (componentManager == null) {
            final Object obj = lock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private volatile r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Set from the host context when the wrapper is built; it lets getContext keep returning the
     * wrapper after super.getContext() becomes null.
     */
    private boolean retained;

    protected void inject() {
        if (!attached) {
            attached = true;
            ((ViewModelFragmentInjector) bs_())
                    .bindViewModel((ViewModelFragment) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    private final Object lock = new Object();
    private boolean attached = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, so view models requested through
        // the default provider can be supplied from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
