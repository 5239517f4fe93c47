package ro.fenbeto.enrollment;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import java.util.HashMap;
import internal.BinderMapperBase;
import internal.DecodeCursor;
import internal.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BinderMapperBase {
    private static char[] charTable;
    private static long tableKey;
    private static final byte[] emptyBytes = {};
    private static final int tableSeed;
    private static int roundA;
    private static int roundB;
    private static int roundFlag;
    private static final SparseIntArray layoutIdLookup;

    // Builds a string byte by byte, each step subtracting the next table byte.
    private static void decodeString(int lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int index = offsetSeed * 4 + 4;
        int length = 1 - lengthSeed * 3;
        byte[] source = emptyBytes;
        int value = valueSeed * 4 + 112;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = length + -index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class LayoutIdLookup {
        // Decoded keys mapped to layout resource ids.
        static final HashMap<String, Integer> layoutIds;
        private static final byte[] encodedBytes = {};
        private static final int seed;
        private static int indexA = 0;
        private static int indexB = 1;
        private static int readPos = 0;
        private static int toggle = 1;
        private static long baseKey;
        private static char[] encodedChars;

        static {
            seed = 209;
            initDecodeTables();
            HashMap<String, Integer> hashMap = new HashMap<>(51);
            Object[] key1 = new Object[1];
            decodeChars(33, (char) 53599, 0, key1);
            hashMap.put(((String) key1[0]).intern(), R.layout.activity_add_non_bt_card);
            Object[] key2 = new Object[1];
            decodeChars(34, (char) 18938, 33, key2);
            hashMap.put(((String) key2[0]).intern(), R.layout.activity_add_payment_card);
            Object[] key3 = new Object[1];
            decodeChars(30, (char) 40478, 67, key3);
            hashMap.put(((String) key3[0]).intern(), R.layout.activity_card_details);
            Object[] key4 = new Object[1];
            decodeChars(27, (char) 34499, 97, key4);
            hashMap.put(((String) key4[0]).intern(), R.layout.activity_card_info);
            Object[] key5 = new Object[1];
            decodeChars(42, (char) 0, 124, key5);
            hashMap.put(((String) key5[0]).intern(), R.layout.activity_card_installment_details);
            Object[] key6 = new Object[1];
            decodeChars(35, (char) 20567, 166, key6);
            hashMap.put(((String) key6[0]).intern(), R.layout.activity_card_installments);
            Object[] key7 = new Object[1];
            decodeChars(34, (char) 0, 201, key7);
            hashMap.put(((String) key7[0]).intern(), R.layout.activity_card_presentment);
            Object[] key8 = new Object[1];
            decodeChars(39, (char) 0, 235, key8);
            hashMap.put(((String) key8[0]).intern(), R.layout.activity_client_identification);
            Object[] key9 = new Object[1];
            decodeChars(35, (char) 17934, 274, key9);
            hashMap.put(((String) key9[0]).intern(), R.layout.activity_credit_line_costs);
            Object[] key10 = new Object[1];
            decodeChars(40, (char) 0, 309, key10);
            hashMap.put(((String) key10[0]).intern(), R.layout.activity_customize_virtual_card);
            Object[] key11 = new Object[1];
            decodeChars(21, (char) 0, 349, key11);
            hashMap.put(((String) key11[0]).intern(), R.layout.activity_cvv);
            Object[] key12 = new Object[1];
            decodeChars(33, (char) 45309, 370, key12);
            hashMap.put(((String) key12[0]).intern(), R.layout.activity_enter_birthdate);
            Object[] key13 = new Object[1];
            decodeChars(27, (char) 15394, 403, key13);
            hashMap.put(((String) key13[0]).intern(), R.layout.activity_enter_otp);
            Object[] key14 = new Object[1];
            decodeChars(40, (char) 0, 430, key14);
            hashMap.put(((String) key14[0]).intern(), R.layout.activity_generic_update_overlay);
            Object[] key15 = new Object[1];
            decodeChars(39, (char) 0, 470, key15);
            hashMap.put(((String) key15[0]).intern(), R.layout.activity_merchant_transactions);
            Object[] key16 = new Object[1];
            decodeChars(48, (char) 17787, 509, key16);
            hashMap.put(((String) key16[0]).intern(), R.layout.activity_new_payment_experience_overlay);
            Object[] key17 = new Object[1];
            decodeChars(29, (char) 60968, 557, key17);
            hashMap.put(((String) key17[0]).intern(), R.layout.activity_order_cards);
            Object[] key18 = new Object[1];
            decodeChars(36, (char) 34574, 586, key18);
            hashMap.put(((String) key18[0]).intern(), R.layout.activity_payment_statistics);
            Object[] key19 = new Object[1];
            decodeChars(44, (char) 8327, 622, key19);
            hashMap.put(((String) key19[0]).intern(), R.layout.activity_payment_statistics_details);
            Object[] key20 = new Object[1];
            decodeChars(45, (char) 6507, 666, key20);
            hashMap.put(((String) key20[0]).intern(), R.layout.activity_payment_transaction_details);
            Object[] key21 = new Object[1];
            decodeChars(37, (char) 34763, 711, key21);
            hashMap.put(((String) key21[0]).intern(), R.layout.activity_pick_country_prefix);
            Object[] key22 = new Object[1];
            decodeChars(33, (char) 0, 748, key22);
            hashMap.put(((String) key22[0]).intern(), R.layout.activity_pick_otp_option);
            Object[] key23 = new Object[1];
            decodeChars(42, (char) 18588, 781, key23);
            hashMap.put(((String) key23[0]).intern(), R.layout.activity_transaction_cancellacion);
            Object[] key24 = new Object[1];
            decodeChars(32, (char) 0, 823, key24);
            hashMap.put(((String) key24[0]).intern(), R.layout.dialog_first_card_added);
            Object[] key25 = new Object[1];
            decodeChars(39, (char) 0, 855, key25);
            hashMap.put(((String) key25[0]).intern(), R.layout.dialog_first_card_added_no_nfc);
            Object[] key26 = new Object[1];
            decodeChars(39, (char) 45143, 894, key26);
            hashMap.put(((String) key26[0]).intern(), R.layout.dialog_first_non_bt_card_added);
            Object[] key27 = new Object[1];
            decodeChars(30, (char) 47006, 933, key27);
            hashMap.put(((String) key27[0]).intern(), R.layout.dialog_perform_payoff);
            Object[] key28 = new Object[1];
            decodeChars(26, (char) 26905, 963, key28);
            hashMap.put(((String) key28[0]).intern(), R.layout.fragment_add_card);
            Object[] key29 = new Object[1];
            decodeChars(36, (char) 55929, 989, key29);
            hashMap.put(((String) key29[0]).intern(), R.layout.fragment_atm_update_overlay);
            Object[] key30 = new Object[1];
            decodeChars(29, (char) 17272, 1025, key30);
            hashMap.put(((String) key30[0]).intern(), R.layout.fragment_credit_line);
            Object[] key31 = new Object[1];
            decodeChars(39, (char) 47611, 1054, key31);
            hashMap.put(((String) key31[0]).intern(), R.layout.fragment_non_bt_update_overlay);
            Object[] key32 = new Object[1];
            decodeChars(38, (char) 0, 1093, key32);
            hashMap.put(((String) key32[0]).intern(), R.layout.fragment_payment_transactions);
            Object[] key33 = new Object[1];
            decodeChars(35, (char) 0, 1131, key33);
            hashMap.put(((String) key33[0]).intern(), R.layout.fragment_payments_turnover);
            Object[] key34 = new Object[1];
            decodeChars(35, (char) 0, 1166, key34);
            hashMap.put(((String) key34[0]).intern(), R.layout.layout_bt_payment_transfer);
            Object[] key35 = new Object[1];
            decodeChars(32, (char) 5640, 1201, key35);
            hashMap.put(((String) key35[0]).intern(), R.layout.layout_card_installment);
            Object[] key36 = new Object[1];
            decodeChars(35, (char) 0, 1233, key36);
            hashMap.put(((String) key36[0]).intern(), R.layout.layout_country_prefix_card);
            Object[] key37 = new Object[1];
            decodeChars(40, (char) 0, 1268, key37);
            hashMap.put(((String) key37[0]).intern(), R.layout.layout_custom_checked_text_view);
            Object[] key38 = new Object[1];
            decodeChars(37, (char) 0, 1308, key38);
            hashMap.put(((String) key38[0]).intern(), R.layout.layout_statistics_categories);
            Object[] key39 = new Object[1];
            decodeChars(34, (char) 3422, 1345, key39);
            hashMap.put(((String) key39[0]).intern(), R.layout.layout_statistics_details);
            Object[] key40 = new Object[1];
            decodeChars(45, (char) 0, 1379, key40);
            hashMap.put(((String) key40[0]).intern(), R.layout.layout_transaction_cancellation_item);
            Object[] key41 = new Object[1];
            decodeChars(47, (char) 28796, 1424, key41);
            hashMap.put(((String) key41[0]).intern(), R.layout.layout_transaction_cancellation_reason);
            Object[] key42 = new Object[1];
            decodeChars(26, (char) 59793, 1471, key42);
            hashMap.put(((String) key42[0]).intern(), R.layout.view_bottom_sheet);
            Object[] key43 = new Object[1];
            decodeChars(34, (char) 0, 1497, key43);
            hashMap.put(((String) key43[0]).intern(), R.layout.view_credit_line_progress);
            Object[] key44 = new Object[1];
            decodeChars(30, (char) 0, 1531, key44);
            hashMap.put(((String) key44[0]).intern(), R.layout.view_cumulative_limit);
            Object[] key45 = new Object[1];
            decodeChars(22, (char) 52721, 1561, key45);
            hashMap.put(((String) key45[0]).intern(), R.layout.view_merchant);
            Object[] key46 = new Object[1];
            decodeChars(26, (char) 0, 1583, key46);
            hashMap.put(((String) key46[0]).intern(), R.layout.view_movable_card);
            Object[] key47 = new Object[1];
            decodeChars(44, (char) 7582, 1609, key47);
            hashMap.put(((String) key47[0]).intern(), R.layout.view_select_virtual_card_background);
            Object[] key48 = new Object[1];
            decodeChars(24, (char) 6082, 1653, key48);
            hashMap.put(((String) key48[0]).intern(), R.layout.view_tap_to_pos);
            Object[] key49 = new Object[1];
            decodeChars(35, (char) 0, 1677, key49);
            hashMap.put(((String) key49[0]).intern(), R.layout.view_transactions_skeleton);
            Object[] key50 = new Object[1];
            decodeChars(31, (char) 0, 1712, key50);
            hashMap.put(((String) key50[0]).intern(), R.layout.view_turnover_progress);
            Object[] key51 = new Object[1];
            decodeChars(37, (char) 11375, 1743, key51);
            hashMap.put(((String) key51[0]).intern(), R.layout.view_virtual_card_background);
            layoutIds = hashMap;
            int i = readPos + 83;
            toggle = i % 128;
            if (i % 2 == 0) {
            }
        }

        // Decodes count chars starting at offset through reflectively resolved helpers.
        private static void decodeChars(int count, char key, int offset, Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                long[] values = new long[count];
                cursor.position = 0;
                while (true) {
                    if (!(cursor.position < count)) {
                        break;
                    }
                    try {
                        int round = indexA + 71;
                        indexB = round % 128;
                        if (round % 2 != 0) {
                        }
                        char encoded = encodedChars[cursor.position + offset];
                        Object[] charArgs = new Object[1];
                        charArgs[0] = Integer.valueOf(encoded);
                        Object charMethod = ReflectionCache.methods.get(-1906896943);
                        if (charMethod == null) {
                            Class charClass = (Class) ReflectionCache.loadClass((char) 36300, 1202, 60);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(first, second, (byte) second, nameOut);
                            charMethod = charClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-1906896943, charMethod);
                        }
                        long longValue = ((Long) ((Method) charMethod).invoke(null, charArgs)).longValue();
                        long index = cursor.position;
                        long mixKey = baseKey;
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = mixKey;
                        mixArgs[1] = index;
                        mixArgs[0] = Long.valueOf(longValue);
                        Object mixMethod = ReflectionCache.methods.get(-1618389283);
                        if (mixMethod == null) {
                            Class[] mixTypes = {Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE};
                            mixMethod = ((Class) ReflectionCache.loadClass((char) 58378, 123, 24)).getMethod("", mixTypes);
                            ReflectionCache.methods.put(-1618389283, mixMethod);
                        }
                        values[cursor.position] = ((Long) ((Method) mixMethod).invoke(null, mixArgs)).longValue();
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = cursor;
                        stepArgs[0] = cursor;
                        Object stepMethod = ReflectionCache.methods.get(-583565890);
                        if (stepMethod == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(first, second, (byte) (second - 1), nameOut);
                            stepMethod = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                char[] chars = new char[values.length];
                cursor.position = 0;
                while (true) {
                    if (!(cursor.position < count)) {
                        String str = new String(chars);
                        int round = indexA + 67;
                        indexB = round % 128;
                        if (!(round % 2 == 0)) {
                            out[0] = str;
                            return;
                        } else {
                            try {
                                int length = ((Object[]) null).length;
                                out[0] = str;
                                return;
                            } catch (Throwable nullFailure) {
                                throw nullFailure;
                            }
                        }
                    } else {
                        chars[cursor.position] = (char) ((int) values[cursor.position]);
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = cursor;
                            stepArgs[0] = cursor;
                            Object stepMethod = ReflectionCache.methods.get(-583565890);
                            if (stepMethod == null) {
                                Class stepClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeMemberName(first, second, (byte) (second - 1), nameOut);
                                stepMethod = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

}
