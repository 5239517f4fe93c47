/*
 * Provides a fragment base class that connects a data-binding fragment to a Hilt component. The
 * component manager is created lazily behind a double-checked lock, and the `generatedComponent`
 * and `injectOnce` calls go through it. On attach, the host context is wrapped once and the
 * fragment is injected once. The wrapper is also what `getContext` returns and what the layout
 * inflater is cloned onto. A private routine builds text from static tables through reflectively
 * resolved, cached methods; it produces the message for the activity check in
 * `onAttach(Activity)`.
 */
package o;

import common.BaseViewModel;
import shared.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

/**
 * Subclasses provide the view-model and binding types, and this class adds component lookup,
 * context wrapping and one-time injection on top of `BaseFragment`.
 */
public abstract class X509ExtensionsGenerator<VD, VM extends BaseViewModel<VD>, VDB extends DataBinding> extends BaseFragment<VD, VM, VDB> implements ComponentSource {
    /**
     * Marked volatile so the unlocked first read in `componentManager` sees an instance that
     * another thread has fully built.
     */
    private volatile FragmentComponents componentManager;
    /**
     * Stays null until the first attach or `getContext` call, and is then built once and reused.
     */
    private ContextWrapper contextWrapper;

    /**
     * This is the byte table `decryptString` reads from; when it is null, that method switches to
     * `encodedShorts`.
     */
    private static byte[] cipherBytes;
    /**
     * Set from `ContextFix.isDisabled` at the moment the wrapper is built, and read by
     * `getContext` when there is no host context.
     */
    private boolean injectionEnabled;
    /**
     * Guards `injectOnce` so the component's `read` runs at most once per instance.
     */
    private boolean injected = false;
    /**
     * A private monitor for the lazy component-manager creation, so outside code cannot contend on
     * it.
     */
    private final Object lock = new Object();
    /**
     * `keyA`, `keyB` and `keyC` are XORed with a fixed 64-bit constant or passed to reflective
     * calls inside `decryptString` to get indexes and additive terms.
     */
    private static int keyA = -1780590101;
    private static int keyC = 1703744827;
    private static int keyB = -178376945;
    /**
     * This fallback table is indexed when `cipherBytes` is null.
     */
    private static short[] encodedShorts;
    /**
     * `buildKeyString` reads step values from this array, and its length is used as a shift when
     * resolving method names.
     */
    private static final byte[] encodedData = {};
    private static final int encodedDataLength = 49;

    static {
        cipherBytes = new byte[]{};
    }

