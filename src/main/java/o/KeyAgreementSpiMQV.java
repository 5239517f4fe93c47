/*
 * Provides an abstract Hilt-backed activity base that lazily builds its activity component,
 * injects itself once when a context becomes available, and supplies Hilt's view-model factory.
 * Before it hands onCreate to the superclass, it runs two reflective checks in sequence. Each
 * check reads a cached result and a stored long from static fields of a resolved holder class. It
 * recomputes the result when the long is -1 or when the long plus a large margin is below a value
 * returned by a resolved method. It then compares two ints in the result, calls a report method if
 * they differ, and passes a token back to a resolved method. The class, method and field names for
 * these calls are built by the private decoders from the static tables, and most methods also
 * advance the shared counters flowIndex and flowIndexNext modulo 128 and branch on their parity.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Subclasses supply the view data, view model and binding types, which are forwarded unchanged to
 * MvvmActivity.
 */
public abstract class KeyAgreementSpiMQV<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB>
        implements ResultResolver {


    /**
     * Byte table read by decodeMethodName; each byte of a name after the first is the running
     * value plus the next entry of this table.
     */
    private static final byte[] keyBytesJ;
    /**
     * Byte table read by decodeReflectName; onCreate also indexes it directly to derive the
     * decoder arguments for the check and report classes and methods.
     */
    private static final byte[] payloadBytes;
    /**
     * Byte table read by decodeFieldName; onCreate takes entry 27 and that value minus one as the
     * arguments that select the holder field names.
     */
    private static final byte[] stringBytes;
    private static final int xorKeyK = 243;
    /**
     * stateIndexNext and stateIndex form the counter pair advanced by decodeString; each step adds
     * a constant to one and stores the sum modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int stateIndexNext = 1;
    private static final int payloadKey = 194;
    /**
     * flowIndexNext and flowIndex form the counter pair for the instance methods and are updated
     * the same way; they are static, so all instances and all calls share them.
     */
    private static int flowIndexNext = 1;
    private static final int stringKey = 121;

    static {
        keyBytesJ = new byte[]{};
        payloadBytes = new byte[]{};
        stringBytes = new byte[]{};
    }

    /**
     * seedLong, seedInt and seedChar are each XORed with the same 64-bit constant inside
     * decodeString, and the three results are folded into every decoded char.
     */
    private static long seedLong = 9091969481185780490L;
    private static int stateIndex = 0;
    private static int flowIndex = 0;
    private static int seedInt = 1657103114;
    private static char seedChar = 4154;


    /**
     * Volatile so that a thread that sees a non-null value in the unsynchronized first check of
     * component also sees the fully constructed manager.
     */
    private volatile ActivityComponentManager componentInstance;

    /**
     * Private monitor for the second check in component; code outside this class cannot take this
     * lock.
     */
    private final Object componentLock = new Object();
    /**
     * Set before the inject call in injectOnce so that later context-available callbacks do not
     * inject again; nothing resets it.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in package o can extend this base; the listener is
     * registered during construction, before any context callback can be dispatched to it.
     */
    KeyAgreementSpiMQV() {
        super();
        registerContextListener();
    }

    /**
     * Adds a listener that calls injectOnce on every context-available callback, and injectOnce's
     * flag turns repeat calls into no-ops. The counter step that follows does not affect the
     * listener: on a first construction, with flowIndexNext still 1, the sum is 52, so flowIndex
     * becomes 52.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                KeyAgreementSpiMQV.this.injectOnce();
            }
        });
        int i = flowIndexNext + 51;
        flowIndex = i % 128;
        if (i % 2 != 0) {
        }
    }

    /**
     * Delegates to the lazily created ActivityComponentManager, so the first call here also
     * creates the manager through component().
     */
    @Override
    public final Object generatedComponent() {
        int i = flowIndex + 31;
        flowIndexNext = i % 128;
        if (i % 2 == 0) {
        }

        Object obj = component().generatedComponent();
        int i3 = flowIndex + 19;
        flowIndexNext = i3 % 128;
        switch (i3 % 2 == 0 ? 89 : 62) {
            case 89:
                try {
                    int i2 = 64 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return obj;
    }

    /**
     * Called by component() while componentLock is held; subclasses may override it to supply a
     * different manager. If it throws, the field stays null and the next component() call tries
     * again.
     */
    protected ActivityComponentManager createComponent() {
        ActivityComponentManager componentManager = new ActivityComponentManager(this);
        int i2 = flowIndex + 67;
        flowIndexNext = i2 % 128;
        switch (i2 % 2 == 0 ? 50 : 14) {
            case 50:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return componentManager;
    }

    /**
     * Lazily creates the component holder, guarded by double-checked locking.
     */
    public final ActivityComponentManager component() {
        // This first check takes no lock, so once the manager exists the common path never
        // synchronizes.
        if (componentInstance == null) {
            synchronized (componentLock) {
                // The second check, under the lock, stops two threads that both saw null from
                // creating two managers.
                if (componentInstance == null) {
                    componentInstance = createComponent();
                }
            }
        }
        return componentInstance;
    }

    /**
     * Injects this activity once, when its context becomes available.
     */
    protected void injectOnce() {
        int one = 1;
        // Advances the shared counter; an even sum runs the first guarded branch and an odd sum
        // runs the else-if branch.
        int i2 = flowIndex + 71;
        flowIndexNext = i2 % 128;
        if (i2 % 2 == 0) {
            boolean z = injected;
            int next;
            try {
                int length = ((Object[]) null).length;
                next = !z ? 43 : 1;
            } catch (Throwable e) {
                throw e;
            }
            switch (next) {
                case 43:
                    injected = true;
                    ((KeyAgreementSpiECKAEGwithSHA512KDF) generatedComponent())
                            .inject(
                                    (KeyAgreementSpiMQVwithSHA1KDFAndSharedInfo) UnsafeCasts
                                            .unsafeCast(
                                                    this));
                    break;
                default:
                    break;
            }
        } else if (!injected) {
            injected = true;
            ((KeyAgreementSpiECKAEGwithSHA512KDF) generatedComponent())
                    .inject(
                            (KeyAgreementSpiMQVwithSHA1KDFAndSharedInfo) UnsafeCasts
                                    .unsafeCast(
                                            this));
        }
        int i3 = flowIndex + 5;
        flowIndexNext = i3 % 128;
        switch (i3 % 2 != 0 ? 0 : one) {
            case 1:
                try {
                    int i4 = 95 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Wraps the superclass factory with Hilt's activity view-model factory, so Hilt view models
     * receive their dependencies and all other view models fall back to the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int c;
        try {
            int i = flowIndexNext + 31;
            flowIndex = i % 128;
            c = i % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        ViewModelProvider.Factory activityFactory;
        switch (c) {
            case 1:
                activityFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            default:
                activityFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                try {
                    int i = 50 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int i2 = flowIndex + 111;
        flowIndexNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return activityFactory;
    }

    /**
     * Runs two reflective checks, storing their results and reporting mismatches,
     * before the activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every failure inside the checks reaches the outer catch and is rethrown unchanged
        // through sneakyThrow, so super.onCreate is not reached when either check fails.
        try {
            int i = flowIndexNext + 117;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            Throwable error;
            // The labeled blocks route errors. A break out of failed, lookupFailed or reportFailed
            // jumps to the code after that block. That code throws the cause of the caught
            // throwable when it has one, such as the target exception that Method.invoke wraps in
            // an InvocationTargetException, and throws the throwable itself otherwise.
            failed: {
                Throwable lookupError;
                lookupFailed: {
                    Object[] firstResult;
                    firstReady: {
                        // A break out of firstRefresh recomputes the first result; falling out of
                        // its try block instead reuses the result already held by the holder
                        // class.
                        firstRefresh: {
                            try {
                                // In the first check, decoding with entry 27 minus one first names
                                // the stored long field, and decoding with entry 27 first names
                                // the cached result field; the later reads and writes keep this
                                // pairing.
                                Class holder = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                                byte start = (byte) (stringBytes[27] - 1);
                                byte offset = (byte) stringBytes[27];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, offset, (byte) offset, fieldName);
                                // A stored value of -1 marks the long as unset and forces a
                                // recompute.
                                long storedValue = holder.getField((String) fieldName[0]).getLong(null);
                                if (storedValue == -1L) {
                                    break firstRefresh;
                                }
                                char[] seed = {};
                                char[] data = {};
                                char[] key = {};
                                Object[] className = new Object[1];
                                decodeString(0, seed, '\0', data, key, className);
                                Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                                char[] seed2 = {};
                                char[] data2 = {};
                                char[] key2 = {};
                                Object[] methodName = new Object[1];
                                decodeString(532802358, seed2, '\u5b57', data2, key2, methodName);
                                // Recomputes when the stored long plus 2^62 − 1 is below the long
                                // returned by the resolved static method. For example, a stored 0
                                // is refreshed only once that method returns at least 2^62. A
                                // stored value above 2^62 makes the sum wrap to a negative number,
                                // so the condition then holds for any non-negative return value.
                                if (storedValue + 4611686018427387903L < ((Long) sourceClass.getDeclaredMethod(((String) methodName[0]).intern())
                                        .invoke(null)).longValue()) {
                                    break firstRefresh;
                                }
                            } catch (Exception e) {
                                // Any reflection failure while reading or comparing is replaced by
                                // a bare RuntimeException, so the original exception is not
                                // carried along.
                                throw new RuntimeException();
                            }
                            // Reuse path: the cached result object, a fixed int and a flag go to
                            // the static method ActivityViewModelLazyKt on a resolved class, and
                            // the array it returns becomes the first result. The two branches
                            // differ only in the flag: 1 when the counter sum is even, 0 when it
                            // is odd.
                            int i1 = flowIndex + 51;
                            flowIndexNext = i1 % 128;
                            if (i1 % 2 == 0) {
                                Class holder = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                                byte start = (byte) stringBytes[27];
                                byte offset = (byte) (start - 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, offset, (byte) offset, fieldName);
                                Object cached = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 1;
                                    args[1] = -1171610266;
                                    args[0] = cached;
                                    // The Method is resolved once and kept in
                                    // ReflectionCache.methodCache under a fixed int key, so later
                                    // calls skip getMethod.
                                    Object method = ReflectionCache.methodCache.get(943238263);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\u9bf0', 2607, 48))
                                                .getMethod("ActivityViewModelLazyKt", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(943238263, method);
                                    }
                                    firstResult = (Object[]) ((Method) method).invoke(null, args);
                                    break firstReady;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            Class holder = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                            byte start = (byte) stringBytes[27];
                            byte offset = (byte) (start - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(start, offset, (byte) offset, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1171610266;
                                args[0] = cached;
                                Object method = ReflectionCache.methodCache.get(943238263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass('\u9bf0', 2607, 48))
                                            .getMethod("ActivityViewModelLazyKt", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(943238263, method);
                                }
                                firstResult = (Object[]) ((Method) method).invoke(null, args);
                                break firstReady;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        // Recompute path: a Context is needed; when getBaseContext returns null,
                        // one is fetched from a static no-argument method on a decoded class.
                        Context baseContext = getBaseContext();
                        switch (baseContext == null ? 55 : 86) {
                            case 86:
                                break;
                            default: {
                                int i1 = flowIndex + 99;
                                flowIndexNext = i1 % 128;
                                if (i1 % 2 == 0) {
                                }
                                char[] seed = {};
                                char[] data = {};
                                char[] key = {};
                                Object[] className = new Object[1];
                                decodeString(0, seed, '\u499e', data, key, className);
                                Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                                char[] seed2 = {};
                                char[] data2 = {};
                                char[] key2 = {};
                                Object[] methodName = new Object[1];
                                decodeString(0, seed2, '\u3c22', data2, key2, methodName);
                                baseContext = (Context) sourceClass.getMethod(((String) methodName[0]).intern()).invoke(null, null);
                                break;
                            }
                        }
                        switch (baseContext != null ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                // The check method receives the application context rather than
                                // this activity.
                                baseContext = baseContext.getApplicationContext();
                                break;
                        }
                        char[] seed = {};
                        char[] data = {};
                        char[] key = {};
                        Object[] className = new Object[1];
                        decodeString(0, seed, '\u39d5', data, key, className);
                        Class<?> idClass = Class.forName(((String) className[0]).intern());
                        char[] seed2 = {};
                        char[] data2 = {};
                        char[] key2 = {};
                        Object[] methodName = new Object[1];
                        decodeString(0, seed2, '\u8139', data2, key2, methodName);
                        // An int produced from this activity by a decoded static method that takes
                        // an Object becomes the second argument of the check.
                        int intValue = ((Integer) idClass.getMethod(((String) methodName[0]).intern(), Object.class)
                                .invoke(null, this)).intValue();
                        int i1 = flowIndex + 61;
                        flowIndexNext = i1 % 128;
                        if (i1 % 2 == 0) {
                        }
                        int i2;
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1171610266;
                            args[1] = intValue;
                            args[0] = baseContext;
                            // The check class and method names are decoded from payloadBytes
                            // entries; the method takes a Context and two ints and returns the
                            // result array.
                            byte classStart = (byte) payloadBytes[151];
                            byte classOffset = (byte) payloadBytes[33];
                            Object[] checkClassName = new Object[1];
                            decodeReflectName(classStart, classOffset, (byte) (classOffset | 0x2e), checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            byte methodOffset = (byte) (payloadBytes[66] + 1);
                            byte methodKey = (byte) payloadBytes[33];
                            Object[] checkMethodName = new Object[1];
                            decodeReflectName((byte) 70, methodOffset, methodKey, checkMethodName);
                            firstResult = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class)
                                    .invoke(null, args);
                            // Records whether a context was found. The fresh result and the
                            // refreshed long are stored back only in that case, so without a
                            // context the fresh result is used for this call but not cached.
                            i2 = baseContext != null ? 1 : 0;
                        } catch (Throwable t) {
                            lookupError = t;
                            break lookupFailed;
                        }
                        switch (i2) {
                            case 1: {
                                Class holder = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                                byte start = (byte) stringBytes[27];
                                byte offset = (byte) (start - 1);
                                Object[] resultField = new Object[1];
                                decodeFieldName(start, offset, (byte) offset, resultField);
                                // Caches the fresh result, then stores the current value from the
                                // same resolved long source, so the next staleness comparison
                                // starts from this value.
                                holder.getField((String) resultField[0]).set(null, firstResult);
                                long longValue;
                                try {
                                    char[] seed3 = {};
                                    char[] data3 = {};
                                    char[] key3 = {};
                                    Object[] sourceName = new Object[1];
                                    decodeString(0, seed3, '\0', data3, key3, sourceName);
                                    Class<?> sourceClass = Class.forName(((String) sourceName[0]).intern());
                                    char[] seed4 = {};
                                    char[] data4 = {};
                                    char[] key4 = {};
                                    Object[] sourceMethod = new Object[1];
                                    decodeString(532802358, seed4, '\u5b57', data4, key4, sourceMethod);
                                    longValue = ((Long) sourceClass.getDeclaredMethod(((String) sourceMethod[0]).intern())
                                            .invoke(null)).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Long storedValue = longValue;
                                Class timeHolder = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                                byte timeStart = (byte) (stringBytes[27] - 1);
                                byte timeOffset = (byte) stringBytes[27];
                                Object[] timeField = new Object[1];
                                decodeFieldName(timeStart, timeOffset, (byte) timeOffset, timeField);
                                timeHolder.getField((String) timeField[0]).set(null, storedValue);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // In the result, index 1 holds the expected int and index 0 the actual one,
                    // each as the first element of an int array; index 2 holds the token that is
                    // passed back afterwards.
                    int expected = ((int[]) firstResult[1])[0];
                    int actual = ((int[]) firstResult[0])[0];
                    Throwable reportError;
                    reportFailed: {
                        if (actual == expected) {
                            int token = ((int[]) firstResult[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = firstResult;
                                Object method = ReflectionCache.methodCache.get(943238263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass('\u9bf0', 2607, 48))
                                            .getMethod("ActivityViewModelLazyKt", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(943238263, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        } else {
                            // The int XOR is computed first and then sign-extended to long before
                            // the constant is applied. For example, actual 5 and expected 3 give
                            // 6, so the low 32 bits are 6 and the high 32 bits are those of the
                            // constant.
                            long mismatch = actual ^ expected ^ 0xf85c81b600000000L;
                            int i3 = flowIndexNext + 23;
                            flowIndex = i3 % 128;
                            if (i3 % 2 != 0) {
                            }
                            // The mismatch value and a fixed long go to a static report method
                            // with two long parameters on a decoded class. A failure there skips
                            // the token pass-back and is rethrown through reportFailed.
                            try {
                                Object[] args = new Object[2];
                                args[1] = -128155338L;
                                args[0] = mismatch;
                                byte classOffset = (byte) payloadBytes[44];
                                Object[] reportClassName = new Object[1];
                                decodeReflectName((byte) 67, classOffset, (byte) (classOffset + 4), reportClassName);
                                Class<?> reportClass = Class.forName((String) reportClassName[0]);
                                byte methodStart = (byte) 65;
                                byte methodKey = (byte) payloadBytes[96];
                                Object[] reportMethodName = new Object[1];
                                decodeReflectName(methodStart, (byte) (methodStart + 2), methodKey, reportMethodName);
                                reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable t) {
                                reportError = t;
                                break reportFailed;
                            }
                            // After the report, the token is passed back exactly as in the
                            // matching case, so both outcomes end with the same call.
                            int token = ((int[]) firstResult[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = firstResult;
                                Object method = ReflectionCache.methodCache.get(943238263);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass('\u9bf0', 2607, 48))
                                            .getMethod("ActivityViewModelLazyKt", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(943238263, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        // The second check follows the first with its own holder class, a separate
                        // cached Method key and a four-argument check method. Here decoding with
                        // entry 27 first names the long field and decoding with entry 27 minus one
                        // first names the result field, which is the reverse of the first check.
                        Object[] secondResult;
                        secondReady: {
                            secondRefresh: {
                                try {
                                    Class holder = (Class) ReflectionCache.findClass('\ucde1', 289, 14);
                                    byte start = (byte) stringBytes[27];
                                    byte offset = (byte) (start - 1);
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(start, offset, (byte) offset, fieldName);
                                    long storedValue = holder.getField((String) fieldName[0]).getLong(null);
                                    if (storedValue == -1L) {
                                        break secondRefresh;
                                    }
                                    char[] seed = {};
                                    char[] data = {};
                                    char[] key = {};
                                    Object[] className = new Object[1];
                                    decodeString(0, seed, '\0', data, key, className);
                                    Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                                    char[] seed2 = {};
                                    char[] data2 = {};
                                    char[] key2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeString(532802358, seed2, '\u5b57', data2, key2, methodName);
                                    // Same staleness rule as the first check, with 2^62 as the
                                    // margin: a stored 0 is refreshed only once the resolved
                                    // method returns more than 2^62.
                                    if (storedValue + 4611686018427387904L < ((Long) sourceClass.getDeclaredMethod(((String) methodName[0])
                                            .intern()).invoke(null)).longValue()) {
                                        break secondRefresh;
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                // An odd counter sum passes flag 1 to IconCompatParcelizer; an
                                // even sum falls through to the call with flag 0.
                                int i3 = flowIndexNext + 41;
                                flowIndex = i3 % 128;
                                if (i3 % 2 != 0) {
                                    Class holder = (Class) ReflectionCache.findClass('\ucde1', 289, 14);
                                    byte start = (byte) (stringBytes[27] - 1);
                                    byte offset = (byte) stringBytes[27];
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(start, offset, (byte) offset, fieldName);
                                    Object cached = holder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 1;
                                        args[1] = 828098149;
                                        args[0] = cached;
                                        Object method = ReflectionCache.methodCache.get(-2137201328);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                    .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(-2137201328, method);
                                        }
                                        secondResult = (Object[]) ((Method) method).invoke(null, args);
                                        break secondReady;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                Class holder = (Class) ReflectionCache.findClass('\ucde1', 289, 14);
                                byte start = (byte) (stringBytes[27] - 1);
                                byte offset = (byte) stringBytes[27];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, offset, (byte) offset, fieldName);
                                Object cached = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 828098149;
                                    args[0] = cached;
                                    Object method = ReflectionCache.methodCache.get(-2137201328);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-2137201328, method);
                                    }
                                    secondResult = (Object[]) ((Method) method).invoke(null, args);
                                    break secondReady;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            // The context lookup works as in the first check, but here the result
                            // and the long are stored even when no context was found.
                            Context baseContext = getBaseContext();
                            if (baseContext == null) {
                                int i3 = flowIndex + 117;
                                flowIndexNext = i3 % 128;
                                if (i3 % 2 == 0) {
                                }
                                char[] seed = {};
                                char[] data = {};
                                char[] key = {};
                                Object[] className = new Object[1];
                                decodeString(0, seed, '\u499e', data, key, className);
                                Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                                char[] seed2 = {};
                                char[] data2 = {};
                                char[] key2 = {};
                                Object[] methodName = new Object[1];
                                decodeString(0, seed2, '\u3c22', data2, key2, methodName);
                                baseContext = (Context) sourceClass.getMethod(((String) methodName[0]).intern()).invoke(null, null);
                            }
                            if (baseContext != null) {
                                int i3 = flowIndexNext + 125;
                                flowIndex = i3 % 128;
                                if (i3 % 2 != 0) {
                                }
                                baseContext = baseContext.getApplicationContext();
                            }
                            char[] seed = {};
                            char[] data = {};
                            char[] key = {};
                            Object[] className = new Object[1];
                            decodeString(0, seed, '\u39d5', data, key, className);
                            Class<?> idClass = Class.forName(((String) className[0]).intern());
                            char[] seed2 = {};
                            char[] data2 = {};
                            char[] key2 = {};
                            Object[] methodName = new Object[1];
                            decodeString(0, seed2, '\u8139', data2, key2, methodName);
                            int intValue = ((Integer) idClass.getMethod(((String) methodName[0]).intern(), Object.class)
                                    .invoke(null, this)).intValue();
                            try {
                                // This check method takes a Context and three ints: the derived
                                // int, a fixed 0 and a fixed constant.
                                Object[] args = new Object[4];
                                args[3] = 828098149;
                                args[2] = 0;
                                args[1] = intValue;
                                args[0] = baseContext;
                                char[] seed3 = {};
                                char[] data3 = {};
                                char[] key3 = {};
                                Object[] checkClassName = new Object[1];
                                decodeString(1038541261, seed3, '\u1f46', data3, key3, checkClassName);
                                Class<?> checkClass = Class.forName(((String) checkClassName[0]).intern());
                                byte methodStart = (byte) -payloadBytes[47];
                                byte methodKey = (byte) payloadBytes[124];
                                Object[] checkMethodName = new Object[1];
                                decodeReflectName(methodStart, (byte) 94, methodKey, checkMethodName);
                                secondResult = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                        int.class).invoke(null, args);
                            } catch (Throwable t) {
                                lookupError = t;
                                break lookupFailed;
                            }
                            Class holder = (Class) ReflectionCache.findClass('\ucde1', 289, 14);
                            byte start = (byte) (stringBytes[27] - 1);
                            byte offset = (byte) stringBytes[27];
                            Object[] resultField = new Object[1];
                            decodeFieldName(start, offset, (byte) offset, resultField);
                            holder.getField((String) resultField[0]).set(null, secondResult);
                            long longValue;
                            try {
                                char[] seed3 = {};
                                char[] data3 = {};
                                char[] key3 = {};
                                Object[] sourceName = new Object[1];
                                decodeString(0, seed3, '\0', data3, key3, sourceName);
                                Class<?> sourceClass = Class.forName(((String) sourceName[0]).intern());
                                char[] seed4 = {};
                                char[] data4 = {};
                                char[] key4 = {};
                                Object[] sourceMethod = new Object[1];
                                decodeString(532802358, seed4, '\u5b57', data4, key4, sourceMethod);
                                longValue = ((Long) sourceClass.getDeclaredMethod(((String) sourceMethod[0]).intern()).invoke(null))
                                        .longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long storedValue = longValue;
                            Class timeHolder = (Class) ReflectionCache.findClass('\ucde1', 289, 14);
                            byte timeStart = (byte) stringBytes[27];
                            byte timeOffset = (byte) (timeStart - 1);
                            Object[] timeField = new Object[1];
                            decodeFieldName(timeStart, timeOffset, (byte) timeOffset, timeField);
                            timeHolder.getField((String) timeField[0]).set(null, storedValue);
                        }
                        // Indices 0 and 1 have the same layout as in the first result, but the
                        // token for the second check sits at index 4.
                        int expectedSecond = ((int[]) secondResult[1])[0];
                        int actualSecond = ((int[]) secondResult[0])[0];
                        switch (actualSecond == expectedSecond ? 1 : 0) {
                            case 0: {
                                // On a mismatch, two values are extracted from the result by the
                                // static methods IconCompatParcelizer and read, each of which
                                // takes the whole array, before the report is made.
                                List<Object> list = new ArrayList<>();
                                Object first;
                                try {
                                    Object[] args = {secondResult};
                                    Object method = ReflectionCache.methodCache.get(395396976);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                .getMethod("IconCompatParcelizer", Object[].class);
                                        ReflectionCache.methodCache.put(395396976, method);
                                    }
                                    first = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                list.add(first);
                                Object second;
                                try {
                                    Object[] args = {secondResult};
                                    Object method = ReflectionCache.methodCache.get(-1360645796);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                .getMethod("read", Object[].class);
                                        ReflectionCache.methodCache.put(-1360645796, method);
                                    }
                                    second = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                list.add(second);
                                // The operands are listed in the reverse order of the first check,
                                // which gives the same XOR; only the constant and the second
                                // report argument differ.
                                long mismatch = expectedSecond ^ actualSecond ^ 0xdb6cc26100000000L;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = -613629335L;
                                    args[0] = mismatch;
                                    byte classStart = (byte) payloadBytes[33];
                                    Object[] reportClassName = new Object[1];
                                    decodeReflectName(classStart, (byte) (classStart | 0x71), (byte) 46, reportClassName);
                                    Class<?> reportClass = Class.forName((String) reportClassName[0]);
                                    byte methodStart = (byte) 65;
                                    byte methodKey = (byte) payloadBytes[96];
                                    Object[] reportMethodName = new Object[1];
                                    decodeReflectName(methodStart, (byte) (methodStart + 2), methodKey, reportMethodName);
                                    reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                                } catch (Throwable t) {
                                    reportError = t;
                                    break reportFailed;
                                }
                                int token = ((int[]) secondResult[4])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = token;
                                    args[0] = secondResult;
                                    Object method = ReflectionCache.methodCache.get(-2137201328);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-2137201328, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // The break leaves the switch, so both cases continue on to
                                    // super.onCreate.
                                    break;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            default: {
                                int token = ((int[]) secondResult[4])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = token;
                                    args[0] = secondResult;
                                    Object method = ReflectionCache.methodCache.get(-2137201328);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\0', 2379, 48))
                                                .getMethod("IconCompatParcelizer", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-2137201328, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    break;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                        }
                        // The superclass onCreate runs only after both checks and their pass-back
                        // calls have returned, so any work the superclass does in onCreate happens
                        // after the checks.
                        super.onCreate(savedInstanceState);
                        return;
                    }
                    // Reached only when a report call fails.
                    Throwable cause = reportError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reportError;
                }
                Throwable cause = lookupError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw lookupError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without declaring them, so onCreate keeps
            // the Activity signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string with the help of reflectively resolved helpers.
     */
    private static void decodeString(int offset, char[] seed, char seedMask, char[] data, char[] key, Object[] out) {
        // Works on copies of seed and key, so the caller's arrays are not changed. It XORs
        // seedMask into the first seed char and adds offset to the third key char before decoding
        // starts.
        try {
            DecodeState state = new DecodeState();
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            int seedLength = seedCopy.length;
            int dataLength;
            char[] result;
            try {
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                seedCopy[0] ^= seedMask;
                keyCopy[2] += (char) offset;
                dataLength = data.length;
                // The output has one char per data char, so an empty data array gives an empty
                // string without calling any helper.
                result = new char[dataLength];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            int i = stateIndexNext + 95;
            stateIndex = i % 128;
            if (i % 2 != 0) {
            }
            // Each pass decodes data[state.index]. Two cached helpers read the state to give a key
            // index and a slot. A third updates the state from a scaled seed char and a key char.
            // A fourth turns a scaled seed char and a key char into the char written back at the
            // slot.
            while (true) {
                switch (state.index < dataLength ? 26 : 42) {
                    case 26: {
                        Throwable error;
                        failed: {
                            int keyIndex;
                            int slot;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionCache.methodCache.get(-818761910);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.findClass('\uc39f', 589, 59);
                                    byte start = (byte) 0;
                                    byte length = (byte) start;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(start, length, (byte) (length + 1), methodName);
                                    method = target.getMethod((String) methodName[0], Object.class);
                                    ReflectionCache.methodCache.put(-818761910, method);
                                }
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] slotArgs = {state};
                                Object slotMethod = ReflectionCache.methodCache.get(-1356573093);
                                if (slotMethod == null) {
                                    slotMethod = ((Class) ReflectionCache.findClass('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    ReflectionCache.methodCache.put(-1356573093, slotMethod);
                                }
                                slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // The seed position cycles through the index modulo 4; index 6, for
                            // example, reads seed entry 2, which is multiplied by 32718 in int
                            // arithmetic.
                            int scaledSeed = seedCopy[state.index % 4] * 32718;
                            char keyChar = keyCopy[keyIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) keyChar;
                                args[1] = scaledSeed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1813657188);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1813657188, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int scaledSlot = seedCopy[slot] * 32718;
                            char slotKeyChar = keyCopy[keyIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) slotKeyChar;
                                args[0] = scaledSlot;
                                Object method = ReflectionCache.methodCache.get(-1139470247);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.findClass('\uf425', 1336, 16);
                                    byte start = (byte) 0;
                                    byte length = (byte) start;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(start, length, (byte) length, methodName);
                                    method = target.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1139470247, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            keyCopy[slot] = charValue;
                            // state.previous, filled by the helpers, replaces the seed char at the
                            // slot before that char is used in the XOR for this position.
                            seedCopy[slot] = state.previous;
                            // Each output char is the data char XOR the updated seed char XOR the
                            // three seed fields, each XORed with the same 64-bit constant and
                            // narrowed; the final char cast keeps only the low 16 bits.
                            result[state.index] = (char) (int) (data[state.index]
                                    ^ seedCopy[slot] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                                    ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                                    ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                            state.index++;
                            int next;
                            try {
                                int i1 = stateIndex + 125;
                                stateIndexNext = i1 % 128;
                                next = i1 % 2 == 0 ? 16 : 49;
                            } catch (Exception e) {
                                throw e;
                            }
                            // Every counter result continues the loop; the loop ends only when
                            // state.index reaches the data length.
                            switch (next) {
                                default:
                                    continue;
                            }
                        }
                        // Helper failures leave through failed and are rethrown as their cause
                        // when one is present.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    default:
                        // The decoded chars become the single element of out.
                        out[0] = new String(result);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the context to the superclass unchanged; the counter steps around the call do not
     * touch the context.
     */
    @Override
    public void attachBaseContext(Context base) {
        int i = flowIndexNext + 65;
        flowIndex = i % 128;
        if (i % 2 != 0) {
        }
        super.attachBaseContext(base);
        int i2 = flowIndex + 109;
        flowIndexNext = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Calls the superclass once; the steps before and after it only advance the shared counters.
     */
    @Override
    public void onPause() {
        try {
            int i2 = flowIndex + 25;
            flowIndexNext = i2 % 128;
            int parity = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
        super.onPause();
        int i3 = flowIndex + 113;
        flowIndexNext = i3 % 128;
        if (i3 % 2 == 0) {
        }
    }

    /**
     * Both parity branches call super.onResume, so the superclass is resumed on either path.
     */
    @Override
    public void onResume() {
        int c;
        try {
            int i = flowIndexNext + 31;
            flowIndex = i % 128;
            c = i % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (c) {
            case 1:
                super.onResume();
                break;
            default:
                super.onResume();
                try {
                    int i = 41 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int i2 = flowIndex + 17;
        flowIndexNext = i2 % 128;
        switch (i2 % 2 == 0 ? 9 : 85) {
            case 9:
                try {
                    int i3 = 69 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Both parity branches call super.onStart, so the superclass is started on either path.
     */
    @Override
    public void onStart() {
        int i = flowIndex + 69;
        flowIndexNext = i % 128;
        switch (i % 2 == 0 ? 0 : 1) {
            case 1:
                super.onStart();
                break;
            default:
                super.onStart();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int i2 = flowIndex + 121;
        flowIndexNext = i2 % 128;
        switch (i2 % 2 == 0 ? 94 : 39) {
            case 94:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Builds a name from stringBytes. The length is 23 − 18·lengthKey, and the first byte is 119 −
     * 54·start. Each later byte is the previous value plus the table entry at the running position
     * minus 2, starting at position 8 − 4·offset. For example, lengthKey 1 gives a 5-byte name.
     */
    private static void decodeFieldName(int start, int offset, short lengthKey, Object[] out) {
        int length = 23 - lengthKey * 18;
        byte[] source = stringBytes;
        int position = 8 - offset * 4;
        int value = 119 - start * 54;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + value - 2;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of its
                // unsigned value, so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = source[position] + value - 2;
            position++;
        }
    }

    /**
     * Builds a name from payloadBytes. The length is 93 − lengthKey, and the first byte is start +
     * 65. Each later byte is the previous value minus the table entry at the running position
     * minus 4, starting at position offset + 4. For example, lengthKey 80 gives a 13-byte name.
     */
    private static void decodeReflectName(short lengthKey, short offset, byte start, Object[] out) {
        byte[] source = payloadBytes;
        int length = 93 - lengthKey;
        int value = start + 65;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            position++;
            value = -value + length - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            // The byte cast keeps only the low 8 bits, so running values outside the byte range
            // wrap around.
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[position];
            position++;
            value = -current + value - 4;
            index = nextIndex;
        }
    }

    /**
     * Builds a name from keyBytesJ. The length is 1 − 3·lengthKey, so lengthKey 0 gives one byte
     * and any positive lengthKey gives a negative size, which throws NegativeArraySizeException.
     * The first byte is 121 − 7·start. The position starts at 3 − 3·offset and is advanced before
     * each read, so the first table entry used is one past that start.
     */
    private static void decodeMethodName(short offset, byte lengthKey, short start, Object[] out) {
        int length = 1 - lengthKey * 3;
        int value = 121 - start * 7;
        int position = 3 - offset * 3;
        byte[] source = keyBytesJ;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[position];
            index++;
            value += current;
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is thrown as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
