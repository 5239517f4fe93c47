/*
 * Sets up dependency injection for a fragment base class. On attach it builds a wrapped context
 * once, then injects the fragment a single time through the component returned by a lazily created
 * helper. getContext and onGetLayoutInflater hand out that wrapped context in place of the raw
 * one, and Hilt's fragment factory wraps the view-model factory. contextWrapper, isLegacyContext
 * and injected are per-instance state that ensureWrapper and injectOnce fill in. A tag used in
 * onAttach(Activity) comes from decryptString, which finds its helper methods by reflection and
 * caches them in ReflectionCache.methods.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import o.BaseViewDefaultImpls;
import o.accessonVideoCaptured;
import o.accessonVideoTimeoutRetryClick;
import o.accesssetHasOngoingCaptureRequestp;
import o.r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E;
import o.CharCursor;
import o.ReflectionCache;

public abstract class HiltInjectedFragment<VD, VM extends BaseViewModel<VD>> extends BaseFragment<VD, VM> implements accessonVideoCaptured {
    /**
     * Source for decodeBytes, whose start argument picks the first position read.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesBase = 159;
    /**
     * decryptString passes each entry through a reflectively found static int method to build the
     * lookup table used for every output character.
     */
    private static char[] charTable = {};
    /**
     * Passed to a reflectively found method whose int result becomes the key subtracted from every
     * looked-up character.
     */
    private static int seedValue = -1975575353;
    /**
     * Both are true as initialized and the shown code never changes them, so decryptString takes
     * the byteCodes branch; useSecondPath is consulted only when useFirstPath is false.
     */
    private static boolean useSecondPath = true;
    private static boolean useFirstPath = true;
    /**
     * Created at most once per instance by ensureWrapper, and returned by getContext once set.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in getHelper sees a fully published helper; it is
     * written only inside the synchronized block.
     */
    private volatile r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E cachedHelper;
    private final Object lock = new Object();
    /**
     * Set together with contextWrapper; when true, getContext goes on to ensureWrapper even if the
     * base fragment has no context.
     */
    private boolean isLegacyContext;
    /**
     * Guard for injectOnce; no shown code resets it, so each fragment instance is injected at most
     * once.
     */
    private boolean injected = false;
    // Counters kept at a fixed parity; the parity checks on them guard branches that never run.
    private static int indexA = 0;
    private static int indexB = 1;
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;

    @Override
    public void onAttach(Context context) {
        // Each update adds an odd constant to the other counter: with indexB at 1, indexA becomes
        // 28, and later indexB = (28 + 45) % 128 = 73.
        indexA = (indexB + 27) % 128;
        super.onAttach(context);
        ensureWrapper();
        injectOnce();
        indexB = (indexA + 45) % 128;
        if (indexB % 2 == 0) {
            int unreachable = 83 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        indexA = (indexB + 89) % 128;
        super.onAttach(activity);
        boolean sameActivity;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (indexA % 2 != 0) {
            ((Object) null).hashCode();
        }
        // With no wrapper yet there is nothing to compare, so the activity counts as the same;
        // otherwise the activity taken from the wrapper must be the identical object being
        // attached.
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.RemoteActionCompatParcelizer(contextWrapper) == activity;
            if (!sameActivity) {
                indexB = (indexA + 43) % 128;
            }
        }

        // decryptString writes its output into slot 0 of this one-element array, and the result is
        // interned before use.
        Object[] decoded = new Object[1];
        decryptString(null, null, 127, new byte[]{}, decoded);
        String tag = ((String) decoded[0]).intern();

        // Hands the comparison result and the tag to accessonVideoTimeoutRetryClick before the
        // wrapper and injection steps run.
        accessonVideoTimeoutRetryClick.RemoteActionCompatParcelizer(sameActivity, tag);
        ensureWrapper();
        // Repeats the steps of onAttach(Context); the injected flag keeps a second injection from
        // happening if both overloads run.
        injectOnce();
        indexB = (indexA + 9) % 128;
    }

    private void ensureWrapper() {
        indexB = (indexA + 43) % 128;

        // Only the first call creates the wrapper and reads isLegacyContext, both from the base
        // context at that moment; later calls change nothing.
        if (contextWrapper == null) {
            contextWrapper = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEz_(super.getContext(), this);
            isLegacyContext = BaseViewDefaultImpls.RemoteActionCompatParcelizer(super.getContext());
        }

        indexB = (indexA + 125) % 128;
    }

    @Override
    public Context getContext() {
        indexB = (indexA + 75) % 128;
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        // With no base context and isLegacyContext false, null is returned; with isLegacyContext
        // true the method falls through and returns whatever contextWrapper holds after
        // ensureWrapper.
        if (super.getContext() == null) {
            if (!isLegacyContext) {
                indexA = (indexB + 25) % 128;
                if (indexA % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return null;
            }
        }

        ensureWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        indexB = (indexA + 121) % 128;

        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        Context newContext = r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E.bEA_(baseInflater, this);

        // cloneInContext returns a new inflater bound to newContext, so views inflated for this
        // fragment get that context rather than the base one.
        LayoutInflater inflater = baseInflater.cloneInContext(newContext);
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return inflater;
    }

    @Override
    public final Object bs_() {
        indexB = (indexA + 37) % 128;
        // getHelper creates the helper on first use, so this works even when called before any
        // attach.
        r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E helper = getHelper();

        Object component = helper.bs_();
        if (indexB % 2 == 0) {
            ((Object) null).hashCode();
        }

        indexB = (indexA + 59) % 128;
        if (indexB % 2 == 0) {
            int unreachable = 43 / 0;
        }
        return component;
    }

    /**
     * Called only from getHelper, under its lock, so it runs once per instance as long as it
     * returns non-null.
     */
    protected r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E createHelper() {
        indexB = (indexA + 57) % 128;
        return new r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E(this);
    }

    public final r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E getHelper() {
        // Double-checked locking: the unlocked read serves the common case, and the second read
        // inside the lock stops two threads from both creating a helper.
        r8lambdageW6N1r4pdAdC0C2hfpRnSCw_E result = this.cachedHelper;
        if (result == null) {
            synchronized (this.lock) {
                result = this.cachedHelper;
                if (result == null) {
                    result = createHelper();
                    this.cachedHelper = result;
                }
            }
        }
        return result;
    }

    protected void injectOnce() {
        indexB = (indexA + 123) % 128;

        if (!this.injected) {
            indexB = (indexA + 75) % 128;

            // The flag is set before the cast and the injection call, so a failure there still
            // leaves the fragment marked as injected.
            this.injected = true;

            ((InjectedFragmentInjector) bs_())
                    .injectFragment((InjectedFragment)
                            accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }

        indexB = (indexA + 103) % 128;
        if (indexB % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        indexA = (indexB + 25) % 128;

        Factory base = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory wraps the base factory, so Hilt view models are built from the
        // injection graph and all others go to the base factory.
        Factory result = DefaultViewModelFactories.getFragmentFactory(this, base);
        if (indexA % 2 != 0) {
            ((Object) null).hashCode();
        }

        indexA = (indexB + 79) % 128;
        if (indexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a string from reversed codes looked up in the character table.
    private static void decryptString(int[] intCodes, char[] charCodes, int offset, byte[] byteCodes, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            char[] table = charTable;
            char[] decodedTable;
            // Each table char is passed as an int, and the returned Character fills decodedTable
            // at the same index; a null charTable passes through as null.
            if (table != null) {
                decodedTable = new char[table.length];
                for (int index = 0; index < table.length; index++) {
                    try {
                        Object[] args = {(int) table[index]};
                        // Resolved once under this integer key and reused from
                        // ReflectionCache.methods afterwards; the method name comes from
                        // decodeBytes.
                        Object method = ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeBytes(0, (byte) 0, (byte) encodedBytes.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        decodedTable[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps errors from the called method in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            } else {
                decodedTable = table;
            }

            int key;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeBytes(0, (byte) 0, (byte) 3, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            if (useFirstPath) {
                cursor.length = byteCodes.length;
                char[] chars = new char[cursor.length];
                cursor.position = 0;
                // The loop body never advances cursor.position itself; only the reflective call
                // receives the cursor.
                while (cursor.position < cursor.length) {
                    stateCounterB = (stateCounterA + 45) % 128;
                    // Input is read from the end: for three codes, chars[0] uses byteCodes[2] and
                    // chars[2] uses byteCodes[0], each plus offset as the table index, minus key.
                    chars[cursor.position] = (char) (decodedTable[byteCodes[cursor.length - 1 - cursor.position] + offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes(0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                result[0] = new String(chars);
            } else if (useSecondPath) {
                cursor.length = charCodes.length;
                char[] chars = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    stateCounterA = (stateCounterB + 49) % 128;
                    // Unlike the byteCodes branch, offset is subtracted from each code here.
                    chars[cursor.position] = (char) (decodedTable[charCodes[cursor.length - 1 - cursor.position] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes(0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                String decoded = new String(chars);
                stateCounterB = (stateCounterA + 9) % 128;
                result[0] = decoded;
            } else {
                cursor.length = intCodes.length;
                char[] chars = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    chars[cursor.position] = (char) (decodedTable[intCodes[cursor.length - 1 - cursor.position] - offset] - key);
                    // This branch advances the cursor directly instead of through the reflective
                    // call.
                    cursor.position++;
                }
                String decoded = new String(chars);
                stateCounterA = (stateCounterB + 25) % 128;
                if (stateCounterA % 2 != 0) {
                    ((Object) null).hashCode();
                }
                result[0] = decoded;
            }
        } catch (Throwable error) {
            // Any failure, checked or not, leaves through rethrow without a throws clause.
            throw rethrow(error);
        }
    }

    // Builds a member name for reflective lookup from the encoded byte table.
    private static void decodeBytes(int start, byte lengthSeed, byte valueSeed, Object[] result) {
        byte[] source = encodedBytes;
        // Reading starts at start * 3 + 4; each later byte is the running value minus the next
        // source byte.
        int position = start * 3 + 4;
        // lengthSeed 0 gives length 1, and -1 gives 4.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            count = 0;
            value = last + -position;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            // With last at 0, one byte is stored and the method returns before reading source,
            // which is the case for every shown call.
            if (count == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            count++;
            value += -step;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
