/*
 * Base fragment that wires a host fragment into a dependency-injection component. On attach it
 * wraps the host context once (initializeContext) and then injects itself once (inject) through a
 * component that a lazily built FragmentComponentProvider supplies. getContext and
 * onGetLayoutInflater then hand out that wrapped context, and the default ViewModel factory is
 * routed through Hilt's DefaultViewModelFactories. Static counters are advanced on nearly every
 * call, and decode builds the message for the activity check from encodedChars using methods
 * looked up by reflection.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Generic over view data, view model and binding types taken from BindingFragment;
 * ComponentProvider is met by delegating component() to the lazily created provider.
 */
public abstract class InjectableDocumentFragment<VD, VM extends BindingViewModel<VD>, VDB extends FragmentBinding> extends BindingFragment<VD, VM, VDB> implements ComponentProvider {
    /**
     * Byte table that decodeName walks after its first output byte; its length is also passed as
     * the base argument in decode's mask branch.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;

    // counters driving the opaque branches of the string decoder
    private static int decodeCounter;
    private static int decodeState;

    // counters driving the opaque branches of the instance methods
    private static int opaqueCounter;
    private static int opaqueState;

    /**
     * Source table for decode; every char is first mapped through a reflected int-to-char method
     * before any slicing.
     */
    private static char[] encodedChars;
    /**
     * Captured once in initializeContext; when true, getContext goes on to initializeContext even
     * if the superclass context is null instead of returning null.
     */
    private boolean getContextFixDisabled;
    /**
     * Null until the first initializeContext; once set it is never replaced, and
     * onAttach(Activity) compares its activity against a new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentProvider() publishes a fully built
     * provider to other threads.
     */
    private volatile FragmentComponentProvider componentProvider;
    private final Object componentProviderLock = new Object();
    /**
     * Checked by inject; when true, later attaches skip the injector call.
     */
    private boolean injected = false;

    static {
        // Each counter update adds a constant to one counter and stores the result modulo 128 in
        // the other; from these starting values, onAttach(Context) gives 0 + 11 = 11 for
        // opaqueState.
        SEED = 155;
        decodeCounter = 0;
        decodeState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        encodedChars = new char[]{};
    }

