/*
 * Gives a fragment a dependency-injection component and a wrapped context, built lazily and
 * injected when the fragment attaches. Both onAttach overloads create the component context and
 * then call inject, which resolves the component through componentManager and injects the concrete
 * DevOptionsFragment once. getContext and onGetLayoutInflater both hand out the wrapped context,
 * so code that inflates views or asks the fragment for its context sees it. The static helpers
 * rebuild character strings from encoded tables and reflectively loaded methods; the attach check
 * uses one of them for its message.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment;
import o.DecryptState;
import o.ReflectionCache;

/**
 * Generic over the model type so subclasses keep the base fragment's component typing;
 * implementing ComponentManagerOwner lets resolveComponent be called through that interface.
 */
public abstract class DevOptionsFragmentBase<I extends WorkflowComponentFactory.Model> extends BaseFragmentWithComponent<I> implements ComponentManagerOwner {

    private static final byte[] NAME_BYTES = {};
    private static char[] cipherTable = new char[]{};
    private static char charKey = '\u54b2';
    /**
     * Created on first need from the fragment's own context and kept afterwards; it is the value
     * getContext returns.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from
     * another thread.
     */
    private volatile ComponentManager componentCache;
    /**
     * Set once, together with componentContext, from ViewDefaults for the context present at that
     * moment.
     */
    private boolean useDefaultContext;
    private final Object componentLock = new Object();
    /**
     * Never reset, so a fragment instance is injected at most once even if it detaches and
     * attaches again.
     */
    private boolean injected = false;

    /**
     * Ordering matters: the superclass runs first, then the wrapped context must exist before
     * inject asks for the component.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Runs the same create-then-inject steps as the Context overload; the injected flag makes
     * calling both harmless.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the existing wrapper unwraps to this same
        // activity, so a fragment is not reused with a wrapper from another activity.
        boolean valid = componentContext == null || ComponentManager.unwrap(componentContext) == activity;
        Object[] out = new Object[1];
        decryptString(93, new char[]{}, (byte) 65, out);
        // The failure message text comes from decryptString and is interned before Checks sees it.
        Checks.check(valid, ((String) out[0]).intern());
        ensureComponentContext();
        inject();
    }

    /**
     * Both fields are set together only on the first call, so later calls keep the first wrapper
     * even if the base context changes.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            useDefaultContext = ViewDefaults.shouldUseDefault(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and no default-context fallback this returns null like a detached
        // fragment; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !useDefaultContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but binds it to the component-aware context, so
        // inflated views can reach the component.
        return layoutInflater.cloneInContext(ComponentManager.createInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object resolveComponent() {
        return componentManager().resolveComponent();
    }

    /**
     * Overridable hook called at most once, from componentManager, under the lock.
     */
    protected ComponentManager createComponent() {
        return new ComponentManager(this);
    }