    /** Decodes an obfuscated string into result[0]. */
    private static void decryptString(int number, short offset, int count, byte keyA, int keyB, Object[] result) {
        // Finds the output length first, then builds characters one after another, each derived
        // from a table entry and the character before it.
        try {
            DecoderState decoder = new DecoderState();
            StringBuilder stringBuilder = new StringBuilder();
            int length;
            try {
                // Each resolved `Method` is cached under a fixed int key, so `getMethod` and the
                // name building happen only on the first call.
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte nameShift = (byte) encodedData.length;
                    Object[] name = new Object[1];
                    buildKeyString((byte) 0, nameShift, (byte) (nameShift - 5), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, new Object[]{count, X509ExtensionsGenerator.keyB});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // A result of -1 means the length is not given directly, so it is read from a table
            // entry instead.
            boolean zero = length == -1;
            if (zero) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    // Each byte is mapped through a reflective one-int method; this only sets
                    // `bytes` for the null check that follows.
                    for (int i = 0; i < size; i++) {
                        byte value;
                        try {
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameIndex = (byte) 0;
                                byte nameShift = (byte) (nameIndex + 3);
                                Object[] name = new Object[1];
                                buildKeyString(nameIndex, nameShift, (byte) (nameShift - 4), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, new Object[]{(int) bytes[i]});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[i] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] source = cipherBytes;
                    int index;
                    try {
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte nameShift = (byte) encodedData.length;
                            Object[] name = new Object[1];
                            buildKeyString((byte) 0, nameShift, (byte) (nameShift - 5), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, new Object[]{number, X509ExtensionsGenerator.keyA});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The length is the table entry XOR the constant plus the `keyB`-derived term,
                    // then narrowed to a byte.
                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                            + (int) (X509ExtensionsGenerator.keyB ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (encodedShorts[(int) (X509ExtensionsGenerator.keyA ^ 0x264559edf55e2f5eL) + number]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (X509ExtensionsGenerator.keyB ^ 0x264559edf55e2f5eL));
                }
            }
            // If the length is zero or negative, the builder stays empty and `result[0]` gets an
            // empty string.
            if (length > 0) {
                // Sets the starting table position; the loop below reads backward from it with
                // `index--`.
                decoder.index = number + length - 2 + (int) (X509ExtensionsGenerator.keyA ^ 0x264559edf55e2f5eL) + (zero ? 1 : 0);
                Object builder;
                try {
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte nameIndex = (byte) 0;
                        byte nameShift = nameIndex;
                        Object[] name = new Object[1];
                        buildKeyString(nameIndex, nameShift, (byte) (nameShift - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    // The first character comes from a reflective call that receives the decoder
                    // state and the builder, and that call's returned builder gets it.
                    builder = ((Method) method).invoke(null, new Object[]{decoder, keyB, X509ExtensionsGenerator.keyC, stringBuilder});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) builder).append(decoder.current);
                decoder.previous = decoder.current;
                byte[] bytes = cipherBytes;
                byte[] decoded = bytes;
                if (bytes != null) {
                    decoded = new byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                    }
                }
                boolean hasBytes = decoded != null;
                decoder.count = 1;
                // Each later character is (entry XOR constant, plus `offset`) XOR `keyA`, plus the
                // previous character, so a wrong entry spoils every character after it.
                while (decoder.count < length) {
                    if (hasBytes) {
                        decoder.current = (char) (((byte) ((byte) (int) (cipherBytes[decoder.index--]
                                ^ 0x264559edf55e2f5eL) + offset) ^ keyA) + decoder.previous);
                    } else {
                        decoder.current = (char) (((short) ((short) (int) (encodedShorts[decoder.index--]
                                ^ 0x264559edf55e2f5eL) + offset) ^ keyA) + decoder.previous);
                    }
                    stringBuilder.append(decoder.current);
                    decoder.previous = decoder.current;
                    decoder.count++;
                }
            }
            // The result goes back through a one-element array because the method returns void.
            result[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions from the reflective calls escape
            // undeclared.
            throw rethrow(thrown);
        }
    }

    /** Builds a reflective member name from encodedData into result[0]. */
    private static void buildKeyString(int number, byte shift, int offset, Object[] result) {
        // The output holds `number*3+1` bytes. For example, `number` 0 gives one byte, `110 -
        // 2*shift`, and the method returns before reading `source`.
        int position = offset + 4;
        int size = number * 3 + 1;
        int currentValue = 110 - shift * 2;
        byte[] source = encodedData;
        byte[] keyBytes = new byte[size];
        int length = 0;
        if (source == null) {
            currentValue = position + size;
        }
        while (true) {
            int index = length + 1;
            position++;
            keyBytes[length] = (byte) currentValue;
            if (index == size) {
                // The hibyte constructor sets each char to the byte's unsigned value with a zero
                // high byte.
                result[0] = new String(keyBytes, 0);
                return;
            }
            // Each later byte adds the next step value from `source` to the running value.
            byte step = source[position];
            length = index;
            currentValue += step;
        }
    }

    /**
     * The unchecked cast to a type variable is erased, so any throwable is thrown undeclared. The
     * return type lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponents componentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * A hook that subclasses can override to supply a different manager; it is called only once,
     * under the lock.
     */
    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper is set up before injection, because the component lookup can depend on the
        // wrapped context.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an existing wrapper was built for a different activity than the one
        // now attaching.
        boolean z = this.contextWrapper == null || FragmentComponents.findActivity(this.contextWrapper) == activity;
        Object[] objArr = new Object[1];
        decryptString(-1619031733, (short) -110, -82, (byte) 0, 1865205258, objArr);
        // The message is built by `decryptString` and interned before being passed to the check.
        Checks.checkState(z, ((String) objArr[0]).intern());
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        // Both fields are set together on first use, so `injectionEnabled` reflects the context
        // that was present at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponents.wrapContext(super.getContext(), this);
            this.injectionEnabled = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when injectionEnabled is set.
        if (super.getContext() == null && !this.injectionEnabled) {
            return null;
        }
        // Builds the wrapper here too when called before attach and allowed by the check above.
        initContextWrapper();
        return this.contextWrapper;
    }

    protected void injectOnce() {
        // The flag is set before `read` runs, so a re-entrant call during injection does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((X509Extension) generatedComponent()).read((InjectedFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned onto the wrapped context so that inflated views resolve their
        // context through the fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponents.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory, so view models with injection support get their
        // dependencies and the others fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