    @Override
    public void onAttach(Context context) {
        int next = opaqueCounter + 11;
        opaqueState = next % 128;
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() already returns the host; inject must
        // follow, since the wrapped context has to exist first.
        initializeContext();
        inject();
        int after = opaqueState + 51;
        opaqueCounter = after % 128;
        if (after % 2 != 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Activity overload of attach; besides wrapping and injecting, it checks that a fragment
     * already wrapped is not being attached to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        int next = opaqueCounter + 65;
        opaqueState = next % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        if (next % 2 == 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        boolean sameActivity;
        // Fails only when a wrapper exists and its activity differs from the new one; on a first
        // attach the wrapper is null, so the flag is true.
        if (wrapper != null && FragmentComponentProvider.findActivity(wrapper) != activity) {
            int step = opaqueCounter + 41;
            opaqueState = step % 128;
            sameActivity = false;
        } else {
            int step = opaqueCounter + 25;
            opaqueState = step % 128;
            sameActivity = true;
        }
        byte[] mask = new byte[]{};
        int[] params = new int[]{};
        Object[] message = new Object[1];
        // Builds the message for the check into message[0]; intern() then yields the canonical
        // String instance for that text.
        decode(true, mask, params, message);
        Checks.checkState(sameActivity, ((String) message[0]).intern());
        initializeContext();
        inject();
    }

    /**
     * Idempotent: the first call creates the wrapper and records the flag, and later calls leave
     * at the null check below.
     */
    private void initializeContext() {
        int next = opaqueState + 53;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        if (this.contextWrapper != null) {
            return;
        }
        // Both lines read super.getContext(), not this class's getContext, so they see the raw
        // host context rather than the wrapper.
        this.contextWrapper = FragmentComponentProvider.wrapContext(super.getContext(), this);
        this.getContextFixDisabled = GetContextFix.isDisabled(super.getContext());
        int after = opaqueCounter + 19;
        opaqueState = after % 128;
    }

    /**
     * Before attach the superclass context is null, and unless the fix flag is set this returns
     * null; otherwise it returns the single wrapper, creating it if needed.
     */
    @Override
    public Context getContext() {
        int next = opaqueState + 57;
        opaqueCounter = next % 128;
        Context context = super.getContext();
        if (next % 2 != 0) {
            // deliberately throws an ArithmeticException
            int trap = 32 / 0;
        }
        // The flag is false until initializeContext has run, so a call before any attach takes
        // this null return.
        if (context == null && !this.getContextFixDisabled) {
            int step = opaqueCounter + 59;
            opaqueState = step % 128;
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int next = opaqueCounter + 63;
        opaqueState = next % 128;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into the context from wrapInflaterContext, so views inflated by
        // this fragment receive the component-aware context instead of the plain one.
        LayoutInflater cloneInContext = onGetLayoutInflater.cloneInContext(FragmentComponentProvider.wrapInflaterContext(onGetLayoutInflater, this));
        if (next % 2 == 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        return cloneInContext;
    }

    @Override
    public final Object component() {
        int next = opaqueState + 69;
        opaqueCounter = next % 128;
        // Delegates to the provider, creating it on first use.
        Object component = componentProvider().component();
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        return component;
    }

    /**
     * Overridable factory for the provider; componentProvider() calls it under its lock only while
     * the field is still null.
     */
    protected FragmentComponentProvider createComponentProvider() {
        FragmentComponentProvider provider = new FragmentComponentProvider(this);
        int next = opaqueState + 125;
        opaqueCounter = next % 128;
        return provider;
    }

    public final FragmentComponentProvider componentProvider() {
        // Double-checked locking: the outer check avoids the lock once the provider exists, and
        // the inner check stops two threads that both saw null from each building one.
        if (this.componentProvider == null) {
            synchronized (this.componentProviderLock) {
                if (this.componentProvider == null) {
                    this.componentProvider = createComponentProvider();
                }
            }
        }
        return this.componentProvider;
    }

    /**
     * Injects through the component, which must implement DocumentFragmentInjector or the cast
     * throws ClassCastException.
     */
    protected void inject() {
        int next = opaqueState + 55;
        opaqueCounter = next % 128;
        if (!this.injected) {
            int step = opaqueState + 65;
            opaqueCounter = step % 128;
            // The flag depends on the parity of step: with opaqueState 0, step is 65, which is
            // odd, so the flag stays false and the next attach injects again.
            if (step % 2 != 0) {
                this.injected = false;
            } else {
                this.injected = true;
            }
            ((DocumentFragmentInjector) component()).injectDocumentFragment((DocumentFragment) Casts.unsafeCast(this));
        }
        int after = opaqueState + 33;
        opaqueCounter = after % 128;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int next = opaqueState + 103;
        opaqueCounter = next % 128;
        // The superclass's default factory is passed in as the delegate that Hilt's fragment
        // factory wraps.
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        int after = opaqueCounter + 125;
        opaqueState = after % 128;
        if (after % 2 == 0) {
            // deliberately throws an ArithmeticException
            int trap = 97 / 0;
        }
        return fragmentFactory;
    }

    // Decodes an obfuscated string from encodedChars and stores it in out[0].
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        // Layout of params: [0] offset into the table, [1] slice length, [2] shift, [3] rotation;
        // the shift loop also reads params[5] on its even branch.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        if (source != null) {
            int count = source.length;
            char[] converted = new char[count];
            int index = 0;
            while (index < count) {
                int step = decodeCounter + 35;
                decodeState = step % 128;
                char current = source[index];
                char charValue;
                try {
                    Object[] args = {(int) current};
                    // Reflected methods are cached in ReflectionCache.methods under fixed keys, so
                    // the class load and getMethod lookup happen only on a cache miss.
                    Object method = ReflectionCache.methods.get(26989468);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(26989468, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
                converted[index] = charValue;
                // An even step resets index to 0 and the pass starts over; an odd step moves to
                // the next char.
                if (step % 2 == 0) {
                    index *= 0;
                } else {
                    index++;
                }
            }
            source = converted;
        }
        char[] chars = new char[length];
        // Throws IndexOutOfBoundsException if offset plus length exceeds the mapped table.
        System.arraycopy(source, offset, chars, 0, length);
        // Each char is combined with the previous output char through one of two reflected (int,
        // int) methods, chosen by whether its mask byte is 1; previous starts at '\0'.
        if (mask != null) {
            char[] masked = new char[length];
            char previous = '\0';
            cursor.read = 0;
            while (cursor.read < length) {
                int step = decodeState + 59;
                decodeCounter = step % 128;
                if (mask[cursor.read] == 1) {
                    int position = cursor.read;
                    char current = chars[cursor.read];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(1317125068);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                            byte zero = (byte) 0;
                            byte tableLength = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero - 1), tableLength, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1317125068, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(failure);
                    }
                    masked[position] = charValue;
                } else {
                    int position = cursor.read;
                    char current = chars[cursor.read];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(253592377);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 4), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(253592377, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(failure);
                    }
                    masked[position] = charValue;
                }
                // Chains the output: each result becomes the second argument for the next char.
                previous = masked[cursor.read];
                // Nothing else in this loop changes cursor.read, so its progress depends on this
                // reflected call receiving the cursor.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1571968791);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1571968791, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }
            }
            chars = masked;
        }
        // Rotates left by rotation, which must not exceed length: with length 5 and rotation 2,
        // "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
            int step = decodeState + 33;
            decodeCounter = step % 128;
        }
        // Reverses the chars in place order, so "cdeab" becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            cursor.read = 0;
            int step = decodeState + 43;
            decodeCounter = step % 128;
            while (cursor.read < length) {
                reversed[cursor.read] = chars[length - cursor.read - 1];
                cursor.read++;
            }
            int after = decodeState + 53;
            decodeCounter = after % 128;
            chars = reversed;
        }
        // An odd step subtracts params[2] and moves on; an even step adds params[5] and restarts
        // from the first char.
        if (shift > 0) {
            cursor.read = 0;
            while (cursor.read < length) {
                int step = decodeCounter + 53;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    chars[cursor.read] = (char) (chars[cursor.read] + params[5]);
                    cursor.read *= 0;
                } else {
                    chars[cursor.read] = (char) (chars[cursor.read] - params[2]);
                    cursor.read++;
                }
            }
        }
        out[0] = new String(chars);
    }

    // Builds a method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(byte seed, int offset, short base, Object[] out) {
        // Every caller passes seed 0, giving length 1, so the loop stores 111 - base and returns
        // before it reads the table.
        int length = seed * 4 + 1;
        int value = 111 - base;
        int position = offset + 4;
        byte[] table = NAME_BYTES;
        byte[] result = new byte[length];
        int index = 0;
        // A null table lowers the first value by position instead of failing at once.
        if (table == null) {
            value += -position;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte b
                // becomes the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * T is inferred as RuntimeException at call sites, so checked exceptions escape undeclared;
     * the return type lets callers write throw sneakyThrow(...) and have the compiler treat the
     * branch as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
