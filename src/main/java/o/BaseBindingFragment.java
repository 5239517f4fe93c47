/*
 * Gives a fragment base class dependency injection through a lazily built
 * FragmentComponentProvider. Attaching the fragment first lets the superclass attach, then wraps
 * its context through ensureContextWrapper and calls injectMembers, which casts getComponent() to
 * FragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context instead of the
 * raw one, and the view-model factory comes from Hilt's DefaultViewModelFactories layered over the
 * superclass factory. A private static decoder builds the state-check message used by
 * onAttach(Activity), resolving its helper methods by reflection and caching them in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package o;

import app.FragmentInjector;
import app.InjectableFragment;

import common.BaseViewModel;
import shared.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;

/**
 * Adds injection on top of BaseFragment, keeping its view data, view model and binding type
 * parameters, and exposes the injection component through ComponentHolder.
 */
public abstract class BaseBindingFragment<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding> extends BaseFragment<VD, VM, VDB> implements ComponentHolder {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCountA;
    private static int decodeCountB;
    // Counters advanced on each call; their parity picks the branch that runs.
    private static int flowCountA;
    private static int flowCountB;
    private static char[] charTable;
    private static int charKey;
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Set from GetContextFix.isDisabled when the wrapper is built; while false, getContext returns
     * null whenever the superclass has no context.
     */
    private boolean hasContext;
    /**
     * Volatile so that a helper assigned inside the lock in getHelper is seen fully built by
     * threads that read it without locking.
     */
    private volatile FragmentComponentProvider cachedHelper;
    /**
     * Built once from the superclass context by ensureContextWrapper and kept across later
     * attaches.
     */
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    /**
     * When true, injectMembers skips injection; only the even-parity branch there sets it to true.
     */
    private boolean injectPending = false;

