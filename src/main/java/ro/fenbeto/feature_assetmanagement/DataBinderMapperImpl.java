/*
 * Resolves data binding requests for this module and lists the mappers of the modules it depends
 * on. read turns a name into an int through the shared NameLookup table, giving 0 for a null or
 * unknown name. write and ActivityViewModelLazyKt look the layout id up in LAYOUT_IDS; for an id
 * mapped above zero they throw when the chosen view has no tag, and otherwise return null. The
 * exception message comes from decode, which needs cipherKey, so the static initializer sets that
 * key first.
 */
package ro.fenbeto.feature_assetmanagement;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;
import o.DecodeState;
import o.ReflectionCache;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    private static long cipherKey;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int counter = 0;
    private static int counterNext = 1;
    /**
     * Created empty, and this class never adds to it; SparseIntArray.get returns 0 for an absent
     * id, so the tag checks run only for ids mapped to a positive value.
     */
    private static final SparseIntArray LAYOUT_IDS;

    static void initCipherKey() {
        cipherKey = 3904994112499718263L;
    }

    @Override // o.getLastCancelAllTimeMillis
    public int read(String str) {
        int i2 = counter + 19;
        counterNext = i2 % 128;
        if (str != null) {
            Integer num = NameLookup.table.get(str);
            if (num == null) {
                return 0;
            }
            return num.intValue();
        }
        int i3 = counter + 113;
        counterNext = i3 % 128;
        return 0;
    }

    static {
        // Runs before anything else in the static block, so cipherKey is set before any method
        // that can reach decode is called.
        initCipherKey();
        LAYOUT_IDS = new SparseIntArray(0);
        int i = counter + 91;
        counterNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Holder class, so the name map is created only when read first touches NameLookup.table.
     */
    static final class NameLookup {
        static final HashMap<String, Integer> table = new HashMap<>(0);
    }

    @Override // o.getLastCancelAllTimeMillis
    public updateWork write(getWorkInfosByTag bindingComponent, View view, int i) {
        if (LAYOUT_IDS.get(i) > 0) {
            int i1 = counter + 53;
            counterNext = i1 % 128;
            Object tag;
            if (i1 % 2 == 0) {
                tag = view.getTag();
                int i2 = 63 / 0;
            } else {
                tag = view.getTag();
            }
            // A registered layout whose view has no tag is an error: the message is decoded into
            // objArr, interned and thrown as a RuntimeException.
            if (tag == null) {
                Object[] objArr = new Object[1];
                decode(new char[]{}, 7177, objArr);
                throw new RuntimeException(((String) objArr[0]).intern());
            }
        }
        int i3 = counterNext + 41;
        counter = i3 % 128;
        return null;
    }

    @Override // o.getLastCancelAllTimeMillis
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag bindingComponent, View[] viewArr, int i) {
        int i1 = counterNext + 21;
        counter = i1 % 128;
        // A null or empty array returns null before LAYOUT_IDS is consulted, so no element of an
        // empty array is read.
        if (viewArr != null) {
            int i2 = counter + 85;
            counterNext = i2 % 128;
            if (i2 % 2 == 0) {
                int length = viewArr.length;
                ((Object) null).hashCode();
                if (length == 0) {
                    return null;
                }
            } else if (viewArr.length == 0) {
                return null;
            }
            if (LAYOUT_IDS.get(i) > 0) {
                int i3 = counterNext + 109;
                counter = i3 % 128;
                Object tag = i3 % 2 != 0 ? viewArr[1].getTag() : viewArr[0].getTag();
                if (tag == null) {
                    Object[] objArr = new Object[1];
                    decode(new char[]{}, 7177, objArr);
                    throw new RuntimeException(((String) objArr[0]).intern());
                }
            }
        }
        return null;
    }

    @Override // o.getLastCancelAllTimeMillis
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        // A new list is built on each call, with the base adapters mapper first and two other
        // modules' mappers after it, so callers can change it without affecting later calls.
        ArrayList<getLastCancelAllTimeMillis> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int i = counter + 91;
        counterNext = i % 128;
        return arrayList;
    }

    // Decodes an obfuscated string through reflectively resolved and cached cipher steps.
    private static void decode(char[] cArr, int key, Object[] objArr) {
        // Works in two passes with one shared DecodeState: the first turns each char of cArr into
        // a long, the second narrows the longs back to chars, and the String goes out through
        // objArr[0].
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            long[] jArr = new long[cArr.length];
            state.position = 0;
            // Nothing in this loop assigns state.position directly; the loop ends only because the
            // reflective step call, which receives state, moves it forward.
            while (state.position < cArr.length) {
                int i = decodeCounterNext + 83;
                decodeCounter = i % 128;
                // The index is saved before the first reflective call, which also receives state,
                // so the value lands in the slot of the char that was read.
                int position = state.position;
                char c = cArr[state.position];
                long value;
                try {
                    // Each Method is resolved once per integer id and kept in
                    // ReflectionCache.methods; later chars reuse it instead of loading the class
                    // again.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the real exception, and a throwable without a cause is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored value is the step result XORed with cipherKey XOR the constant, so
                // changing either number changes every decoded char.
                jArr[position] = value ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cArr2 = new char[jArr.length];
            state.position = 0;
            while (state.position < cArr.length) {
                int i1 = decodeCounter + 19;
                decodeCounterNext = i1 % 128;
                // The cast keeps only the low 16 bits of each long, e.g. 0x10041 becomes char
                // 0x0041.
                cArr2[state.position] = (char) jArr[state.position];
                try {
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
