package o;

import common.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

/**
 * Base fragment that wraps its host context for injection and supplies the injected view model factory.
 */
public abstract class BaseViewModelFragment<VD extends BaseViewData, VM extends BaseViewModel<VD>,
        VDB extends BaseViewDataBinding>
        extends BaseFragment2<VD, VM, VDB> implements VideoCaptureCallback {
    // Input for decodeBytes.
    private static final byte[] NAME_BYTES = {};
    // Masks mixed into every character produced by decodeChars.
    private static long charMaskLong = 2582364894016107082L;
    private static int charMaskInt = 1657103114;
    private static char charMaskChar = '\u630a';
    private boolean injected = false;
    private final Object lock = new Object();
    private boolean contextFromParent;
    private ContextWrapper hostContext;
    private volatile ContextDelegate component;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHostContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean fromActivity =
                hostContext == null || ContextDelegate.unwrap(hostContext) == activity;
        Object[] codeId = new Object[1];
        decodeChars(new char[]{}, new char[]{}, '\u51a1', new char[]{}, -249527566, codeId);
        VideoCaptureAnalytics.report(fromActivity, ((String) codeId[0]).intern());
        ensureHostContext();
        inject();
    }

    private void ensureHostContext() {
        if (hostContext == null) {
            hostContext = ContextDelegate.createHostContext(super.getContext(), this);
            contextFromParent = ContextFlags.isContextFromParent(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(ContextDelegate.createInflaterContext(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    protected ContextDelegate createComponent() {
        return new ContextDelegate(this);
    }

    public final ContextDelegate getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    // Decodes a string from the given character arrays; the mixing steps are looked up by reflection and cached.
    private static void decodeChars(char[] source, char[] keys, char keyMask, char[] encoded, int offset,
            Object[] result) {
        DecodeState state = new DecodeState();
        char[] keyCopy = new char[keys.length];
        char[] sourceCopy = new char[source.length];
        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(source, 0, sourceCopy, 0, sourceCopy.length);
        keyCopy[0] ^= keyMask;
        sourceCopy[2] += (char) offset;
        int length = encoded.length;
        char[] output = new char[length];
        state.position = 0;
        while (state.position < length) {
            try {
                Object method = ReflectionCache.methodCache.get(-818761910);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.decodeClass('\uc39f', 589, 59);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), name);
                    method = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.methodCache.put(-818761910, method);
                }
                int sourceIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                method = ReflectionCache.methodCache.get(-1356573093);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.decodeClass('\u0000', 109, 14)).getMethod("", Object.class);
                    ReflectionCache.methodCache.put(-1356573093, method);
                }
                int keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                int positionKey = keyCopy[state.position % 4] * 32718;
                char sourceChar = sourceCopy[sourceIndex];
                method = ReflectionCache.methodCache.get(1813657188);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.decodeClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methodCache.put(1813657188, method);
                }
                ((Method) method).invoke(null, new Object[]{state, positionKey, (int) sourceChar});
                int indexKey = keyCopy[keyIndex] * 32718;
                char nextSourceChar = sourceCopy[sourceIndex];
                method = ReflectionCache.methodCache.get(-1139470247);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.decodeClass('\uf425', 1336, 16);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zero, zero, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1139470247, method);
                }
                char mixed = (Character) ((Method) method).invoke(null, new Object[]{indexKey, (int) nextSourceChar});
                sourceCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.value;
                output[state.position] = (char) (int) (encoded[state.position]
                        ^ keyCopy[keyIndex] ^ (charMaskLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (charMaskInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (charMaskChar ^ 0x7e2d2a1262c5630aL));
                state.position++;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw BaseViewModelFragment.<RuntimeException>sneakyThrow(cause != null ? cause : e);
            }
        }
        result[0] = new String(output);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Listener) generatedComponent()).inject((OffersListFragment) FragmentComponentProvider.get(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Builds a short string from NAME_BYTES by running differences.
    private static void decodeBytes(byte indexBase, short valueBase, int halfLength, Object[] result) {
        int length = halfLength * 2 + 1;
        int index = 3 - indexBase * 3;
        byte[] source = NAME_BYTES;
        int value = 121 - valueBase * 7;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[index];
            position++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
