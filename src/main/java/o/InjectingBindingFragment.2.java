package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class InjectingBindingFragment<VD, VM extends BindingViewModel<VD>, VDB extends DataBinding> extends BaseBindingFragment<VD, VM, VDB> implements ComponentOwner {
    private ContextWrapper baseContext;
    private boolean contextReady;
    private volatile ComponentFactory componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    // Call-parity counters; on some parities the methods below deliberately throw.
    private static int callCounter = 0;
    private static int stateIndex = 1;
    private static int phaseB = 0;
    private static int phaseA = 1;

    private static long decodeKey = -707476652899271145L;

    // Decodes an embedded string; each character goes through a reflectively resolved method.
    private static void decodeString(char[] buffer, int offset, Object[] result) {
        DecodeState data = new DecodeState();
        buffer = DecodeState.xorChars(decodeKey ^ 0xc2633718d77256e4L, buffer, offset);
        data.position = 4;
        while (data.position < buffer.length) {
            stateIndex = (callCounter + 3) % 128;
            data.decodedLength = data.position - 4;
            int index = data.position;
            long mixed = buffer[data.position] ^ buffer[data.position % 4];
            long step = data.decodedLength;
            long key = decodeKey;
            char decoded;
            try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = step;
                args[0] = mixed;
                Object method = ReflectionCache.methods.get(-1783642377);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                            .getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methods.put(-1783642377, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            buffer[index] = decoded;
            try {
                Object[] args = new Object[2];
                args[1] = data;
                args[0] = data;
                Object method = ReflectionCache.methods.get(-551961777);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-551961777, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        String decodedString = new String(buffer, 4, buffer.length - 4);
        stateIndex = (callCounter + 1) % 128;
        result[0] = decodedString;
    }

    private void attachComponent() {
        int i = phaseA + 83;
        phaseB = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (baseContext == null) {
            baseContext = ComponentFactory.create(super.getContext(), this);
            contextReady = ContextUtils.isHiltWrapper(super.getContext());
        }
        int j = phaseA + 67;
        phaseB = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final Object generatedComponent() {
        phaseB = (phaseA + 7) % 128;
        if ((phaseB % 2 == 0)) return getComponentManager().generatedComponent(); else {
            Object component = getComponentManager().generatedComponent();
            ((Object) null).hashCode();
            return component;
        }
    }

    protected ComponentFactory createComponentManager() {
        ComponentFactory _result_ = new ComponentFactory(this);
        phaseA = (phaseB + 47) % 128;
        if (((phaseA % 2 == 0) ? (42) : (13)) != 42) {
            return _result_;
        } else {
            int fail = 78 / 0;
            return _result_;
        }
    }

    public final ComponentFactory getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        phaseB = (phaseA + 45) % 128;
        if (phaseB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!this.injected) {
            this.injected = true;
            ((Sink) generatedComponent()).write((BitReorganization) ComponentKeys.keyFor(this));
        }
        int i = phaseA + 67;
        phaseB = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onAttach(Context context) {
        int i = phaseA + 13;
        phaseB = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                super.onAttach(context);
                attachComponent();
                injectOnce();
                break;
            default:
                super.onAttach(context);
                attachComponent();
                injectOnce();
                ((Object) null).hashCode();
        }
        phaseA = (phaseB + 103) % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        int i = phaseB + 17;
        phaseA = i % 128;
        super.onAttach(activity);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        boolean sameActivity;
        if (this.baseContext == null) {
            sameActivity = true;
        } else if (ComponentFactory.getActivity(this.baseContext) != activity) {
            phaseA = (phaseB + 45) % 128;
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(encoded, 1, decoded);
        Diagnostics.report(sameActivity, ((String) decoded[0]).intern());
        attachComponent();
        injectOnce();
        phaseB = (phaseA + 61) % 128;
    }

    @Override
    public Context getContext() {
        phaseB = (phaseA + 41) % 128;
        switch (super.getContext() == null ? 1 : 0) {
            case 0:
                attachComponent();
                return baseContext;
            default:
                switch (contextReady ? 0 : 1) {
                    case 0:
                        attachComponent();
                        return baseContext;
                    default:
                        phaseB = (phaseA + 33) % 128;
                        return null;
                }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        phaseB = (phaseA + 11) % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater _result_ = inflater.cloneInContext(ComponentFactory.createInflaterContext(inflater, this));
        phaseA = (phaseB + 23) % 128;
        return _result_;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        phaseA = (phaseB + 37) % 128;
        androidx.lifecycle.ViewModelProvider.Factory _result_ = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (phaseA % 2 == 0) {
            int fail = 71 / 0;
        }
        phaseB = (phaseA + 85) % 128;
        return _result_;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
