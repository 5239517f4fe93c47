/*
 * Wires a binding fragment into a Hilt component. On attach it wraps the host context once, builds
 * a component holder lazily, and asks the generated component to inject members into the fragment.
 * getContext and onGetLayoutInflater then hand out the wrapped context, so views inflated by the
 * fragment see it too. The activity overload of onAttach also checks that a wrapper made earlier
 * belongs to the activity being attached, using a message built by decode. The static counters are
 * shared by every instance and are rewritten on most calls.
 */
package o;

import app.FragmentInjector;

import common.BaseViewModel;
import shared.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

public abstract class InjectingBindingFragment<VD extends BaseBinding, VM extends BaseViewModel<VD>> extends BaseBindingFragment<VD, VM> implements ComponentOwner {
    /**
     * Byte table read by buildName, where each byte is added to a running value to form the next
     * name byte.
     */
    private static final byte[] dataBytes = {};
    /**
     * Feeds decode's call to buildName: with the value 1, base becomes 0, offset -1 and the count
     * offset + 1 = 0.
     */
    private static final int nameSeed;

    // Parity counters of the decoder; an odd value takes the faulting branch.
    private static int decodeStateOut;
    private static int decodeStateIn;

    // Parity counters that steer the branches below; some parities deliberately raise runtime exceptions.
    private static int branchCounterA;
    private static int branchCounterB;

    // Keys of the two half-rounds used by decode().
    private static char roundTwoKeyA;
    private static char roundTwoKeyB;
    private static char roundOneKeyA;
    private static char roundOneKeyB;

    /**
     * Volatile so that the double-checked read in component() sees a fully built holder published
     * by another thread.
     */
    private volatile FragmentComponentHolder componentHolder;
    /**
     * Wrapper around the fragment's base context. It stays null until the first inject() and is
     * then reused for the life of the instance.
     */
    private ContextWrapper hostContext;
    /**
     * Set once in inject() from ContextFixSettings.isDisabled. getContext() reads it when the
     * fragment has no base context.
     */
    private boolean injected;
    /**
     * Guards the one-time creation of componentHolder.
     */
    private final Object lock = new Object();
    /**
     * When true, injectIfNeeded skips member injection.
     */
    private boolean injecting = false;

    static {
        nameSeed = 1;
        decodeStateOut = 0;
        decodeStateIn = 1;
        branchCounterA = 0;
        branchCounterB = 1;
        // The A keys are later XORed with a long constant and cast to char, so only the low 16
        // bits of that XOR reach the cipher.
        roundTwoKeyA = '\u0a0b';
        roundTwoKeyB = '\udbc4';
        roundOneKeyA = '\ue666';
        roundOneKeyB = '\u3c61';
    }

