package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class InjectingFragment<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding>
        extends BaseFragment<VD, VM, VDB> implements ComponentHolder {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeCounterEven;
    private static int decodeCounterOdd;
    // Opaque counters: flowCounterEven always stays even and flowCounterOdd odd, which fixes every branch on them.
    private static int flowCounterEven;
    private static int flowCounterOdd;
    private static int decodeKey;
    private boolean hasFallbackContext;
    private ContextWrapper contextWrapper;
    private volatile ComponentManager cachedViewModel;
    private final Object lock = new Object();
    private boolean bindingInitialized = false;

    static {
        decodeSeed = 253;
        decodeCounterEven = 0;
        decodeCounterOdd = 1;
        flowCounterEven = 0;
        flowCounterOdd = 1;
        decodeKey = 661538633;
    }

    @Override
    public void onAttach(Context context) {
        int counter = flowCounterEven + 87;
        flowCounterOdd = counter % 128;
        switch (counter % 2 == 0 ? 31 : 60) {
            case 60:
                super.onAttach(context);
                createContext();
                initializeBinding();
                break;
            default:
                super.onAttach(context);
                createContext();
                initializeBinding();
                int unreachable = 8 / 0;
                break;
        }
        counter = flowCounterOdd + 121;
        flowCounterEven = counter % 128;
        switch (counter % 2 != 0 ? 1 : 0) {
            case 1:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int counter = flowCounterOdd + 33;
        flowCounterEven = counter % 128;
        boolean attachedToSameActivity;
        checked: {
            unattached: {
                ContextWrapper wrapper;
                switch (counter % 2 != 0 ? 1 : 0) {
                    case 0:
                        super.onAttach(activity);
                        wrapper = contextWrapper;
                        if (wrapper != null) {
                            break;
                        }
                        break unattached;
                    default:
                        super.onAttach(activity);
                        wrapper = contextWrapper;
                        ((Object) null).hashCode();
                        if (wrapper != null) {
                            break;
                        }
                        break unattached;
                }
                if (ComponentManager.findActivity(wrapper) != activity) {
                    int next = flowCounterEven + 37;
                    flowCounterOdd = next % 128;
                    attachedToSameActivity = false;
                    break checked;
                }
            }
            attachedToSameActivity = true;
        }
        char[] encoded = {};
        Object[] message = new Object[1];
        decodeString(true, 66, encoded, 93, 205, message);
        Checks.checkState(attachedToSameActivity, ((String) message[0]).intern());
        createContext();
        initializeBinding();
        counter = flowCounterOdd + 105;
        flowCounterEven = counter % 128;
        switch (counter % 2 != 0 ? 25 : 19) {
            case 25:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
    }

    private void createContext() {
        switch (contextWrapper == null ? 58 : 36) {
            case 36:
                break;
            default: {
                int counter = flowCounterEven + 61;
                flowCounterOdd = counter % 128;
                switch (counter % 2 == 0 ? 7 : 87) {
                    case 7:
                        contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
                        hasFallbackContext = FragmentContexts.hasFallbackContext(super.getContext());
                        int length = ((Object[]) null).length;
                        break;
                    default:
                        Context context = super.getContext();
                        contextWrapper = ComponentManager.createContextWrapper(context, this);
                        hasFallbackContext = FragmentContexts.hasFallbackContext(super.getContext());
                        break;
                }
                break;
            }
        }
        int counter = flowCounterEven + 35;
        flowCounterOdd = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 13 / 0;
        }
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper = null;
        int counter = flowCounterOdd + 107;
        flowCounterEven = counter % 128;
        attached: {
            if (counter % 2 != 0) {
                Context context = super.getContext();
                int length = ((Object[]) null).length;
                if (context != null) {
                    break attached;
                }
            } else {
                switch (super.getContext() == null ? 0 : 1) {
                    case 1:
                        break attached;
                    default:
                        break;
                }
            }
            switch (!hasFallbackContext ? 1 : 0) {
                case 1: {
                    int next = flowCounterEven + 43;
                    flowCounterOdd = next % 128;
                    switch (next % 2 == 0 ? 70 : 17) {
                        case 17:
                            return wrapper;
                        default:
                            int length = ((Object[]) null).length;
                            return wrapper;
                    }
                }
                default:
                    break;
            }
        }
        createContext();
        wrapper = contextWrapper;
        int next = flowCounterEven + 87;
        flowCounterOdd = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                break;
            default:
                int length = ((Object[]) null).length;
                break;
        }
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int counter = flowCounterOdd + 47;
        flowCounterEven = counter % 128;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater cloneInContext = onGetLayoutInflater.cloneInContext(
                ComponentManager.createInflaterContext(onGetLayoutInflater, this));
        switch (counter % 2 != 0 ? 39 : 98) {
            case 39:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
        return cloneInContext;
    }

    @Override
    public final Object getViewModelState() {
        int counter = flowCounterOdd + 97;
        flowCounterEven = counter % 128;
        Object state;
        switch (counter % 2 != 0 ? 0 : 1) {
            case 0:
                state = getViewModel().getViewModelState();
                int length = ((Object[]) null).length;
                break;
            default:
                state = getViewModel().getViewModelState();
                break;
        }
        int next = flowCounterEven + 25;
        flowCounterOdd = next % 128;
        switch (next % 2 == 0 ? 3 : 15) {
            case 15:
                break;
            default:
                int unreachable = 11 / 0;
                break;
        }
        return state;
    }

    protected ComponentManager createViewModel() {
        ComponentManager manager = new ComponentManager(this);
        int counter = flowCounterEven + 69;
        flowCounterOdd = counter % 128;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                int unreachable = 29 / 0;
                break;
            default:
                break;
        }
        return manager;
    }

    // Decodes an obfuscated string; characters are transformed and the index advanced by reflective helpers.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset,
            Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeCounterOdd + 123;
                decodeCounterEven = counter % 128;
                state.current = encoded[state.index];
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = decoded[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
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
            if (rotation > 0) {
                int counter = decodeCounterEven + 91;
                decodeCounterOdd = counter % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    output[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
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
            } else {
                output = decoded;
            }
            String text = new String(output);
            int counter = decodeCounterOdd + 31;
            decodeCounterEven = counter % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ComponentManager getViewModel() {
        if (this.cachedViewModel == null) {
            synchronized (this.lock) {
                if (this.cachedViewModel == null) {
                    this.cachedViewModel = createViewModel();
                }
            }
        }
        return this.cachedViewModel;
    }

    protected void initializeBinding() {
        int counter = flowCounterOdd + 109;
        flowCounterEven = counter % 128;
        if (counter % 2 != 0) {
            boolean initialized = bindingInitialized;
            ((Object) null).hashCode();
            switch (!initialized ? 3 : 84) {
                case 3:
                    break;
                default:
                    return;
            }
        } else {
            switch (!bindingInitialized ? 65 : 29) {
                case 29:
                    return;
                default:
                    break;
            }
        }
        bindingInitialized = true;
        ((FragmentInjector) getViewModelState()).inject((InjectionTarget) Casts.cast(this));
        int next = flowCounterEven + 121;
        flowCounterOdd = next % 128;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int counter = flowCounterEven + 87;
        flowCounterOdd = counter % 128;
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                int unreachable = 80 / 0;
                break;
            default:
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                        defaultViewModelProviderFactory);
                break;
        }
        int next = flowCounterOdd + 35;
        flowCounterEven = next % 128;
        return fragmentFactory;
    }

    // Builds the name of a reflective helper method from the delta table.
    private static void decodeMethodName(int start, byte halfLength, int base, Object[] result) {
        int index = 4 - start * 2;
        byte[] table = decodeTable;
        int value = 122 - base * 4;
        int size = halfLength * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        int tableIndex;
        if (table == null) {
            position = 0;
            tableIndex = index;
            tableIndex++;
            value += index;
        } else {
            position = 0;
            tableIndex = index;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            tableIndex++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
