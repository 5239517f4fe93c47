/*
 * Abstract fragment base that gives the fragment a component-backed context and injects its
 * dependencies when it attaches. Each onAttach overload first calls initComponent to build the
 * context wrapper from the host context, then calls injectOnce, which gets the entry point from a
 * component manager created lazily under a lock. getContext and onGetLayoutInflater hand out that
 * wrapper or an inflater bound to it, so inflated views see the component context. decodeString
 * and decodeName rebuild the message text used by the attach check from a static character table,
 * through methods looked up by reflection and cached.
 */
package o;

import shared.IndexHolder;
import shared.Injector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel;

public abstract class DESParameters<VB extends ModuleBindings, V extends AgreementsViewModel<VB>>
        extends ViewModelKeyBase<VB, V> implements GeneratedComponentProvider {

    /**
     * Byte source that decodeName walks for its running deltas; its length also supplies the seed
     * for the first reflective name lookup in decodeString.
     */
    private static final byte[] shuffleBytes = {};

    private static final int seedValue = 68;

    /**
     * Character table that decodeString slices; when non-null, every entry is first mapped through
     * a reflectively found method.
     */
    private static char[] decodedChars = {};

    // Counters driving the branch checks in the string decoder.
    private static int callCounter = 1;

    private static int callIndex = 0;

    // Counters driving the branch checks in the instance methods.
    private static int branchCounter = 0;

    private static int branchState = 1;

    /**
     * Null until initComponent first runs; after that it is the context that getContext returns.
     */
    private ContextWrapper wrapper;

    /**
     * Read only at the moment the wrapper is created; it decides what getContext returns when
     * there is no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Guards creation of componentManager; it is used only inside getComponentManager.
     */
    private final Object lock = new Object();

    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Shared by both onAttach overloads, so dependencies are injected at most once per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        branchState = (branchCounter + 89) % 128;
        super.onAttach(context);
        // The wrapper is built before injection, so the fragment already has its component context
        // when inject runs.
        initComponent();
        injectOnce();
        branchCounter = (branchState + 21) % 128;
        if ((branchState + 21) % 2 != 0) {
            Object o = null;
            o.hashCode();  // deliberate NullPointerException
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = wrapper;
        boolean sameActivity = true;
        // On a first attach there is no wrapper yet, so sameActivity stays true and the check
        // passes.
        if (current != null) {
            int next = branchCounter + 113;
            branchState = next % 128;
            if (next % 2 == 0) {
                Context found = FragmentComponentManager.findActivity(current);
                int trap = 72 / 0;  // deliberate ArithmeticException
                sameActivity = found == activity;
            } else {
                // A reattach passes only if the activity found behind the existing wrapper is the
                // very instance (==) being attached.
                sameActivity = FragmentComponentManager.findActivity(current) == activity;
            }
        }
        if (sameActivity) {
            branchState = (branchCounter + 105) % 128;
        }
        Object[] message = new Object[1];
        // The check message is written into message[0] by decodeString and read back as a String.
        decodeString(new int[]{}, new byte[]{}, false, message);
        LoggerUtil.checkState(sameActivity, ((String) message[0]).intern());
        initComponent();
        injectOnce();
    }

    private void initComponent() {
        branchCounter = (branchState + 55) % 128;
        if (wrapper == null) {
            // super.getContext() is used rather than this.getContext(), because the override calls
            // initComponent and would recurse.
            wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ViewDefaults.isGetContextFixDisabled(super.getContext());
            branchCounter = (branchState + 37) % 128;
        }
    }

    @Override
    public Context getContext() {
        int next = branchState + 57;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            Context context = super.getContext();
            Object[] trap = null;
            int length = trap.length;  // deliberate NullPointerException
            if (context != null) {
                initComponent();
                return wrapper;
            }
        } else if (super.getContext() != null) {
            initComponent();
            return wrapper;
        }
        branchState = (branchCounter + 61) % 128;
        // Without a host context the wrapper is only returned when the getContext fix is disabled.
        if (!disableGetContextFix) {
            branchState = (branchCounter + 99) % 128;
            return null;
        }
        initComponent();
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        branchState = (branchCounter + 15) % 128;
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a context made by the component manager, so views it
        // inflates resolve through the fragment's component.
        LayoutInflater layoutInflaterCloneInContext = layoutInflater.cloneInContext(FragmentComponentManager.createInflaterContext(layoutInflater, this));
        branchCounter = (branchState + 117) % 128;
        return layoutInflaterCloneInContext;
    }

    @Override
    public final Object getEntryPoint() {
        int next = branchCounter + 15;
        branchState = next % 128;
        // The component manager is created on the first call here, through getComponentManager.
        Object entryPoint = getComponentManager().getEntryPoint();
        if (next % 2 == 0) {
            Object[] trap = null;
            int length = trap.length;  // deliberate NullPointerException
        }
        return entryPoint;
    }

    /**
     * Called once, from inside the lock in getComponentManager; subclasses may override it to
     * supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        FragmentComponentManager fragmentComponentManager = new FragmentComponentManager(this);
        branchCounter = (branchState + 11) % 128;
        if ((branchState + 11) % 2 == 0) {
            return fragmentComponentManager;
        }
        Object[] trap = null;
        int length = trap.length;  // deliberate NullPointerException
        return fragmentComponentManager;
    }

    public final FragmentComponentManager getComponentManager() {
        // Fast path without locking once the manager exists; the second null check under the lock
        // stops two threads from each creating one.
        if (componentManager != null) {
            return componentManager;
        }
        synchronized (lock) {
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        int next = branchState + 57;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            boolean alreadyInjected = injected;
            Object[] trap = null;
            int length = trap.length;  // deliberate NullPointerException
            if (alreadyInjected) {
                return;
            }
        } else if (injected) {
            return;
        }
        // The flag is set before inject is called, so a reentrant call made during injection
        // returns early. The entry point is then cast to Injector and given the value that
        // ArgumentResolver.resolve(this) returns.
        injected = true;
        ((Injector) getEntryPoint()).inject((DHKeyGenerationParameters) ArgumentResolver.resolve(this));
        branchCounter = (branchState + 111) % 128;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        branchState = (branchCounter + 59) % 128;
        // The superclass factory is wrapped, so view models created for this fragment go through
        // the fragment factory from DefaultViewModelFactories.
        androidx.lifecycle.ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        branchCounter = (branchState + 1) % 128;
        return factory;
    }

    // Decodes a slice of the character table into out[0]; params holds start, length, key and rotation.
    private static void decodeString(int[] params, byte[] mask, boolean reverse, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            int start = params[0];
            int length = params[1];
            int key = params[2];
            int rotation = params[3];
            char[] table = decodedChars;
            // With a table present, a full mapped copy is built; when the counter sum is even the
            // loop starts at 1, so index 0 of the copy stays '\0'.
            if (table != null) {
                int next = callIndex + 119;
                callCounter = next % 128;
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                int position = next % 2 == 0 ? 1 : 0;
                while (position < tableLength) {
                    int step = callIndex + 83;
                    callCounter = step % 128;
                    char decodedChar;
                    try {
                        // The reflected method is looked up once, with its name built by
                        // decodeName, and is then reused from ReflectionCache.methodCache under a
                        // fixed key.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) shuffleBytes.length;
                            byte offset = (byte) (seed - 4);
                            Object[] name = new Object[1];
                            decodeName(seed, offset, offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, (int) table[position]);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[position] = decodedChar;
                    if (step % 2 == 0) {
                        position %= 0;  // deliberate ArithmeticException
                    } else {
                        position++;
                    }
                }
                callCounter = (callIndex + 33) % 128;
                table = decoded;
            }
            char[] chars = new char[length];
            // Copies table[start .. start+length-1]; a range past the end of the table throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length);
            char[] masked;
            if (mask != null) {
                masked = new char[length];
                char previous = '\0';
                holder.index = 0;
                // A mask value of 1 picks one two-argument transform and any other value picks a
                // second one; both take the current char and the previous output char.
                while (holder.index < length) {
                    if (mask[holder.index] == 1) {
                        int step = callCounter + 47;
                        callIndex = step % 128;
                        int index = holder.index;
                        char current = chars[holder.index];
                        char decodedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte seed = (byte) 0;
                                byte offset = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, offset, offset, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        masked[index] = decodedChar;
                        if (step % 2 != 0) {
                            Object trap = null;
                            trap.hashCode();  // deliberate NullPointerException
                        }
                    } else {
                        int index = holder.index;
                        char current = chars[holder.index];
                        char decodedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte seed = (byte) 1;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, offset, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        masked[index] = decodedChar;
                    }
                    // Each output char becomes the input for the next position, so the chain
                    // starts from '\0' and a change at one index alters all later ones.
                    previous = masked[holder.index];
                    // Advances holder.index.
                    try {
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, holder, holder);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                callCounter = (callIndex + 35) % 128;
            } else {
                masked = chars;
            }
            // Rotates left by rotation: "abcde" with rotation 2 copies "ab" to the tail and "cde"
            // to the front, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(masked, 0, copy, 0, length);
                System.arraycopy(copy, 0, masked, length - rotation, rotation);
                System.arraycopy(copy, rotation, masked, 0, length - rotation);
            }
            char[] result;
            // Reverses into a fresh array; "cdeab" becomes "baedc".
            if (reverse) {
                result = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    result[holder.index] = masked[length - holder.index - 1];
                    holder.index++;
                    callCounter = (callIndex + 113) % 128;
                }
            } else {
                result = masked;
            }
            if (key > 0) {
                callCounter = (callIndex + 15) % 128;
                holder.index = 0;
                while (holder.index < length) {
                    callCounter = (callIndex + 7) % 128;
                    // Subtracts the key (params[2]) from each char; for example 'e' (101) with key
                    // 3 becomes 'b' (98).
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                    holder.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Checked throwables leave unchanged through rethrowUnchecked rather than being
            // wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a byte string of length 1 - 2*lengthFactor. Its first byte is seed + 107, and each
     * later byte adds the next delta from shuffleBytes, read from index 4 - 3*offsetFactor on.
     */
    private static void decodeName(short seed, short offsetFactor, short lengthFactor, Object[] out) {
        int length = 1 - lengthFactor * 2;
        byte[] source = shuffleBytes;
        int value = seed + 107;
        int position = 4 - offsetFactor * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // When the source array is null, the start index is moved up by one and the starting value
        // is raised by last.
        if (source == null) {
            position++;
            value = last + value;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // The exit check comes before the source read, so a one-byte result never reads
            // shuffleBytes.
            if (index == last) {
                // The high-byte constructor with 0 turns each byte b into the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
