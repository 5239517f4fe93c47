/*
 * Base fragment that supplies a generated dependency component and injects itself into it once. On
 * attach it wraps the host context, then passes an object from ComponentLookup to the component's
 * read method. The component manager is built lazily and shared through generatedComponent, while
 * getContext and onGetLayoutInflater hand out the wrapped context. Static counters are advanced
 * mod 128 in most methods. A char-mixing routine backed by reflected helpers produces the string
 * passed along in onAttach(Activity).
 */
package o;

import common.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class DatabaseObjectNotClosedException<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding>
        extends BaseComponentFragment<VD, VM, VDB> implements GeneratedComponentProvider {

    /**
     * Byte source read by decodeBytes, at a start offset and length derived from its parameters.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 173;
    // Counters driving the opaque branch conditions below.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateNext = 0;
    private static int stateCurrent = 1;
    /**
     * XORed with a fixed 64-bit mask in decodeString and folded into every decoded char, together
     * with keyInt and keyChar.
     */
    private static long keyLong = 9091969481185780490L;
    private static int keyInt = 1657103114;
    private static char keyChar = '\u6beb';

    /**
     * Written only inside the lock in componentManager; volatile so a thread that sees it non-null
     * also sees the fully built manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Private monitor used to create componentManager, so outside code that locks on the fragment
     * cannot block that step.
     */
    private final Object lock = new Object();
    /**
     * Created once by ensureContextWrapper from the fragment's base context, then returned by
     * getContext from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from BaseViewDefaultImpls.isGetContextFixDisabled; when true, getContext returns the
     * wrapper even when there is no base context.
     */
    private boolean injectionChecked;
    /**
     * Guards inject so the component's read runs at most once per fragment instance.
     */
    private boolean hasInjected = false;

    @Override
    public void onAttach(Context context) {
        stateNext = (stateCurrent + 77) % 128;
        if ((stateCurrent + 77) % 2 != 0) {
            // super runs first so that ensureContextWrapper finds a base context to wrap, and
            // injection follows the wrapping.
            super.onAttach(context);
            ensureContextWrapper();
            inject();
            int unused = 43 / 0;
        } else {
            super.onAttach(context);
            ensureContextWrapper();
            inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        stateNext = (stateCurrent + 109) % 128;
        super.onAttach(activity);
        boolean z;
        // z is false only when a wrapper already exists and belongs to a different activity; on a
        // first attach the wrapper is still null, so z is true.
        if (contextWrapper != null && ComponentManager.getActivity(contextWrapper) != activity) {
            stateCurrent = (stateNext + 123) % 128;
            z = false;
        } else {
            z = true;
        }

        Object[] holder = new Object[1];
        // The decoded result is interned and then passed along with z.
        decodeString(106566893, new char[]{}, new char[]{}, '\ue294', new char[]{}, holder);
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(z,
                ((String) holder[0]).intern());
        ensureContextWrapper();
        inject();
        stateNext = (stateCurrent + 125) % 128;
    }

    private void ensureContextWrapper() {
        stateNext = (stateCurrent + 119) % 128;
        // The wrapper is built once, and later calls keep it even if the fragment is attached
        // again.
        if (contextWrapper == null) {
            stateNext = (stateCurrent + 13) % 128;
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            // Read at the same moment the wrapper is built, so getContext's fallback is fixed by
            // the first base context.
            injectionChecked = BaseViewDefaultImpls.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        stateCurrent = (stateNext + 59) % 128;
        if ((stateNext + 59) % 2 == 0) {
            Context context = super.getContext();
            Object o = null;
            o.hashCode();
            if (context != null) {
                ensureContextWrapper();
                return contextWrapper;
            }
        } else if (super.getContext() != null) {
            ensureContextWrapper();
            return contextWrapper;
        }
        // With no base context, null is returned unless injectionChecked is set; in that case the
        // existing wrapper, or one built from the null base, is returned.
        if (!injectionChecked) {
            stateCurrent = (stateNext + 81) % 128;
            if ((stateNext + 81) % 2 == 0) {
                Object o = null;
                o.hashCode();
            }
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        stateNext = (stateCurrent + 119) % 128;
        LayoutInflater result;
        if ((stateCurrent + 119) % 2 != 0) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned onto a context that ComponentManager builds from the original
            // inflater, so views inflated by the fragment resolve against it.
            result = inflater
                    .cloneInContext(ComponentManager.createInflaterContext(inflater, this));
            int len = ((Object[]) null).length;
        } else {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            result = inflater
                    .cloneInContext(ComponentManager.createInflaterContext(inflater, this));
        }

        stateCurrent = (stateNext + 113) % 128;
        if ((stateNext + 113) % 2 != 0) {
        } else {
            int len2 = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final Object generatedComponent() {
        stateNext = (stateCurrent + 59) % 128;
        // Delegates to the lazily built manager, so repeated calls reach the same manager.
        Object result = componentManager().generatedComponent();
        stateCurrent = (stateNext + 117) % 128;
        return result;
    }

    /**
     * Overridable factory, called at most once and inside the lock in componentManager.
     */
    protected ComponentManager createComponentManager() {
        ComponentManager result = new ComponentManager(this);
        stateCurrent = (stateNext + 55) % 128;
        if ((stateNext + 55) % 2 == 0) {
            Object o = null;
            o.hashCode();
        }
        return result;
    }

    public final ComponentManager componentManager() {
        // The first check, made without the lock, keeps the common path cheap; the second check,
        // inside the lock, stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Decodes an obfuscated string into out[0]; the mixing steps are resolved by reflection.
    private static void decodeString(int key1, char[] keyA, char[] encoded, char key0, char[] keyB, Object[] out) {
        try {
            // DecodeState carries the loop index and the next key value produced by the reflected
            // helpers.
            DecodeState state = new DecodeState();
            // Copies of the two key arrays, so the mixing below never alters the caller's arrays.
            char[] keyCopy = new char[keyB.length];
            char[] keyCopy2 = new char[keyA.length];
            System.arraycopy(keyB, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(keyA, 0, keyCopy2, 0, keyCopy2.length);
            keyCopy[0] ^= key0;
            keyCopy2[2] += (char) key1;

            int len = encoded.length;
            char[] buffer = new char[len];
            state.index = 0;
            while (state.index < len) {
                stateA = (stateB + 17) % 128;
                try {
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed int key, and later iterations reuse it.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    // The first two helpers compute keyIdx and idx from the state; these select
                    // slots in the two key copies.
                    int keyIdx = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    int idx = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    // keyCopy[index % 4] cycles over four slots, so an input of four or more chars
                    // needs keyB to hold at least four.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char keyValue = keyCopy2[keyIdx];
                    method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, mixed, (int) keyValue});

                    int mixed2 = keyCopy[idx] * 32718;
                    char keyValue2 = keyCopy2[keyIdx];
                    method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    char value = (Character) ((Method) method).invoke(null, new Object[]{mixed2, (int) keyValue2});

                    // The mixed value and the state's next key are written back, so the key for
                    // each char depends on every earlier char.
                    keyCopy2[idx] = value;
                    keyCopy[idx] = state.nextKey;
                    // Each output char is the input char XORed with the updated key slot and the
                    // three masked static keys, cut to 16 bits by the char cast.
                    buffer[state.index] = (char) (int) (encoded[state.index] ^ keyCopy[idx]
                            ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable e) {
                    // Reflection wraps helper failures in InvocationTargetException, so the cause
                    // is rethrown and callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decoded = new String(buffer);
            stateB = (stateA + 107) % 128;
            if ((stateA + 107) % 2 == 0) {
                int unused = 51 / 0;
            }
            out[0] = decoded;
        } catch (Throwable e) {
            // Any failure, checked or not, leaves here unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    protected void inject() {
        // 39 selects the default branch while hasInjected is false, and 57 skips injection once it
        // is set.
        switch (!hasInjected ? 39 : 57) {
            case 57:
                break;
            default:
                stateCurrent = (stateNext + 11) % 128;
                if ((stateNext + 11) % 2 != 0) {
                    // hasInjected is set before read, so a read that throws is not retried by
                    // later calls.
                    hasInjected = true;
                    ((CloseGuardDefaultReporter) generatedComponent()).read((DefaultDatabaseErrorHandler) ComponentLookup.lookup(this));
                } else {
                    hasInjected = true;
                    ((CloseGuardDefaultReporter) generatedComponent()).read((DefaultDatabaseErrorHandler) ComponentLookup.lookup(this));
                }
                break;
        }
        stateCurrent = (stateNext + 9) % 128;
        if ((stateNext + 9) % 2 == 0) {
            int unused2 = 49 / 0;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        stateNext = (stateCurrent + 79) % 128;
        androidx.lifecycle.ViewModelProvider.Factory result;
        switch ((stateCurrent + 79) % 2) {
            default:
                // Wraps the factory from super with Hilt's fragment factory, so this fragment's
                // view models are created through it.
                result = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                int unused = 30 / 0;
                break;
            case 0:
                result = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
        }
        stateNext = (stateCurrent + 89) % 128;
        if ((stateCurrent + 89) % 2 != 0) {
            int len = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a method name from encodedBytes into out[0].
    private static void decodeBytes(byte offset, short byte2, byte byte3, Object[] out) {
        // The first output byte is 121 - byte3 * 7, and each later byte subtracts the next source
        // byte from the one before.
        int currentByteVal = 121 - byte3 * 7;
        // Reading starts at offset * 4 + 4 and the output length is byte2 * 3 + 1; with byte2 = 0
        // the loop stores one byte and returns without reading encodedBytes.
        int encodedIndex = offset * 4 + 4;
        byte[] source = encodedBytes;
        int size = byte2 * 3 + 1;
        byte[] result = new byte[size];
        int lastIndex = size - 1;
        int index;
        // A null source lowers the start value by lastIndex and moves the read position on by one.
        if (source == null) {
            index = 0;
            currentByteVal += -lastIndex;
            encodedIndex++;
        } else {
            index = 0;
        }

        while (true) {
            result[index] = (byte) currentByteVal;
            if (index == lastIndex) {
                // The hibyte constructor maps each byte to a char whose high byte is 0, so the
                // values act as Latin-1.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            currentByteVal += -source[encodedIndex];
            encodedIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
