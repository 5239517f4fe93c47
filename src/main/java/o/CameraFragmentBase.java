/*
 * Provides a camera fragment base that supports dependency injection: it wraps the fragment's
 * context and layout inflater, lazily builds one ComponentManager per instance, and registers the
 * fragment with that component once. Both onAttach overloads call super.onAttach, then
 * ensureContext, then inject, so the wrapper exists before injection runs. The Activity overload
 * first checks that any existing wrapper belongs to the same activity. getContext returns the
 * wrapper instead of the raw host context. The default view-model factory is routed through
 * DefaultViewModelFactories. A reflective character decoder and a byte-based name builder produce
 * the string passed to that activity check.
 */
package o;

import domain.ComponentRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

public abstract class CameraFragmentBase<VD extends ViewModelData, VM extends CameraAccessViewModel<VD>> extends CameraFragment<VD, VM> implements ComponentOwner {
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY_SEED;
    // Counters that drive the opaque branches below.
    private static int decryptIndexA;
    private static int decryptIndexB;
    private static int localIndexA;
    private static int localIndexB;
    private static long longSeed;
    private static int seedValue;
    private static char charSeed;
    /**
     * Volatile so the double-checked locking in getComponentProvider publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Built once by ensureContext and reused afterwards; getContext hands this out instead of the
     * host context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the hasContextFlag result for the host context, which lets getContext still return the
     * wrapper after super.getContext() has become null.
     */
    private boolean contextInjected;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Set before registration, so inject registers at most once per instance even though both
     * onAttach overloads call it.
     */
    private boolean viewModelInjected = false;

    static {
        KEY_SEED = 42;
        decryptIndexA = 0;
        decryptIndexB = 1;
        localIndexA = 0;
        localIndexB = 1;
        longSeed = 8997866412796542068L;
        seedValue = 1657103114;
        charSeed = '\u630a';
    }

    @Override
    public void onAttach(Context context) {
        int i = localIndexB + 29;
        localIndexA = i % 128;

        // Super runs first so that super.getContext() is non-null when ensureContext builds the
        // wrapper.
        super.onAttach(context);
        ensureContext();
        inject();

        int i2 = localIndexB + 57;
        localIndexA = i2 % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        int i = localIndexA + 79;
        localIndexB = i % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        if (i % 2 == 0) {
            // Deliberately fails on this branch.
            int length = ((Object[]) null).length;
        }
        boolean z;
        // z is false only when a wrapper already exists and unwraps to a different activity; with
        // no wrapper yet, or the same activity, z is true.
        if (wrapper != null && ComponentManager.unwrapActivity(wrapper) != activity) {
            int i2 = localIndexA + 45;
            localIndexB = i2 % 128;
            z = false;
        } else {
            int i2 = localIndexB + 79;
            localIndexA = i2 % 128;
            z = true;
        }
        char[] keyChars = {};
        char[] seedChars = {};
        char[] cipherChars = {};
        Object[] decoded = new Object[1];
        decryptString(keyChars, seedChars, '\u8b9d', cipherChars, -1562731899, decoded);
        // z is passed to checkState with the decoded string before the wrapper is reused and
        // injection runs.
        ViewStateLogger.checkState(z, ((String) decoded[0]).intern());
        ensureContext();
        inject();
    }

    private void ensureContext() {
        int i2 = localIndexB + 69;
        localIndexA = i2 % 128;
        // The wrapper is created only on the first call; later calls, including those from
        // getContext, reuse it, so it stays tied to the first host context seen.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = BaseViewDefaultImpls.hasContextFlag(super.getContext());
        }
        int i3 = localIndexB + 87;
        localIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Context getContext() {
        int i2 = localIndexB + 87;
        localIndexA = i2 % 128;
        // When the fragment has no host context, return null unless the flag was recorded;
        // otherwise fall through and return the wrapper.
        if (super.getContext() == null) {
            int i4 = localIndexB + 9;
            localIndexA = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!this.contextInjected) {
                return null;
            }
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = localIndexA + 99;
        localIndexB = i % 128;
        char c = i % 2 != 0 ? ' ' : '\n';
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Clones the host inflater onto a context from ComponentManager, so views inflated through
        // it see this fragment's component.
        LayoutInflater cloneInContext2 = cloneInContext.cloneInContext(ComponentManager.createInflaterContext(cloneInContext, this));
        if (c != ' ') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = localIndexB + 95;
        localIndexA = i2 % 128;
        return cloneInContext2;
    }