    static {
        nameSeed = 60;
        decodeCountA = 0;
        decodeCountB = 1;
        flowCountA = 0;
        flowCountB = 1;
        charTable = new char[]{};
        charKey = -1975575335;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * getHelper calls this only while holding lock and only when no helper is cached, so an
     * override runs once per fragment through that path.
     */
    protected FragmentComponentProvider createHelper() {
        FragmentComponentProvider helper = new FragmentComponentProvider(this);
        int step = flowCountA + 1;
        flowCountB = step % 128;
        int parity = step % 2;
        return helper;
    }

    public final FragmentComponentProvider getHelper() {
        // Double-checked locking: the outer test avoids locking once a helper exists, and the
        // inner test stops a second thread that waited on the lock from creating another helper.
        if (this.cachedHelper == null) {
            synchronized (this.lock) {
                if (this.cachedHelper == null) {
                    this.cachedHelper = createHelper();
                }
            }
        }
        return this.cachedHelper;
    }

    @Override // o.ComponentHolder
    public final Object getComponent() {
        int step = flowCountB + 37;
        flowCountA = step % 128;
        int parity = step % 2;
        // getHelper builds the provider on first use, so the component is available even before
        // onAttach has run.
        Object component = getHelper().getComponent();
        int step2 = flowCountA + 35;
        flowCountB = step2 % 128;
        int parity2 = step2 % 2;
        return component;
    }

    @Override
    public void onAttach(Context context) {
        int step = flowCountA + 45;
        flowCountB = step % 128;
        int parity = step % 2;
        // The superclass attaches first so that super.getContext() is non-null when
        // ensureContextWrapper wraps it; injection then runs after the wrapper exists.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
        int step2 = flowCountB + 97;
        flowCountA = step2 % 128;
        if (step2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int step = flowCountB + 79;
        flowCountA = step % 128;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        if (step % 2 != 0) {
            int trap = 40 / 0;
        }
        boolean matches = true;
        // On a first attach the wrapper is still null and the check passes; on a later attach the
        // activity found behind the kept wrapper must be the one now being attached.
        if (contextWrapper != null && FragmentComponentProvider.findActivity(contextWrapper) != activity) {
            int step2 = flowCountA + 63;
            flowCountB = step2 % 128;
            int parity2 = step2 % 2;
            matches = false;
        }
        Object[] message = new Object[1];
        // Fills message[0] with the text that Checks.checkState receives together with the match
        // result.
        decodeString(null, null, 127, new byte[]{}, message);
        Checks.checkState(matches, ((String) message[0]).intern());
        ensureContextWrapper();
        injectMembers();
    }

    private void ensureContextWrapper() {
        int step = flowCountA + 121;
        flowCountB = step % 128;
        int parity = step % 2;
        // Only the first call builds the wrapper; later calls keep it, which is why
        // onAttach(Activity) compares its activity against the existing wrapper.
        if (this.contextWrapper == null) {
            int step2 = flowCountA + 33;
            flowCountB = step2 % 128;
            int parity2 = step2 % 2;
            this.contextWrapper = FragmentComponentProvider.wrapContext(super.getContext(), this);
            this.hasContext = GetContextFix.isDisabled(super.getContext());
            int step3 = flowCountB + 87;
            flowCountA = step3 % 128;
            int parity3 = step3 % 2;
        }
    }

    @Override
    public Context getContext() {
        // Example: with no superclass context and hasContext false, null is returned; with
        // hasContext true, the earlier wrapper is returned even while the superclass reports no
        // context.
        if (super.getContext() == null && !this.hasContext) {
            int step = flowCountB + 71;
            flowCountA = step % 128;
            int parity = step % 2;
            int step2 = flowCountA + 15;
            flowCountB = step2 % 128;
            int parity2 = step2 % 2;
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            int i = flowCountB + 45;
            flowCountA = i % 128;
            if (i % 2 != 0) {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                LayoutInflater cloneInContext = onGetLayoutInflater.cloneInContext(FragmentComponentProvider.wrapInflaterContext(onGetLayoutInflater, this));
                Object[] objArr = null;
                int length = objArr.length;
                return cloneInContext;
            }
            // Cloning the superclass inflater with the wrapped context makes views inflated
            // through it see that context instead of the raw one.
            LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
            return onGetLayoutInflater2.cloneInContext(FragmentComponentProvider.wrapInflaterContext(onGetLayoutInflater2, this));
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int step = flowCountA + 99;
        flowCountB = step % 128;
        int parity = step % 2;
        // The Hilt fragment factory wraps the superclass default factory rather than replacing it.
        ViewModelProvider.Factory fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int step2 = flowCountB + 83;
        flowCountA = step2 % 128;
        int parity2 = step2 % 2;
        return fragmentFactory;
    }

    protected void injectMembers() {
        // Injection is skipped once injectPending is true; the cast to FragmentInjector requires
        // the component to implement that interface.
        if (!this.injectPending) {
            int step = flowCountB + 15;
            flowCountA = step % 128;
            if (step % 2 != 0) {
                this.injectPending = false;
                ((FragmentInjector) getComponent()).inject((InjectableFragment) Casts.unsafeCast(this));
            } else {
                this.injectPending = true;
                ((FragmentInjector) getComponent()).inject((InjectableFragment) Casts.unsafeCast(this));
            }
        }
        int step2 = flowCountA + 77;
        flowCountB = step2 % 128;
        int parity2 = step2 % 2;
    }

    // Decodes an obfuscated string into out[0]; the decode index is advanced by a reflectively loaded method.
    private static void decodeString(int[] codes, char[] chars, int offset, byte[] bytes, Object[] out) {
        // Builds the text by mapping every char of charTable through a reflectively found method,
        // taking a shift from charKey through a second method, then filling the result from the
        // input read back to front. With both flags set true in the static initializer and no
        // other writes here, the byte-input path is the one taken.
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            char[] mapped;
            if (table != null) {
                int length = table.length;
                mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    int step = decodeCountA + 13;
                    decodeCountB = step % 128;
                    int parity = step % 2;
                    char c = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // On a cache miss the class is loaded, the method name is decoded, and the
                        // found method is stored so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) nameBytes.length, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception, so its cause is rethrown to
                        // surface the original failure; a throwable without a cause is rethrown as
                        // is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = mappedChar;
                }
                int step = decodeCountB + 7;
                decodeCountA = step % 128;
                int parity = step % 2;
            } else {
                mapped = table;
            }
            int key = charKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, zero, (byte) (zero + 3), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (useByteInput) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Reads input from the end: with three bytes, result[0] uses bytes[2] and
                    // result[2] uses bytes[0]; offset is added here, whereas the char path
                    // subtracts it.
                    result[state.index] = (char) (mapped[bytes[state.length - 1 - state.index] + offset] - shift);
                    // The loop ends only because the reflective method moves state.index forward.
                    advanceIndex(state);
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                int step = decodeCountA + 93;
                decodeCountB = step % 128;
                int parity = step % 2;
                while (state.index < state.length) {
                    result[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset] - shift);
                    advanceIndex(state);
                }
                out[0] = new String(result);
                return;
            }
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = decodeCountB + 41;
                decodeCountA = step % 128;
                if (step % 2 == 0) {
                    result[state.index] = (char) (mapped[codes[state.length - 1 - state.index] - offset] - shift);
                } else {
                    result[state.index] = (char) (mapped[codes[state.length + 1 + state.index] - offset] << shift);
                }
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Passes any caught throwable on unchanged, checked ones included, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls a reflectively found two-argument method with the decode state as both arguments; the
     * byte and char loops in decodeString rely on it to move state.index forward.
     */
    private static void advanceIndex(DecodeState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1584789702);
            if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeMethodName(zero, zero, (byte) zero, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        }
    }

    /**
     * Produces count * 2 + 1 bytes: the first is base + 97, and each following byte subtracts the
     * next nameBytes entry, starting at position 4 - start * 4. Example: count 2 gives five bytes
     * and reads four table entries.
     */
    private static void decodeMethodName(byte count, short start, short base, Object[] out) {
        int length = count * 2 + 1;
        int position = 4 - start * 4;
        byte[] table = nameBytes;
        int value = base + 97;
        int written = -1;
        byte[] result = new byte[length];
        int last = length - 1;
        // When the table is null, the first value and the start position are taken from the length
        // instead.
        if (table == null) {
            value = last + -position;
            position++;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // each char is its byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the declared
     * RuntimeException return only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
