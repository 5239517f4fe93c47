package ro.fenbeto.instantpayment;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CharDecodeState;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.InstantPaymentConfirmBinding;
import o.InstantPaymentDetailsBindingImpl;
import shared.InstantPaymentEnterBinding;
import o.LongDecodeState;
import o.ReflectionCache;
import androidx.databinding.ViewDataBinding;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int keyShift = 32;
    private static int decodeKey;
    private static final byte[] keyBytes = new byte[]{};
    private static final SparseIntArray LAYOUT_IDS;

    static final class LayoutIdLookup {
        private static long seed;
        static final HashMap<String, Integer> layoutIds;

        static {
            initKey();
            layoutIds = new HashMap<String, Integer>(3);
            char[] charArray3 = new char[]{};
            Object[] objectArray2 = new Object[1];
            LayoutIdLookup.decodeLookupName(charArray3, 27847, objectArray2);
            LayoutIdLookup.layoutIds.put(((String)objectArray2[0]).intern(), R.layout.activity_confirm_instant_payment);
            char[] charArray2 = new char[]{};
            Object[] objectArray = new Object[1];
            LayoutIdLookup.decodeLookupName(charArray2, 39341, objectArray);
            LayoutIdLookup.layoutIds.put(((String)objectArray[0]).intern(), R.layout.activity_enter_instant_payment);
            char[] charArray = new char[]{};
            Object[] objectArray3 = new Object[1];
            LayoutIdLookup.decodeLookupName(charArray, 8537, objectArray3);
            LayoutIdLookup.layoutIds.put(((String)objectArray3[0]).intern(), R.layout.activity_instant_payment_details);
        }

        // Decodes an encoded layout name: each char goes through a reflectively loaded decoder and is XORed with the seed.
        private static void decodeLookupName(char[] cArray, int n, Object[] objectArray) {
            try {
                LongDecodeState state = new LongDecodeState();
                state.key = n;
                long[] lArray = new long[cArray.length];
                state.cursor = 0;
                while (state.cursor < cArray.length) {
                    int position = state.cursor;
                    char c = cArray[state.cursor];
                    Object[] decodeArgs = new Object[]{(int) c, state, state};
                    Object decodeMethod = ReflectionCache.methodCache.get(1402162071);
                    if (decodeMethod == null) {
                        decodeMethod = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, decodeMethod);
                    }
                    long value = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    lArray[position] = value ^ (seed ^ 0xee1ef0123c7519ceL);
                    Object[] objectArray2 = new Object[]{state, state};
                    Object object = ReflectionCache.methodCache.get(-1754542114);
                    if (object == null) {
                        object = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, object);
                    }
                    ((Method) object).invoke(null, objectArray2);
                }
                char[] cArray2 = new char[lArray.length];
                state.cursor = 0;
                while (state.cursor < cArray.length) {
                    cArray2[state.cursor] = (char)lArray[state.cursor];
                    Object[] objectArray2 = new Object[]{state, state};
                    Object object = ReflectionCache.methodCache.get(-1754542114);
                    if (object == null) {
                        object = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, object);
                    }
                    ((Method) object).invoke(null, objectArray2);
                }
                objectArray[0] = new String(cArray2);
            }
            catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw DataBinderMapperImpl.LayoutIdLookup.rethrowUnchecked(cause != null ? cause : throwable);
            }
        }

        static void initKey() {
            seed = 3872627147977469610L;
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    static {
        DataBinderMapperImpl.initDecodeKey();
        LAYOUT_IDS = new SparseIntArray(3);
        LAYOUT_IDS.put(R.layout.activity_confirm_instant_payment, 1);
        LAYOUT_IDS.put(R.layout.activity_enter_instant_payment, 2);
        LAYOUT_IDS.put(R.layout.activity_instant_payment_details, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n) {
        int n2 = LAYOUT_IDS.get(n);
        if (n2 <= 0) {
            return null;
        }
        Object obj = view.getTag();
        if (obj == null) {
            char[] cArray = new char[]{};
            Object[] objectArray = new Object[1];
            DataBinderMapperImpl.decodeText(false, 16, cArray, 20, 265, objectArray);
            String string = ((String)objectArray[0]).intern();
            throw new RuntimeException(string);
        }
        switch (n2) {
            default: {
                return null;
            }
            case 1: {
                char[] cArray = new char[]{};
                Object[] objectArray = new Object[1];
                DataBinderMapperImpl.decodeText(false, 20, cArray, 41, 277, objectArray);
                if (((String)objectArray[0]).intern().equals(obj)) {
                    return new InstantPaymentConfirmBinding(dataBindingComponent, view);
                }
                char[] cArray2 = new char[]{};
                Object[] objectArray2 = new Object[1];
                DataBinderMapperImpl.decodeText(true, 5, cArray2, 67, 268, objectArray2);
                String string = ((String)objectArray2[0]).intern();
                String string2 = new StringBuilder(string).append(obj).toString();
                throw new IllegalArgumentException(string2);
            }
            case 2: {
                break;
            }
            case 3: {
                char[] cArray = new char[]{};
                Object[] objectArray = new Object[1];
                DataBinderMapperImpl.decodeText(true, 25, cArray, 41, 276, objectArray);
                if (((String)objectArray[0]).intern().equals(obj)) {
                    return new InstantPaymentDetailsBindingImpl(dataBindingComponent, view);
                }
                char[] cArray3 = new char[]{};
                Object[] objectArray3 = new Object[1];
                DataBinderMapperImpl.decodeText(false, 55, cArray3, 67, 268, objectArray3);
                String string = ((String)objectArray3[0]).intern();
                String string3 = new StringBuilder(string).append(obj).toString();
                throw new IllegalArgumentException(string3);
            }
        }
        char[] cArray = new char[]{};
        Object[] objectArray = new Object[1];
        DataBinderMapperImpl.decodeText(false, 21, cArray, 39, 277, objectArray);
        if (((String)objectArray[0]).intern().equals(obj)) {
            return new InstantPaymentEnterBinding(dataBindingComponent, view);
        }
        char[] cArray4 = new char[]{};
        Object[] objectArray4 = new Object[1];
        DataBinderMapperImpl.decodeText(true, 58, cArray4, 65, 268, objectArray4);
        String string = ((String)objectArray4[0]).intern();
        String string4 = new StringBuilder(string).append(obj).toString();
        throw new IllegalArgumentException(string4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int n) {
        if (viewArray != null && viewArray.length != 0 && LAYOUT_IDS.get(n) > 0 && viewArray[0].getTag() == null) {
            char[] cArray = new char[]{};
            Object[] objectArray = new Object[1];
            DataBinderMapperImpl.decodeText(false, 16, cArray, 20, 265, objectArray);
            String string = ((String)objectArray[0]).intern();
            throw new RuntimeException(string);
        }
        return null;
    }

    @Override
    public int getLayoutId(String string) {
        if (string == null) {
            return 0;
        }
        Integer n = LayoutIdLookup.layoutIds.get(string);
        if (n == null) {
            return 0;
        }
        return n;
    }

    // Builds the decoder method's name from keyBytes.
    private static void buildKeyName(byte by, short s, byte by2, Object[] objectArray) {
        byte[] keys = keyBytes;
        int n = 4 - by * 2;
        int n2 = 122 - s * 4;
        int n3 = 1 - by2 * 2;
        byte[] byArray = new byte[n3];
        int n4 = n3 - 1;
        int n5 = n;
        if (keys == null) {
            n5 = n + 1;
            n2 = n - n4;
        }
        int position = 0;
        while (true) {
            byArray[position] = (byte)n2;
            if (position == n4) {
                objectArray[0] = new String(byArray, 0);
                return;
            }
            byte by3 = keys[n5];
            position += 1;
            n5 += 1;
            n2 -= by3;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static void initDecodeKey() {
        decodeKey = 661538698;
    }

    // Decodes an encoded string: shifts each char by total, maps it through a reflectively loaded decoder,
    // then optionally rotates the result left and reverses it.
    private static void decodeText(boolean reverse, int rotateLeft, char[] instructions, int lower, int total, Object[] result) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] plaintextBuffer = new char[lower];
            state.index = 0;
            while (state.index < lower) {
                state.current = instructions[state.index];
                plaintextBuffer[state.index] = (char)(state.current + total);
                int position = state.index;
                char plaintextCharacter = plaintextBuffer[position];
                int keyShift = decodeKey;
                Object[] charArgs = new Object[]{(int) plaintextCharacter, keyShift};
                Object method = ReflectionCache.methodCache.get(2055536084);
                if (method == null) {
                    Class decoderClass = (Class) ReflectionCache.resolveClass('\u0000', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    buildKeyName(zero, zero, zero, methodName);
                    method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2055536084, method);
                }
                plaintextBuffer[position] = (Character) ((Method) method).invoke(null, charArgs);
                Object[] tempInstanceArray = new Object[]{state, state};
                method = ReflectionCache.methodCache.get(-508744446);
                if (method == null) {
                    Class class5 = (Class) ReflectionCache.resolveClass('\u0000', 3762, 51);
                    method = class5.getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-508744446, method);
                }
                ((Method) method).invoke(null, tempInstanceArray);
            }
            if (rotateLeft > 0) {
                state.rotation = rotateLeft;
                instructions = new char[lower];
                System.arraycopy(plaintextBuffer, 0, instructions, 0, lower);
                System.arraycopy(instructions, 0, plaintextBuffer, lower - state.rotation, state.rotation);
                System.arraycopy(instructions, state.rotation, plaintextBuffer, 0, lower - state.rotation);
            }
            if (reverse) {
                instructions = new char[lower];
                state.index = 0;
                while (state.index < lower) {
                    instructions[state.index] = plaintextBuffer[lower - state.index - 1];
                    Object[] tempInstanceArray = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        Class class6 = (Class) ReflectionCache.resolveClass('\u0000', 3762, 51);
                        method = class6.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, tempInstanceArray);
                }
                plaintextBuffer = instructions;
            }
            result[0] = new String(plaintextBuffer);
            return;
        }
        catch (Throwable t) {
            Throwable cause = t.getCause();
            throw DataBinderMapperImpl.rethrowUnchecked(cause != null ? cause : t);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        return arrayList;
    }
}
