/*
 * Base binding fragment that connects a fragment to a Hilt component. On attach it wraps the host
 * context through FragmentComponentProvider and then injects the fragment once through a component
 * that is created lazily. The component is built under a lock on first request and reused after
 * that. getContext and the layout inflater hand out the wrapped context rather than the raw one,
 * and the view-model factory goes through Hilt's fragment factory. A static decryptString helper
 * rebuilds the message passed to the attach check, resolving its per-character steps by reflection
 * and caching the methods it finds.
 */
package o;

import app.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;

public abstract class HiltFragmentBase<T extends FragmentBinding>
        extends BaseBindingFragment<T> implements ComponentHolder {
    /**
     * These key values are mixed into every output character by decryptString, each after an XOR
     * with the same long constant.
     */
    private static char keyChar = '\u87ea';
    private static int keyInt = 1657103114;
    private static long keyLong = 9091969481185780490L;
    private static final int seedSize = 222;
    /**
     * The static counters are shared by all instances and are kept in 0..127 by the modulo; their
     * values only pick branches and are never returned.
     */
    private static int stateIndex = 0;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stateIndexNext = 1;
    private static final byte[] encodedBytes = new byte[0];



    /**
     * Wrapper built from the fragment's own context; getContext returns it, and it persists across
     * detach unless rebuilt.
     */
    private ContextWrapper baseContext;
    /**
     * Volatile so that a provider published by one thread is seen fully built by others during the
     * double-checked lazy creation.
     */
    private volatile FragmentComponentProvider component;
    /**
     * Guards injection so it happens once per instance, even though both onAttach overloads call
     * injectIfNeeded.
     */
    private boolean injected = false;

    private final Object lock = new Object();
    /**
     * Records GetContextFix.isDisabled for the base context; when false, getContext keeps
     * returning the wrapper after the fragment loses its context.
     */
    private boolean read;

    @Override
    public void onAttach(Context context) {
        int counter = stateIndexNext + 63;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
        }
        // super.onAttach runs first so that super.getContext() is non-null when
        // ensureContextWrapper builds the wrapper from it.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
        int counterNext = stateIndex + 3;
        stateIndexNext = counterNext % 128;
        if (counterNext % 2 == 0) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, when no wrapper exists yet, and on a reattach to the
        // same activity found behind the existing wrapper; a different activity makes it false.
        boolean z = true;
        if (baseContext != null) {
            int counter = stateIndexNext + 39;
            stateIndex = counter % 128;
            Context attached = FragmentComponentProvider.findActivity(baseContext);
            if (counter % 2 != 0) {
                Object componentInstance = null;
                componentInstance.hashCode();
            }
            if (attached != activity) {
                int counterNext = stateIndex + 45;
                stateIndexNext = counterNext % 128;
                z = false;
            }
        }
        // The message handed to checkState is rebuilt by decryptString each time rather than
        // stored as a literal.
        Object[] decrypted = new Object[1];
        decryptString(228163319, new char[]{}, new char[]{}, '\u42d8', new char[]{}, decrypted);
        String _keyBytes = ((String) decrypted[0]).intern();

        StateChecks.checkState(z, _keyBytes);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Builds the wrapper only while none exists, so later attaches reuse the first wrapper and the
     * read flag taken with it.
     */
    private void ensureContextWrapper() {
        if (baseContext == null) {
            int counter = stateIndexNext + 87;
            stateIndex = counter % 128;
            Context context = super.getContext();
            baseContext = FragmentComponentProvider.createContextWrapper(context, this);
            read = GetContextFix.isDisabled(super.getContext());
            if (counter % 2 != 0) {
                Object[] missing = null;
                int length = missing.length;
            }
            int counterNext = stateIndexNext + 63;
            stateIndex = counterNext % 128;
            if (counterNext % 2 != 0) {
            }
        }
    }

    /**
     * When the fragment has no context and read is false, the stored wrapper is returned directly,
     * which may be null if the fragment never attached.
     */
    @Override
    public Context getContext() {
        ContextWrapper baseContext = null;
        if (super.getContext() == null) {
            int counter = stateIndexNext + 45;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
            }
            if (!read) {
                int counterNext = stateIndex + 109;
                stateIndexNext = counterNext % 128;
                int counterAfter = stateIndexNext + 107;
                stateIndex = counterAfter % 128;
                return baseContext;
            }
        }

        // In all other cases the wrapper is created if absent and returned, so attached callers
        // never get the raw base context.
        ensureContextWrapper();
        baseContext = this.baseContext;
        return baseContext;
    }

    /**
     * Injection goes through generatedComponent, which forces lazy creation of the provider on
     * first use.
     */
    protected void injectIfNeeded() {
        int counter = stateIndex + 33;
        stateIndexNext = counter % 128;
        if (counter % 2 == 0) {
            Object componentInstance = null;
            componentInstance.hashCode();
        }
        if (!injected) {
            int counterNext = stateIndexNext + 17;
            stateIndex = counterNext % 128;
            // The flag is set before write is called, so a re-entrant call during injection does
            // not inject a second time.
            injected = true;
            ((FragmentInjector) generatedComponent()).write((DHParameters) Casts.unsafeCast(this));
        }
    }

    /**
     * Delegates to the lazily created provider, so every call returns whatever that one provider
     * supplies.
     */
    @Override
    public final Object generatedComponent() {
        int counter = stateIndex + 25;
        stateIndexNext = counter % 128;
        Object generated = componentInstance().getComponent();
        if (counter % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        int counterNext = stateIndex + 29;
        stateIndexNext = counterNext % 128;
        if (counterNext % 2 == 0) {
            Object componentInstance = null;
            componentInstance.hashCode();
        }
        return generated;
    }

    /**
     * Double-checked locking: the unlocked null check avoids taking the lock once the component
     * exists, and the second check inside the lock stops two threads from each creating a
     * provider.
     */
    public final FragmentComponentProvider componentInstance() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Subclasses can override this hook; it runs at most once per instance because
     * componentInstance calls it under the lock.
     */
    protected FragmentComponentProvider createComponent() {
        FragmentComponentProvider provider = new FragmentComponentProvider(this);
        int counter = stateIndexNext + 7;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            Object componentInstance = null;
            componentInstance.hashCode();
        }
        return provider;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int counter = stateIndexNext + 67;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
        }
        // Hilt wraps the default factory so that view models requested from this fragment can
        // receive injected dependencies.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int counterNext = stateIndex + 1;
        stateIndexNext = counterNext % 128;
        if (counterNext % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        return factory;
    }

    /**
     * Clones the inflater into a context from createInflaterContext, so views inflated for this
     * fragment see the Hilt-aware context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        byte b = 27;
        int counter = stateIndex + 19;
        stateIndexNext = counter % 128;
        if (counter % 2 != 0) {
            b = 15;
        }
        if (b != 15) {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            inflater = inflater.cloneInContext(FragmentComponentProvider.createInflaterContext(inflater, this));
            int fault = 93 / 0;
        } else {
            inflater = super.onGetLayoutInflater(savedInstanceState);
            inflater = inflater.cloneInContext(FragmentComponentProvider.createInflaterContext(inflater, this));
        }
        return inflater;
    }

    // Builds a reflective method name from the embedded byte table.
    private static void decodeString(int keyFactor, int keyOffset, byte seedOffset, Object[] result) {
        // The output length is 1 - 4*keyFactor, so keyFactor 0 gives a single byte and negative
        // values give longer results.
        byte[] data = encodedBytes;
        byte[] decoded = new byte[1 - (keyFactor * 4)];
        int seedPos = 4 - (seedOffset * 4);
        // The first output byte comes from keyOffset alone; each later byte subtracts the next
        // table byte, starting at index 4 - 4*seedOffset.
        int keyVal = (keyOffset * 7) + 114;
        int index = 0;
        int opIndex = 0;
        if (data == null) {
            keyVal = decoded.length - keyVal;
            seedPos++;
            index = keyVal;
            opIndex = 0;
        } else {
            index = keyVal;
        }

        // With length 1, as both callers here request, the loop stores the starting value and
        // exits before it reads any table byte.
        while (true) {
            keyVal = opIndex + 1;
            decoded[opIndex] = (byte) index;
            if (keyVal == decoded.length) {
                // The high-byte String constructor with 0 maps each byte to the char with the same
                // low eight bits, treating negative bytes as 128..255.
                result[0] = new String(decoded, 0);
               break;
            }
            byte keyMat = data[seedPos++];
            index += -keyMat;
            opIndex = keyVal;
        }
    }

    // Rebuilds an embedded string; the per-character steps are resolved by reflection and cached.
    private static void decryptString(int keyShift, char[] keyArray, char[] dataArray, char keyXor, char[] stateArray, Object[] output) {
        // The state and key arrays are copied first, so the caller's arrays are never changed by
        // the per-character rewrites below.
        String decrypted = null;
        CipherState state = new CipherState();
        char[] nested = new char[stateArray.length];
        char[] keyBytes = new char[keyArray.length];
        System.arraycopy(stateArray, 0, nested, 0, nested.length);
        System.arraycopy(keyArray, 0, keyBytes, 0, keyBytes.length);
        // The first state character is seeded with keyXor and the third key character with
        // keyShift before any output is produced.
        nested[0] = (char) (nested[0] ^ keyXor);
        keyBytes[2] = (char) (keyBytes[2] + ((char) keyShift));
        char[] result = new char[dataArray.length];
        state.index = 0;

        // Each step makes four reflective calls: two read indices from the cipher state, one
        // updates the state from the mixed values, and one derives the new key character.
        while (state.index < result.length) {
            int counter = decodeIndexA + 79;
            decodeIndexB = counter % 128;

            int nextIndex;
            try {
                // Methods are cached in ReflectionCache.methods under fixed integer keys, so class
                // loading and lookup happen only on a cache miss.
                Object method = ReflectionCache.methods.get(-818761910);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte b = (byte) 0;
                    byte b1 = b;
                    Object[] name = new Object[1];
                    decodeString(b, b1, b1, name);
                    method = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.methods.put(-818761910, method);
                }
                nextIndex = (Integer) ((Method) method).invoke(null, state);
            } catch (Throwable t) {
                // For a reflective call the cause is the exception the target threw, so that
                // exception is rethrown unwrapped; other failures propagate as they are.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }

            int swapIndex;
            try {
                Object method = ReflectionCache.methods.get(-1356573093);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                    ReflectionCache.methods.put(-1356573093, method);
                }
                swapIndex = (Integer) ((Method) method).invoke(null, state);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }

            int mixed = nested[state.index % 4] * 32718;
            char keyValue = keyBytes[nextIndex];
            try {
                Object method = ReflectionCache.methods.get(1813657188);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1813657188, method);
                }
                ((Method) method).invoke(null, state, mixed, (int) keyValue);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }

            int swapped = nested[swapIndex] * 32718;
            char keyValueNext = keyBytes[nextIndex];
            char charValue;
            try {
                Object method = ReflectionCache.methods.get(-1139470247);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeString(b, b1, (byte) (b1 - 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1139470247, method);
                }
                charValue = (Character) ((Method) method).invoke(null, swapped, (int) keyValueNext);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }

            // The key character and the state slot at swapIndex are replaced, so later characters
            // depend on every earlier step.
            keyBytes[swapIndex] = charValue;
            nested[swapIndex] = state.current;
            // The XOR result is narrowed to char, so only the low 16 bits of the long masks affect
            // each output character.
            result[state.index] = (char) (int) (dataArray[state.index]
                    ^ nested[swapIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                    ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                    ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
            state.index++;
        }
        // The finished characters are returned through output[0], matching the single-element
        // array convention used by decodeString.
        decrypted = new String(result);
        int counter = decodeIndexA + 3;
        decodeIndexB = counter % 128;
        output[0] = decrypted;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the original throwable propagates without being
        // wrapped or declared; the RuntimeException return type only lets callers write throw and
        // is never actually returned.
        throw (E) thrown;
    }

}