    @Override
    public final Object getComponentProviderObject() {
        int i = localIndexB + 55;
        localIndexA = i % 128;
        // Delegates to the lazily created manager, so the first call here also creates it.
        Object componentProviderObject = getComponentProvider().getComponentProviderObject();
        int i2 = localIndexA + 35;
        localIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            return componentProviderObject;
        }
        ((Object) null).hashCode();
        return componentProviderObject;
    }

    /**
     * Protected so subclasses can supply another manager; getComponentProvider calls it at most
     * once per instance, under componentLock.
     */
    protected ComponentManager createComponentManager() {
        ComponentManager componentManager2 = new ComponentManager(this);
        int i = localIndexB + 87;
        localIndexA = i % 128;
        return componentManager2;
    }

    public final ComponentManager getComponentProvider() {
        // Double-checked locking: an unlocked read serves the common case, and a second read
        // inside the lock makes two racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Decodes cipherChars into output[0], using helper methods looked up by reflection.
     */
    private static void decryptString(char[] keyChars, char[] seedChars, char xorMask, char[] cipherChars, int offset, Object[] output) {
        // Works on copies of the key and seed arrays, so the caller's arrays stay unchanged while
        // the seed and key entries are mixed during the loop.
        try {
            DecryptState state = new DecryptState();
            char[] seedCopy = new char[seedChars.length];
            char[] keyCopy = new char[keyChars.length];

            System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);

            seedCopy[0] ^= xorMask;
            keyCopy[2] += (char) offset;

            int length = cipherChars.length;
            char[] decrypted = new char[length];
            state.index = 0;

            // Each pass gets two indices from state through reflectively found methods. It mixes
            // seed and key entries, then XORs the cipher char at state.index with the updated seed
            // entry and the three static seeds.
            while (state.index < length) {
                int nextIndex = decryptIndexA + 117;
                decryptIndexB = nextIndex % 128;

                int maskA;
                try {
                    Object[] args = {state};
                    // Each reflected Method is looked up once and cached under a fixed integer
                    // key, so later iterations and later calls skip the class load and name
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, method);
                    }
                    maskA = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates; the
                    // outer catch then rethrows it unchecked.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int maskB;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, method);
                    }
                    maskB = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int seedProduct = seedCopy[state.index % 4] * 32718;
                char keyByte = keyCopy[maskA];
                try {
                    Object[] args = {state, seedProduct, (int) keyByte};
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int seedProduct2 = seedCopy[maskB] * 32718;
                char keyByte2 = keyCopy[maskA];
                char mixed;
                try {
                    Object[] args = {seedProduct2, (int) keyByte2};
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                keyCopy[maskB] = mixed;
                seedCopy[maskB] = state.keyByte;

                decrypted[state.index] = (char) (int) (cipherChars[state.index]
                        ^ seedCopy[maskB] ^ (longSeed ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (seedValue ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (charSeed ^ 0x7e2d2a1262c5630aL));

                state.index++;
                int nextDecryptIndex = decryptIndexB + 83;
                decryptIndexA = nextDecryptIndex % 128;
            }

            // The result travels back through a one-element array because the method returns
            // nothing; callers read decoded[0].
            output[0] = new String(decrypted);
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions from reflection leave this method without a
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    protected void inject() {
        int id = localIndexA + 115;
        localIndexB = id % 128;
        if (id % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // The guard makes repeated attaches harmless; because the flag is set before register, a
        // call made during registration would also return early.
        if (this.viewModelInjected) {
            return;
        }
        int id2 = localIndexB + 123;
        localIndexA = id2 % 128;
        this.viewModelInjected = true;
        ((ComponentRegistry) getComponentProviderObject())
                .register((InjectedCameraFragment) ComponentKeyProvider.keyFor(this));
        int i = localIndexA + 69;
        localIndexB = i % 128;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = localIndexA + 11;
        localIndexB = i % 128;
        // Wraps the fragment's default factory with DefaultViewModelFactories so that view models
        // created through it can receive injected dependencies.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (i % 2 == 0) {
            int i2 = 96 / 0;
        }
        return factory;
    }

    /**
     * Builds a method name from ENCODED_BYTES into output[0].
     */
    private static void decodeName(byte lengthSeed, int indexSeed, int valueSeed, Object[] output) {
        // position starts at indexSeed*4+4 and the result length is 1-lengthSeed*4. For example,
        // lengthSeed 0 gives size 1 and last 0, so the loop writes result[0] and returns without
        // reading source.
        int position = indexSeed * 4 + 4;
        byte[] source = ENCODED_BYTES;
        int size = 1 - lengthSeed * 4;
        int value = 121 - valueSeed * 7;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            position++;
            value += last;
        } else {
            index = 0;
        }
        // Each pass stores the running value, stops once the last slot is filled, and otherwise
        // adds the next source byte to the value as a delta.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor uses each byte as the low 8 bits of a
                // char whose high byte is 0.
                output[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            index++;
            position++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