    public final ComponentManager componentManager() {
        if (componentCache == null) {
            // Double-checked locking: the lock is taken only while the cache is empty, and the
            // second null check stops two threads from each building a manager.
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = createComponent();
                }
            }
        }
        return componentCache;
    }

    protected void inject() {
        // Flag is set before the component call, so a re-entrant attach during injection does not
        // inject twice.
        if (!injected) {
            injected = true;
            ((ComponentInjector) resolveComponent()).inject((DevOptionsFragment) ComponentOwners.fragment(this));
        }
    }

    /**
     * Wraps the superclass factory with Hilt's fragment factory so ViewModels can get injected
     * dependencies, falling back to the default one.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Decodes an obfuscated string: characters are substituted pairwise through a reflectively
    // prepared table, then every character is masked with a fixed XOR value.
    private static void decryptString(int length, char[] encryptedChars, byte shift, Object[] output) {
        try {
            DecryptState st = new DecryptState();
            // Each table character is passed through a reflectively found int-to-Character method
            // to build the lookup grid used below.
            char[] table = cipherTable;
            char[] decodedTable;
            if (table != null) {
                decodedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    try {
                        Object[] parameters = {(int) table[i]};
                        // The Method is cached under a fixed integer key, so lookup and name
                        // decoding happen only on the first use.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0x35, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        decodedTable[i] = (Character) ((Method) method).invoke(null, parameters);
                    } catch (Throwable failure) {
                        // Reflective calls wrap errors in InvocationTargetException; rethrowing
                        // the cause surfaces the underlying exception instead.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            } else {
                decodedTable = table;
            }

            char decryptionKey;
            try {
                // The key comes from the same cached method applied to charKey; it serves as the
                // grid's row width in every index below.
                Object[] parameters = {(int) charKey};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 0x35, name);
                    method = clazz.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                decryptionKey = (Character) ((Method) method).invoke(null, parameters);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            char[] decrypted = new char[length];
            // An odd length leaves one unpaired last character, which is only reduced by shift;
            // length is then made even for the pair loop.
            if (length % 2 != 0) {
                length--;
                decrypted[length] = (char) (encryptedChars[length] - shift);
            }
            if (length > 1) {
                st.pos = 0;
                while (st.pos < length) {
                    st.c1 = encryptedChars[st.pos];
                    st.c2 = encryptedChars[st.pos + 1];
                    // Two equal characters are each reduced by shift instead of going through the
                    // grid.
                    if (st.c1 == st.c2) {
                        decrypted[st.pos] = (char) (st.c1 - shift);
                        decrypted[st.pos + 1] = (char) (st.c2 - shift);
                    } else {
                        int first;
                        try {
                            Object[] parameters = {st, st, (int) decryptionKey, st, st, (int) decryptionKey, st, st,
                                    (int) decryptionKey, st, st, (int) decryptionKey, st};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, parameters);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        // The first reflective call's result is compared with st.col2 to choose
                        // the branch; that branch takes one index from a second reflective call
                        // and the other from row2 * key + col2.
                        if (first == st.col2) {
                            int second;
                            try {
                                Object[] parameters = {st, st, (int) decryptionKey, (int) decryptionKey, st, st,
                                        (int) decryptionKey, (int) decryptionKey, st, (int) decryptionKey, st};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 0, (byte) 0, (byte) 2, name);
                                    method = clazz.getMethod((String) name[0], Object.class,
                                            Object.class, int.class, int.class, Object.class,
                                            Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                second = (Integer) ((Method) method).invoke(null, parameters);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }

                            int b = st.row2 * decryptionKey + st.col2;
                            decrypted[st.pos] = decodedTable[second];
                            decrypted[st.pos + 1] = decodedTable[b];
                        } else if (st.row1 == st.row2) {
                            // Same-row pair: each column moves one step left with wrap-around;
                            // with key 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            st.col1 = (st.col1 + decryptionKey - 1) % decryptionKey;
                            st.col2 = (st.col2 + decryptionKey - 1) % decryptionKey;

                            // Row-major index: with key 5, row 1 column 4 is 1 * 5 + 4 = 9.
                            int a = st.row1 * decryptionKey + st.col1;
                            int b = st.row2 * decryptionKey + st.col2;
                            decrypted[st.pos] = decodedTable[a];
                            decrypted[st.pos + 1] = decodedTable[b];
                        } else {
                            // Different rows: the two characters swap columns and keep their rows,
                            // taking the opposite corners of their rectangle.
                            int a = st.row1 * decryptionKey + st.col2;
                            int b = st.row2 * decryptionKey + st.col1;
                            decrypted[st.pos] = decodedTable[a];
                            decrypted[st.pos + 1] = decodedTable[b];
                        }
                    }

                    st.pos += 2;
                }
            }
            // Every character, including the unpaired one, is XORed with the same mask, and
            // applying it twice restores the value.
            for (int i = 0; i < decrypted.length; i++) {
                decrypted[i] ^= 0x359a;
            }
            output[0] = new String(decrypted);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the encoded byte table by subtracting successive table bytes.
    private static void decodeBytes(short offset, int count, short base, Object[] output) {
        // Each offset step advances three bytes into the table.
        int index = offset * 3 + 4;
        // The length shrinks by four per count, so a count of 0 gives a one-character result.
        int length = 1 - count * 4;
        byte[] source = NAME_BYTES;
        int value = base + 65;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        int sourceIndex;
        if (source == null) {
            position = 0;
            sourceIndex = index;
            sourceIndex++;
            value = last + -index;
        } else {
            position = 0;
            sourceIndex = index;
        }
        // Writes the current value, stops once the last position is filled, and otherwise
        // subtracts the next table byte to get the following character; with length 1 it stops
        // before reading the table.
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char is the byte's
                // value taken as 0 to 255.
                output[0] = new String(decoded, 0);
                return;
            }
            byte b = source[sourceIndex];
            position++;
            sourceIndex++;
            value += -b;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
