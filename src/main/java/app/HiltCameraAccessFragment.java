/*
 * Wires a Hilt component into a fragment's lifecycle: on attach it wraps the host context once,
 * then injects members once through a lazily built component. getContext and onGetLayoutInflater
 * hand out that wrapped context, so inflated views see the component, and the default ViewModel
 * factory is routed through Hilt's fragment factory. A static decrypt routine, with advance and
 * decodeName, builds text from index arrays through methods looked up by reflection and cached in
 * ReflectionCache; onAttach(Activity) uses that text as its checkState message.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import o.DSAParameterGenerationParameters;
import o.DSAPublicKeyParameters;
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;
import o.CipherState;
import o.ReflectionCache;

public abstract class HiltCameraAccessFragment<VD extends BaseViewData, VM extends CameraAccessViewModel<VD>> extends BaseViewModelFragment<VD, VM> implements ComponentHolder {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 187;
    private static char[] charTable = new char[]{};
    /**
     * Not used directly; decrypt passes it through a reflectively resolved method to get the key
     * subtracted from each character.
     */
    private static int charKey = -1975575344;
    /**
     * Read only when useByteIndices is false; it then chooses charIndices over intIndices in
     * decrypt.
     */
    private static boolean useCharIndices = true;
    private static boolean useByteIndices = true;

    /**
     * Stays null until the first initializeComponentContext call, which builds it from the
     * attached context.
     */
    private ContextWrapper baseContext;
    /**
     * Set from BaseViewDefaultImpls.isContextFixDisabled; when true, getContext returns the
     * wrapper even after super.getContext() becomes null.
     */
    private boolean injected;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in provideComponent sees a fully built factory.
     */
    private volatile ComponentFactory component;
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // True when no wrapper exists yet or the wrapper's unwrapped base is this activity;
        // re-attaching to a different activity fails checkState.
        boolean attachedToActivity = contextWrapper == null || ComponentFactory.unwrapContext(contextWrapper) == activity;
        Object[] message = new Object[1];
        // Writes the decoded message text into message[0].
        decrypt(null, null, 127, new byte[]{}, message);
        FeatureFlag.checkState(attachedToActivity, ((String) message[0]).intern());
        initializeComponentContext();
        inject();
    }

    private final void initializeComponentContext() {
        // Repeated attaches keep the first wrapper and flag.
        if (this.baseContext != null) {
            return;
        }
        this.baseContext = ComponentFactory.createWrapper(super.getContext(), this);
        this.injected = BaseViewDefaultImpls.isContextFixDisabled(super.getContext());
    }

    @Override
    public Context getContext() {
        // Without an attached context the wrapper is only handed out when the flag allows it
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        ContextWrapper contextWrapper = this.baseContext;
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context comes from ComponentFactory.wrapInflater, so views inflated here
        // resolve against that context.
        LayoutInflater cloneInContext = onGetLayoutInflater.cloneInContext(ComponentFactory.wrapInflater(onGetLayoutInflater, this));
        return cloneInContext;
    }

    @Override // ComponentHolder
    public final Object getComponent() {
        return provideComponent().getComponentInstance();
    }

    protected ComponentFactory createComponent() {
        return new ComponentFactory(this);
    }

    /**
     * Double-checked locking: at most one createComponent call per instance, even under concurrent
     * first access.
     */
    public final ComponentFactory provideComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    protected void inject() {
        // Guards against a second injection when both onAttach overloads run.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // The component is cast to the injector type and this fragment to the target type; write
        // performs the member injection.
        DSAPublicKeyParameters dSAPublicKeyParameters = (DSAPublicKeyParameters) getComponent();
        DSAParameterGenerationParameters dSAParameterGenerationParameters = (DSAParameterGenerationParameters) CastUtils.unsafeCast(this);
        dSAPublicKeyParameters.write(dSAParameterGenerationParameters);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return fragmentFactory;
    }

    // Decodes an obfuscated string from one of the index arrays and stores it in result[0]
    private static void decrypt(char[] charIndices, int[] intIndices, int offset, byte[] byteIndices, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] table = charTable;
            char[] decodedTable;
            // A null table is kept as null.
            if (table == null) {
                decodedTable = table;
            } else {
                int length = table.length;
                decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    try {
                        // The mapping method is resolved once, then reused from the cache under
                        // this fixed key.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) NAME_BYTES.length;
                            byte count = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, count, count, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        // Each table character is mapped through the resolved static method taking
                        // an int.
                        decodedTable[index] = (Character) ((Method) method).invoke(null, (int) table[index]);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException; the cause is
                        // rethrown so callers see the real error.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }
            int key;
            try {
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte first = (byte) (NAME_SEED & 7);
                    byte count = (byte) (first - 3);
                    Object[] name = new Object[1];
                    decodeName(first, count, count, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                // The subtraction key comes from charKey through a second reflectively resolved
                // method.
                key = (Integer) ((Method) method).invoke(null, charKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // Byte indices take priority; the other arrays may be null when this branch runs.
            if (useByteIndices) {
                state.length = byteIndices.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Indices are read back to front: with three entries, chars[0] uses
                    // byteIndices[2] plus offset, chars[2] uses byteIndices[0]. An empty array
                    // yields an empty string.
                    chars[state.index] = (char) (decodedTable[byteIndices[state.length - 1 - state.index] + offset] - key);
                    // The loop ends only because advance moves state.index forward.
                    advance(state);
                }
                result[0] = new String(chars);
                return;
            }
            if (useCharIndices) {
                state.length = charIndices.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte branch, the offset is subtracted here.
                    chars[state.index] = (char) (decodedTable[charIndices[state.length - 1 - state.index] - offset] - key);
                    advance(state);
                }
                result[0] = new String(chars);
            } else {
                state.length = intIndices.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    chars[state.index] = (char) (decodedTable[intIndices[state.length - 1 - state.index] - offset] - key);
                    // This branch increments the index directly instead of calling advance.
                    state.index++;
                }
                result[0] = new String(chars);
            }
        } catch (Throwable e) {
            // Rethrows any failure, checked or not, without declaring it.
            throw sneakyThrow(e);
        }
    }

    // Moves the cipher state to the next position through a reflectively resolved method
    private static void advance(CipherState state) throws Throwable {
        try {
            Object method = ReflectionCache.methodCache.get(-1584789702);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                byte first = (byte) 0;
                Object[] name = new Object[1];
                decodeName(first, first, first, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    // Builds a method name from NAME_BYTES and stores it in result[0]
    private static void decodeName(short first, short count, int start, Object[] result) {
        byte[] data = NAME_BYTES;
        // Each output byte after the first is the previous one minus the next NAME_BYTES entry.
        int value = first + 97;
        // Three input bytes are reserved per count step: count 0 gives a one-byte name that reads
        // nothing from NAME_BYTES.
        int length = count * 3 + 1;
        // Reading starts past a four-byte prefix, plus three bytes per start step.
        int position = start * 3 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = 0;
        // A null array shifts the read position and reflects the start value.
        if (data == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 constructor maps each byte to a char whose high byte is zero.
                result[0] = new String(out, 0);
                return;
            }
            // Reaching here means at least one more byte is needed, so the array is indexed only
            // while index is below last.
            byte step = data[position];
            position++;
            value += -step;
            index++;
        }
    }

    /**
     * The cast is erased, so any Throwable escapes unchecked; the RuntimeException return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
