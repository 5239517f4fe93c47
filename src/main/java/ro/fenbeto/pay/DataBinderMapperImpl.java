/*
 * Acts as this module's data binding mapper: getLayoutId looks tags up in a lazily built
 * name-to-index map, the two getDataBinder overloads throw when a view whose layout id has a
 * positive tagMap value lacks a tag and otherwise return null, and collectDependencies returns a
 * fixed list of 49 mappers from other packages. The exception text comes from decryptString, which
 * runs each charTable character through two static methods found by reflection, caches them in
 * ReflectionCache and builds their names with expandBytes. The static initializer must fill
 * charTable and seedLong before any decryptString call. guardIndex and guardStep are shared static
 * counters that each public method rewrites modulo 128.
 */
package ro.fenbeto.pay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.LoopCounter;
import o.ReflectionCache;

/**
 * Extends the data binding DataBinderMapper; every field is static, so all instances share the
 * same tables and counters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so only layout ids stored with a positive
     * value lead to the tag check in the getDataBinder overloads; the static initializer creates
     * it empty.
     */
    private static final SparseIntArray tagMap;
    /**
     * Holder class, so by Java's lazy class initialization NAME_INDEX is only built when
     * getLayoutId first reads it.
     */
    static final class NameIndexHolder {
        /**
         * Tag-to-layout-index table read by getLayoutId; a tag that is absent leaves that method's
         * default result in place.
         */
        static final HashMap<String, Integer> NAME_INDEX = new HashMap<>(0);
    }
    /**
     * Mixed into every output character by decryptString's second reflected call; set by
     * initCharTable.
     */
    private static long seedLong;
    /**
     * Source characters for decryptString, read starting at the offset it is given; set by
     * initCharTable.
     */
    private static char[] charTable;
    /**
     * Step table added to the running byte value by expandBytes between bytes; it is only read
     * when more than one byte is built.
     */
    private static final byte[] keyBytes = {};
    private static final int keyOffset = 192;
    /**
     * Rewritten on every pass of both decryptString loops from cursorB plus a constant, modulo
     * 128.
     */
    private static int cursorA = 0;
    /**
     * With its initial value of 1, the first decryptString loop computes 1 + 31 = 32, which is
     * even, so the branch that reads charTable[index + base] runs.
     */
    private static int cursorB = 1;
    /**
     * Derived from guardStep in the static initializer and in both getDataBinder overloads, always
     * modulo 128, so it stays in 0 to 127.
     */
    private static int guardIndex = 0;
    /**
     * Derived from guardIndex by getLayoutId and collectDependencies, also modulo 128.
     */
    private static int guardStep = 1;
    
    /**
     * Writes a string of length characters into reuse[0]. The first loop turns each source
     * character into a long through a reflected one-int static method, then passes that long, the
     * index, seedLong and keyChar to a second reflected method and stores the result; the second
     * loop narrows each long to a char. Each Method is looked up once and kept in
     * ReflectionCache.methodCache under a fixed integer key. On any failure reuse is left
     * unchanged and the throwable leaves through rethrowUnchecked.
     */
    private static void decryptString(int length, char keyChar, int offset, Object[] reuse) {
        try {
            final int len = length;
            // One mixed value per output character, so this length fixes the length of the string.
            long[] longTable = new long[len];
            final int base = offset;
            final int seed = (int) keyChar;
            // The counter is an object so the reflected advance call can change index; each loop
            // test reads it again after that call.
            LoopCounter computeHelper = new LoopCounter();
            computeHelper.index = 0;
            while (computeHelper.index < len) {
                int cursor = cursorB + 31;
                cursorA = cursor % 128;
                // An even cursor takes this branch and indexes charTable at base plus index; an
                // odd cursor takes the else branch, which uses base shifted right by index.
                if ((cursor % 2 != 0 ? false : true)) {
                    
                    int idx = computeHelper.index;
                    char c = charTable[computeHelper.index + base];
                    long first;
                    try {
                        Object[] charArgs = {(int) c};
                        // On a cache miss the owner class is resolved, its method name is built by
                        // expandBytes and the Method is stored, so later characters skip the
                        // lookup.
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            expandBytes(zero, zero, zero, methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        // The target is static, so invoke gets a null receiver; the returned Long
                        // is unboxed into first.
                        first = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the real
                        // exception, while a throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long second = computeHelper.index;
                    long third = seedLong;
                    long last;
                    try {
                        // Arguments follow the order of the looked-up signature: long, long, long,
                        // then int.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = seed;
                        mixArgs[2] = third;
                        mixArgs[1] = second;
                        mixArgs[0] = first;
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        last = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the index captured at the start of this pass, before the counter
                    // is advanced below.
                    longTable[idx] = last;
                    
                } else {
                    
                    int idx = computeHelper.index;
                    // With base 0, as both getDataBinder overloads pass, 0 >>> index is 0, so
                    // every pass in this branch reads charTable[0].
                    char c = charTable[base >>> computeHelper.index];
                    long first;
                    try {
                        Object[] charArgs = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            expandBytes(zero, zero, zero, methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        first = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long second = computeHelper.index;
                    long third = seedLong;
                    long last;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = seed;
                        mixArgs[2] = third;
                        mixArgs[1] = second;
                        mixArgs[0] = first;
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        last = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    longTable[idx] = last;
                    
                }
                
                // reflective call on the counter; the loop relies on it to advance
                try {
                    // The same counter object fills both parameters; the Method is cached under
                    // its own key, which the second loop below reuses.
                    Object[] counterArgs = new Object[2];
                    counterArgs[1] = computeHelper;
                    counterArgs[0] = computeHelper;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        expandBytes(zero, zero, (byte) (zero + 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, counterArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
            }
            
            // The second pass keeps the low 16 bits of each long; both branches store the same
            // value, so only cursorA depends on the parity.
            char[] bakedChars = new char[longTable.length];
            computeHelper.index = 0;
            while (computeHelper.index < len) {
                // With cursorB at 1 this gives 20, so cursorA becomes 20 and, 20 being even, the
                // else branch runs.
                int cursor = cursorB + 19;
                cursorA = cursor % 128;
                if ((cursor % 2 != 0)) {
                    
                    bakedChars[computeHelper.index] = (char) longTable[computeHelper.index];
                } else {
                    
                    bakedChars[computeHelper.index] = (char) longTable[computeHelper.index];
                    
                }
                
                // When length is above zero the first loop has already cached this Method, so no
                // lookup happens here.
                try {
                    Object[] counterArgs = new Object[2];
                    counterArgs[1] = computeHelper;
                    counterArgs[0] = computeHelper;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        expandBytes(zero, zero, (byte) (zero + 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, counterArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                
            }
            
            // The result goes back through the caller's array, not a return value.
            reuse[0] = new String(bakedChars);
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave here unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Writes a string into reuse[0]: its length is 1 - shift * 4, its first byte is base * 4 +
     * 112, and each later byte adds the next keyBytes entry, starting at index 4 - mul * 3. Every
     * call in this class passes shift 0, giving a one-byte string, so the loop stores the first
     * byte and returns before reading keyBytes; base 0 gives 112 and base 1 gives 116.
     */
    private static void expandBytes(short shift, int mul, short base, Object[] reuse) {
        
        // expand byte[]
        int bytesLen = 1 - shift * 4;
        int charBaseOff = base * 4 + 112;
        int iStart = 4 - mul * 3;
        int i = -1;
        byte[] tableSubsRef = keyBytes;
        byte[] bakedBytes = new byte[bytesLen];
        final int lastIdx = bytesLen - 1;
        if (tableSubsRef == null) {
            charBaseOff += lastIdx;
            iStart += 1;
        }
        while (true) {
            i++;
            bakedBytes[i] = (byte) charBaseOff;
            if (i == lastIdx) {
                // String(byte[], int) sets each char's high byte to the second argument, so 0
                // yields chars equal to the unsigned byte values.
                reuse[0] = new String(bakedBytes, 0);
                return;
            }
            charBaseOff += tableSubsRef[iStart];
            iStart += 1;
        }
    }
    
    static {
        // charTable and seedLong are filled first, so decryptString has its inputs before any
        // mapper method can call it.
        initCharTable();
        tagMap = new SparseIntArray(0);
        // With guardStep at its initial 1 this stores 112 in guardIndex.
        int cursor = guardStep + 111;
        guardIndex = cursor % 128;
    }
    /**
     * Replaces both values that decryptString reads; calling it again resets them to these
     * contents.
     */
    static void initCharTable() {
        charTable = new char[] {};
        seedLong = 8093586078681068216L;
    }
    /**
     * Throws a RuntimeException when layoutId maps to a positive value and the view has no tag.
     * Its 20-character message, interned, is built by decryptString from offset 0. In every other
     * case it returns null. guardIndex is rewritten from guardStep on entry and again before
     * returning.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,  int layoutId) {
        final int cursorPos = guardStep + 53;
        guardIndex = cursorPos % 128;
        // a view with a registered layout must carry its tag
        if (tagMap.get(layoutId) > 0) {
            if (view.getTag() == null) {
                Object[] message = new Object[1];
                decryptString(20, '\0', 0, message);
                String access = ((String) message[0]).intern();
                throw new RuntimeException(access);
            }
        }
        int cursor = guardStep + 41;
        guardIndex = cursor % 128;
        return null;
    }
    
    /**
     * Array overload: a null or empty array skips the tag check, and only the first view's tag is
     * examined; when nothing is thrown it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,  int layoutId) {
        final int cursorPos = guardStep + 87;
        guardIndex = cursorPos % 128;
        if (views != null) {
            if (views.length != 0) {
                int idx = guardStep + 81;
                guardIndex = idx % 128;
                if (tagMap.get(layoutId) > 0) {
                    if (views[0].getTag() == null) {
                        Object[] message = new Object[1];
                        decryptString(20, '\0', 0, message);
                        String access = ((String) message[0]).intern();
                        throw new RuntimeException(access);
                    }
                }
            }
        }
        
        int cursor = guardStep + 103;
        guardIndex = cursor % 128;
        if ((cursor % 2 != 0)) {
            // throws a NullPointerException on odd counter values
            ((Object) null).hashCode();
        }
        return null;
    }
    
    /**
     * Returns 0 for a null tag, and otherwise the index stored for the tag in NAME_INDEX.
     * guardStep is rewritten from guardIndex; for example, 112 + 35 = 147 is stored as 19.
     */
    @Override
    public int getLayoutId(String tag) {
        int result = 0;
        final int cursorPos = guardIndex + 35;
        guardStep = cursorPos % 128;
        if (cursorPos % 2 == 0) {
            if (tag == null) {
                return result;
            }
            result = 1;
        } else if (tag == null) {
            return result;
        }
        
        // The first call to reach this line triggers creation of the holder's map.
        Integer tmpVal = NameIndexHolder.NAME_INDEX.get(tag);
        if (tmpVal != null) {
            int cursor = guardIndex + 51;
            guardStep = cursor % 128;
            result = tmpVal.intValue();
        }
        return result;
    }
    
    /**
     * Creates new mapper instances on each call and returns them in this fixed order. The initial
     * capacity of 49 equals the number of mappers added, so the list never has to grow.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(49);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl mapper1 =
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        result.add(mapper1);
        com.lanranex.evamsdk.DataBinderMapperImpl mapper2 =
                new com.lanranex.evamsdk.DataBinderMapperImpl();
        result.add(mapper2);
        ro.fenbeto.account_statements.DataBinderMapperImpl mapper3 =
                new ro.fenbeto.account_statements.DataBinderMapperImpl();
        result.add(mapper3);
        ro.fenbeto.accounts.DataBinderMapperImpl mapper4 =
                new ro.fenbeto.accounts.DataBinderMapperImpl();
        result.add(mapper4);
        ro.fenbeto.aliaspay.DataBinderMapperImpl mapper5 =
                new ro.fenbeto.aliaspay.DataBinderMapperImpl();
        result.add(mapper5);
        ro.fenbeto.atm.DataBinderMapperImpl mapper6 =
                new ro.fenbeto.atm.DataBinderMapperImpl();
        result.add(mapper6);
        ro.fenbeto.biometrics.DataBinderMapperImpl mapper7 =
                new ro.fenbeto.biometrics.DataBinderMapperImpl();
        result.add(mapper7);
        ro.fenbeto.boot.DataBinderMapperImpl mapper8 =
                new ro.fenbeto.boot.DataBinderMapperImpl();
        result.add(mapper8);
        ro.fenbeto.bt_pay_kids.DataBinderMapperImpl mapper9 =
                new ro.fenbeto.bt_pay_kids.DataBinderMapperImpl();
        result.add(mapper9);
        ro.fenbeto.clicktopay.DataBinderMapperImpl mapper10 =
                new ro.fenbeto.clicktopay.DataBinderMapperImpl();
        result.add(mapper10);
        ro.fenbeto.commons.DataBinderMapperImpl mapper11 =
                new ro.fenbeto.commons.DataBinderMapperImpl();
        result.add(mapper11);
        ro.fenbeto.credit_card.DataBinderMapperImpl mapper12 =
                new ro.fenbeto.credit_card.DataBinderMapperImpl();
        result.add(mapper12);
        ro.fenbeto.deposits.DataBinderMapperImpl mapper13 =
                new ro.fenbeto.deposits.DataBinderMapperImpl();
        result.add(mapper13);
        ro.fenbeto.devoptions.DataBinderMapperImpl mapper14 =
                new ro.fenbeto.devoptions.DataBinderMapperImpl();
        result.add(mapper14);
        ro.fenbeto.donations.DataBinderMapperImpl mapper15 =
                new ro.fenbeto.donations.DataBinderMapperImpl();
        result.add(mapper15);
        ro.fenbeto.enrollment.DataBinderMapperImpl mapper16 =
                new ro.fenbeto.enrollment.DataBinderMapperImpl();
        result.add(mapper16);
        ro.fenbeto.feature_assetmanagement.DataBinderMapperImpl mapper17 =
                new ro.fenbeto.feature_assetmanagement.DataBinderMapperImpl();
        result.add(mapper17);
        ro.fenbeto.feature_chatbot.DataBinderMapperImpl mapper18 =
                new ro.fenbeto.feature_chatbot.DataBinderMapperImpl();
        result.add(mapper18);
        ro.fenbeto.feature_credit_insurance.DataBinderMapperImpl mapper19 =
                new ro.fenbeto.feature_credit_insurance.DataBinderMapperImpl();
        result.add(mapper19);
        ro.fenbeto.feature_designated_owner.DataBinderMapperImpl mapper20 =
                new ro.fenbeto.feature_designated_owner.DataBinderMapperImpl();
        result.add(mapper20);
        ro.fenbeto.feature_google_pay.DataBinderMapperImpl mapper21 =
                new ro.fenbeto.feature_google_pay.DataBinderMapperImpl();
        result.add(mapper21);
        ro.fenbeto.feature_invite_a_friend.DataBinderMapperImpl mapper22 =
                new ro.fenbeto.feature_invite_a_friend.DataBinderMapperImpl();
        result.add(mapper22);
        ro.fenbeto.feature_new_personal_data_update.DataBinderMapperImpl mapper23 =
                new ro.fenbeto.feature_new_personal_data_update.DataBinderMapperImpl();
        result.add(mapper23);
        ro.fenbeto.feature_open_banking.DataBinderMapperImpl mapper24 =
                new ro.fenbeto.feature_open_banking.DataBinderMapperImpl();
        result.add(mapper24);
        ro.fenbeto.feature_pago.DataBinderMapperImpl mapper25 =
                new ro.fenbeto.feature_pago.DataBinderMapperImpl();
        result.add(mapper25);
        ro.fenbeto.feature_personal_data_update.DataBinderMapperImpl mapper26 =
                new ro.fenbeto.feature_personal_data_update.DataBinderMapperImpl();
        result.add(mapper26);
        ro.fenbeto.feature_pin_setup.DataBinderMapperImpl mapper27 =
                new ro.fenbeto.feature_pin_setup.DataBinderMapperImpl();
        result.add(mapper27);
        ro.fenbeto.feature_pwbt.DataBinderMapperImpl mapper28 =
                new ro.fenbeto.feature_pwbt.DataBinderMapperImpl();
        result.add(mapper28);
        ro.fenbeto.feature_recharge_sim.DataBinderMapperImpl mapper29 =
                new ro.fenbeto.feature_recharge_sim.DataBinderMapperImpl();
        result.add(mapper29);
        ro.fenbeto.feature_scan_barcodes.DataBinderMapperImpl mapper30 =
                new ro.fenbeto.feature_scan_barcodes.DataBinderMapperImpl();
        result.add(mapper30);
        ro.fenbeto.feature_subscriptions.DataBinderMapperImpl mapper31 =
                new ro.fenbeto.feature_subscriptions.DataBinderMapperImpl();
        result.add(mapper31);
        ro.fenbeto.feature_travel.DataBinderMapperImpl mapper32 =
                new ro.fenbeto.feature_travel.DataBinderMapperImpl();
        result.add(mapper32);
        ro.fenbeto.feature_vignette.DataBinderMapperImpl mapper33 =
                new ro.fenbeto.feature_vignette.DataBinderMapperImpl();
        result.add(mapper33);
        ro.fenbeto.fx.DataBinderMapperImpl mapper34 =
                new ro.fenbeto.fx.DataBinderMapperImpl();
        result.add(mapper34);
        ro.fenbeto.garnishments.DataBinderMapperImpl mapper35 =
                new ro.fenbeto.garnishments.DataBinderMapperImpl();
        result.add(mapper35);
        ro.fenbeto.hub.DataBinderMapperImpl mapper36 =
                new ro.fenbeto.hub.DataBinderMapperImpl();
        result.add(mapper36);
        ro.fenbeto.instantpayment.DataBinderMapperImpl mapper37 =
                new ro.fenbeto.instantpayment.DataBinderMapperImpl();
        result.add(mapper37);
        ro.fenbeto.loans.DataBinderMapperImpl mapper38 =
                new ro.fenbeto.loans.DataBinderMapperImpl();
        result.add(mapper38);
        ro.fenbeto.notification.DataBinderMapperImpl mapper39 =
                new ro.fenbeto.notification.DataBinderMapperImpl();
        result.add(mapper39);
        ro.fenbeto.offers.DataBinderMapperImpl mapper40 =
                new ro.fenbeto.offers.DataBinderMapperImpl();
        result.add(mapper40);
        ro.fenbeto.onfido.DataBinderMapperImpl mapper41 =
                new ro.fenbeto.onfido.DataBinderMapperImpl();
        result.add(mapper41);
        ro.fenbeto.overdraft.DataBinderMapperImpl mapper42 =
                new ro.fenbeto.overdraft.DataBinderMapperImpl();
        result.add(mapper42);
        ro.fenbeto.p2p.DataBinderMapperImpl mapper43 =
                new ro.fenbeto.p2p.DataBinderMapperImpl();
        result.add(mapper43);
        ro.fenbeto.pay.payment.DataBinderMapperImpl mapper44 =
                new ro.fenbeto.pay.payment.DataBinderMapperImpl();
        result.add(mapper44);
        ro.fenbeto.pensions.DataBinderMapperImpl mapper45 =
                new ro.fenbeto.pensions.DataBinderMapperImpl();
        result.add(mapper45);
        ro.fenbeto.roundup.DataBinderMapperImpl mapper46 =
                new ro.fenbeto.roundup.DataBinderMapperImpl();
        result.add(mapper46);
        ro.fenbeto.sca.DataBinderMapperImpl mapper47 =
                new ro.fenbeto.sca.DataBinderMapperImpl();
        result.add(mapper47);
        ro.fenbeto.scanner.DataBinderMapperImpl mapper48 =
                new ro.fenbeto.scanner.DataBinderMapperImpl();
        result.add(mapper48);
        ro.fenbeto.settings.DataBinderMapperImpl mapper49 =
                new ro.fenbeto.settings.DataBinderMapperImpl();
        result.add(mapper49);
        // guardStep is derived from guardIndex here; for example, 112 + 77 = 189, stored as 61.
        int cursor = guardIndex + 77;
        guardStep = cursor % 128;
        if (cursor % 2 == 0) {
            // throws a NullPointerException on even counter values
            ((Object) null).hashCode();
        }
        return result;
    }
    /**
     * Throws e itself: the cast to T is erased at run time, so no ClassCastException occurs and
     * checked throwables pass without being declared. The RuntimeException return type only lets
     * callers write throw before the call, so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