    @Override
    public void onAttach(Context context) {
        int counter = branchCounterA + 7;
        branchCounterB = counter % 128;
        // super runs first so that super.getContext() is non-null when inject() wraps it.
        super.onAttach(context);
        // Both onAttach overloads run the same two steps in this order: wrap the context, then
        // inject members.
        inject();
        injectIfNeeded();
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        int counter2 = branchCounterA + 33;
        branchCounterB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int unused = 44 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach there is no wrapper, so sameActivity stays true. On a later attach,
        // the activity behind the old wrapper must be the same object as the new one, or
        // checkState receives false.
        ContextWrapper contextWrapper = this.hostContext;
        boolean sameActivity = true;
        if (contextWrapper != null) {
            int counter = branchCounterA + 1;
            branchCounterB = counter % 128;
            Context attached = FragmentComponentHolder.findActivity(contextWrapper);
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            sameActivity = attached == activity;
        }
        char[] encoded = {};
        Object[] message = new Object[1];
        decode(encoded, 93, message);
        // The message is deciphered and interned on every call, even when the check passes.
        Checks.checkState(sameActivity, ((String) message[0]).intern());
        inject();
        injectIfNeeded();
        int counter2 = branchCounterA + 79;
        branchCounterB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int unused = 75 / 0;
        }
    }

    private void inject() {
        int counter = branchCounterA + 107;
        branchCounterB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The early return makes the wrapper and the injected flag one-time values per instance.
        if (this.hostContext != null) {
            return;
        }
        int counter2 = branchCounterA + 65;
        branchCounterB = counter2 % 128;
        // This calls super.getContext() rather than getContext(), because the override calls
        // inject() and would recurse while hostContext is still null.
        this.hostContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
        this.injected = ContextFixSettings.isDisabled(super.getContext());
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless injected is true. In that case it falls
        // through and returns the existing wrapper, because injected is only set after
        // hostContext.
        if (super.getContext() == null) {
            int counter = branchCounterB + 57;
            branchCounterA = counter % 128;
            if (!this.injected) {
                int counter2 = branchCounterB + 37;
                branchCounterA = counter2 % 128;
                if (counter2 % 2 != 0) {
                    int unused = 8 / 0;
                }
                return null;
            }
        }
        inject();
        return this.hostContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int counter = branchCounterA + 53;
        branchCounterB = counter % 128;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a new inflater bound to the holder's context, so the parent's
        // inflater is left unchanged.
        LayoutInflater cloned = onGetLayoutInflater.cloneInContext(FragmentComponentHolder.createInflaterContext(onGetLayoutInflater, this));
        int counter2 = branchCounterB + 103;
        branchCounterA = counter2 % 128;
        return cloned;
    }

    /** Deciphers the char pairs of {@code encoded} and stores the first {@code length} chars as a string in {@code out[0]}. */
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The output has the input's length and is filled two chars per pass, indexed by the
            // shared cursor.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < encoded.length) {
                int counter = decodeStateIn + 55;
                decodeStateOut = counter % 128;
                pair[0] = encoded[cursor.position];
                if (counter % 2 != 0) {
                    pair[1] = encoded[cursor.position % 0];
                } else {
                    pair[1] = encoded[cursor.position + 1];
                }
                try {
                    // sum starts at 58224 and drops by 40503 in each of 16 rounds, as int
                    // arithmetic: 58224, then 17721, then -22782, and so on.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        // Each round first replaces pair[1] from pair[0] and the first key pair,
                        // then replaces pair[0] from the new pair[1] and the second key pair.
                        int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (roundOneKeyA ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        // The reflected method is cached in ReflectionCache.methods under a fixed
                        // int key, so the class is loaded and looked up only on the first miss.
                        Object cipher = ReflectionCache.methods.get(1430812162);
                        if (cipher == null) {
                            cipher = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, cipher);
                        }
                        pair[1] = (Character) ((Method) cipher).invoke(null, new Object[]{(int) second, mixed, shifted, (int) roundOneKeyB});

                        char first = pair[0];
                        int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (roundTwoKeyA ^ 0xbe1ed7534af03308L);
                        int shifted2 = pair[1] >>> 5;
                        cipher = ReflectionCache.methods.get(1430812162);
                        if (cipher == null) {
                            cipher = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, cipher);
                        }
                        pair[0] = (Character) ((Method) cipher).invoke(null, new Object[]{(int) first, mixed2, shifted2, (int) roundTwoKeyB});

                        sum -= 40503;
                        int roundCounter = decodeStateIn + 17;
                        decodeStateOut = roundCounter % 128;
                    }
                    decoded[cursor.position] = pair[0];
                    decoded[cursor.position + 1] = pair[1];

                    // Moves the cursor on to the next pair.
                    Object advance = ReflectionCache.methods.get(-1313859182);
                    if (advance == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        // With nameSeed 1, base is 0 and offset is -1, so buildName is called with
                        // count 0.
                        byte base = (byte) (nameSeed - 1);
                        byte offset = (byte) -nameSeed;
                        Object[] name = new Object[1];
                        buildName(base, offset, (byte) (offset + 1), name);
                        advance = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    // Reflection wraps errors from the invoked method. Rethrowing the cause lets
                    // callers see the method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String result = new String(decoded, 0, length);
            int counter = decodeStateIn + 67;
            decodeStateOut = counter % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object generatedComponent() {
        int counter = branchCounterA + 49;
        branchCounterB = counter % 128;
        // The first call builds the holder through component().
        Object generatedComponent = component().generatedComponent();
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        int counter2 = branchCounterA + 5;
        branchCounterB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return generatedComponent;
    }

    /**
     * Overridable hook that supplies the holder. component() calls it at most once per instance,
     * inside the lock.
     */
    protected FragmentComponentHolder createComponent() {
        FragmentComponentHolder holder = new FragmentComponentHolder(this);
        int counter = branchCounterA + 13;
        branchCounterB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 83 / 0;
        }
        return holder;
    }

    public final FragmentComponentHolder component() {
        // Double-checked locking: the unsynchronized read avoids taking the lock once the holder
        // exists.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder;
    }

    protected void injectIfNeeded() {
        int counter = branchCounterB + 45;
        branchCounterA = counter % 128;
        // Whether later calls inject again depends on counter parity. For example, with
        // branchCounterB at 7, counter2 is 112, which is even, so injecting becomes true and
        // further calls skip. An odd sum leaves it false, so the next attach injects again.
        if (!this.injecting) {
            int counter2 = branchCounterB + 105;
            branchCounterA = counter2 % 128;
            if (counter2 % 2 == 0) {
                this.injecting = true;
            } else {
                this.injecting = false;
            }
            ((FragmentInjector) generatedComponent()).inject((InjectionTarget) Casts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int counter = branchCounterA + 31;
        branchCounterB = counter % 128;
        // Hilt's fragment factory wraps the default one, so view models obtained through this
        // fragment can get injected dependencies.
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int counter2 = branchCounterA + 3;
        branchCounterB = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return fragmentFactory;
    }

    /** Builds a method name from the running sums over {@link #dataBytes} and stores it in {@code out[0]}. */
    private static void buildName(int base, byte offset, short count, Object[] out) {
        // The first output byte is 72 - 4 * base. Each later byte adds the next source byte,
        // starting after index offset + 4, to the running value.
        int value = 72 - base * 4;
        byte[] source = dataBytes;
        int index = offset + 4;
        // With count 0, as decode passes it, length is 1, so the loop writes one byte and returns
        // before reading source.
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int written = 0;
        if (source == null) {
            value += index;
        }
        while (true) {
            result[written] = (byte) value;
            written++;
            if (written == length) {
                // This String constructor takes each byte as the low 8 bits of a char whose high
                // byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[index];
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does not check the throwable and no checked
        // exception needs declaring. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
