package ro.fenbeto.feature_pago;

import java.lang.reflect.Method;
import java.util.HashMap;
import support.DataBinderMapperBase;
import support.IndexCounter;
import support.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    private static long longKey;
    private static char[] charTable;
    private static final byte[] byteTable;
    private static final int byteSeed;
    private static int branchCounter;
    private static int branchState;
    private static int stateValue;
    private static int stateCounter;

    // Decodes a string out of the byte table into out[0].
    private static void decodeBytes(byte offset, short length, byte seed, Object[] out) {
        int dataIndex = offset + 4;
        int count = length * 4 + 1;
        int key = seed * 4 + 112;
        byte[] src = byteTable;
        byte[] buf = new byte[count];
        int decodedIndex;
        if (src == null) {
            decodedIndex = 0;
            key += -dataIndex;
        } else {
            decodedIndex = 0;
        }
        while (true) {
            dataIndex++;
            int nextIndex = decodedIndex + 1;
            buf[decodedIndex] = (byte) key;
            if (nextIndex == count) {
                out[0] = new String(buf, 0);
                return;
            }
            byte delta = src[dataIndex];
            decodedIndex = nextIndex;
            key += -delta;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class LayoutIdLookup {
        private static char[] encodedChars;
        private static long charKey;
        private static final byte[] emptyBytes = {};
        private static final int seed;
        private static int roundCounter;
        private static int roundState;
        private static int lookupCounter;
        private static int lookupState;
        static final HashMap<String, Integer> layoutIds;

        static {
            seed = 96;
            roundCounter = 0;
            roundState = 1;
            lookupCounter = 0;
            lookupState = 1;
            initTables();
            layoutIds = new HashMap<>(63);
            Object[] name = new Object[1];
            decodeChars(43, '\0', 0, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_bill_payment_confirmation);
            name = new Object[1];
            decodeChars(38, '\0', 43, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_bill_payment_details);
            name = new Object[1];
            decodeChars(41, '\0', 81, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_bill_scan_extra_details);
            name = new Object[1];
            decodeChars(48, '\0', 122, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_confirm_multiple_bills_payment);
            name = new Object[1];
            decodeChars(42, '\u45a3', 170, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_confirm_one_bill_payment);
            name = new Object[1];
            decodeChars(46, '\0', 212, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_confirm_request_bill_payment);
            name = new Object[1];
            decodeChars(43, '\0', 258, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_confirm_scan_bill_payment);
            name = new Object[1];
            decodeChars(46, '\u0311', 301, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_confirm_subscription_payment);
            name = new Object[1];
            decodeChars(35, '\u1ef9', 347, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_connect_with_pago);
            name = new Object[1];
            decodeChars(40, '\0', 382, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_multiple_bills_details);
            name = new Object[1];
            decodeChars(34, '\0', 422, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_bill_viewer);
            name = new Object[1];
            decodeChars(41, '\u9fcd', 456, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_connection_loading);
            name = new Object[1];
            decodeChars(40, '\u1b9f', 497, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_location_settings);
            name = new Object[1];
            decodeChars(28, '\0', 537, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_promo);
            name = new Object[1];
            decodeChars(39, '\0', 565, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_provider_connect);
            name = new Object[1];
            decodeChars(39, '\u46f6', 604, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_provider_consent);
            name = new Object[1];
            decodeChars(32, '\uac97', 643, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pago_providers);
            name = new Object[1];
            decodeChars(38, '\u55f8', 675, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pay_bills_onboarding);
            name = new Object[1];
            decodeChars(40, '\0', 713, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_pick_subscription_card);
            name = new Object[1];
            decodeChars(40, '\0', 753, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_provider_bills_history);
            name = new Object[1];
            decodeChars(34, '\u82be', 793, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_provider_details);
            name = new Object[1];
            decodeChars(42, '\0', 827, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_scanned_provider_details);
            name = new Object[1];
            decodeChars(33, '\uacb3', 869, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_select_provider);
            name = new Object[1];
            decodeChars(38, '\uc637', 902, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_subscription_details);
            name = new Object[1];
            decodeChars(31, '\0', 940, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.activity_subscriptions);
            name = new Object[1];
            decodeChars(18, '\0', 971, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill);
            name = new Object[1];
            decodeChars(31, '\0', 989, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill_bottom_sheet);
            name = new Object[1];
            decodeChars(26, '\u68e1', 1020, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill_details);
            name = new Object[1];
            decodeChars(25, '\0', 1046, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill_header);
            name = new Object[1];
            decodeChars(34, '\ub605', 1071, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill_payment_details);
            name = new Object[1];
            decodeChars(26, '\0', 1105, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bill_summary);
            name = new Object[1];
            decodeChars(28, '\udf14', 1131, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_bills_skeleton);
            name = new Object[1];
            decodeChars(34, '\0', 1159, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_connect_pago_account);
            name = new Object[1];
            decodeChars(34, '\ub8e1', 1193, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_consumption_location);
            name = new Object[1];
            decodeChars(48, '\u2358', 1227, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_consumption_location_list_skeleton);
            name = new Object[1];
            decodeChars(25, '\u5206', 1275, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_empty_state);
            name = new Object[1];
            decodeChars(34, '\0', 1300, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_grid_layout_skeleton);
            name = new Object[1];
            decodeChars(32, '\0', 1334, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_location_check_box);
            name = new Object[1];
            decodeChars(38, '\0', 1366, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_location_header_skeleton);
            name = new Object[1];
            decodeChars(37, '\0', 1404, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_location_icons_skeleton);
            name = new Object[1];
            decodeChars(36, '\0', 1441, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_add_provider_card);
            name = new Object[1];
            decodeChars(35, '\0', 1477, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_card_placeholder);
            name = new Object[1];
            decodeChars(24, '\ua5a4', 1512, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_cards);
            name = new Object[1];
            decodeChars(32, '\0', 1536, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_provider_card);
            name = new Object[1];
            decodeChars(23, '\0', 1568, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_step);
            name = new Object[1];
            decodeChars(31, '\uabbb', 1591, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_pago_summary_card);
            name = new Object[1];
            decodeChars(43, '\0', 1622, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_premium_provider_bottom_sheet);
            name = new Object[1];
            decodeChars(39, '\ub8c4', 1665, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_premium_subscription_card);
            name = new Object[1];
            decodeChars(22, '\0', 1704, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_provider);
            name = new Object[1];
            decodeChars(28, '\u9341', 1726, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_provider_image);
            name = new Object[1];
            decodeChars(36, '\uce1d', 1754, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_provider_list_skeleton);
            name = new Object[1];
            decodeChars(31, '\0', 1790, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_provider_skeleton);
            name = new Object[1];
            decodeChars(30, '\0', 1821, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_providers_header);
            name = new Object[1];
            decodeChars(35, '\u4053', 1851, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_scanned_provider_card);
            name = new Object[1];
            decodeChars(35, '\u655a', 1886, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_scanned_provider_item);
            name = new Object[1];
            decodeChars(40, '\0', 1921, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_standard_subscription_card);
            name = new Object[1];
            decodeChars(33, '\ucf0a', 1961, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscription_action);
            name = new Object[1];
            decodeChars(53, '\ube8e', 1994, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscription_before_you_go_bottom_sheet);
            name = new Object[1];
            decodeChars(32, '\0', 2047, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscription_cards);
            name = new Object[1];
            decodeChars(33, '\0', 2079, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscription_option);
            name = new Object[1];
            decodeChars(47, '\udba7', 2112, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscription_options_bottom_sheet);
            name = new Object[1];
            decodeChars(39, '\u5dd1', 2159, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_subscriptions_placeholder);
            name = new Object[1];
            decodeChars(41, '\ue63e', 2198, name);
            layoutIds.put(((String) name[0]).intern(), R.layout.view_unlimited_subscription_card);
            int step = lookupCounter + 125;
            lookupState = step % 128;
            if (step % 2 == 0) {}
        }

        // Decodes a layout key from the encoded char table into out[0], using reflective helpers.
        private static void decodeChars(int length, char key, int offset, Object[] out) {
            try {
                IndexCounter counter = new IndexCounter();
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable failure;
                decode:
                {
                    while (counter.index < length) {
                        int position = counter.index;
                        char encoded = encodedChars[counter.index + offset];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, (byte) second, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long index = counter.index;
                        long keyValue = charKey;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, (byte) second, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    char[] chars = new char[decoded.length];
                    counter.index = 0;
                    int step = roundCounter + 11;
                    roundState = step % 128;
                    if (step % 2 == 0) {}
                    while (counter.index < length) {
                        int next = roundState + 11;
                        roundCounter = next % 128;
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, (byte) second, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
