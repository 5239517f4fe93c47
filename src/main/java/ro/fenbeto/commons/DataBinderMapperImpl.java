package ro.fenbeto.commons;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import internal.BaseDataBinderMapper;
import internal.IndexCounter;
import internal.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    private static char[] encodedChars;
    private static long key;
    private static final byte[] encodedBytes;
    private static final int encodedBytesBase;
    private static int loopCheck;
    private static int loopSeed;
    private static int initCheck;
    private static int initSeed;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        int zero = 0;
        encodedBytes = new byte[]{};
        encodedBytesBase = 207;
        loopCheck = 0;
        loopSeed = 1;
        initCheck = 0;
        initSeed = 1;
        initDecoderData();
        // Maps layout resource ids to the binding indices used by this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_delivery_address, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_delivery_edit_address, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_delivery_pick_branch, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_delivery_select_address_field, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_update_success, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_to_know, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inter_cards_transfer_inputs, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_card, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_contact, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reinstall_app, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_under_construction, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_item, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bt_contact_button_view, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_button_view, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_could_not_contact_server, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_csd_violation, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_email, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_maintenance, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_phone, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invalid_phone_number, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_input, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_numbered_list_info, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_list, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_contact_number, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_phone_prefix, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_security_violation, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_tutorial, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_notes, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updated_tnc, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_id_instructions, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_bt_transactions, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_up_transactions_list, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_item, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_person_card, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_non_bt_payment_transfer, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radiobutton_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_subtitle_value_radio_button_view, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_agreement, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_application_logo, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_offer_card, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_pref, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_placeholder, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_welcome_info, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clearable_input_text_view, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_person, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contacts_header, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_countdown, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_country_prefix, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_location_item, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cvv_and_pan, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_card, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_label, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_input_field, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_input_field_yellow, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_banners, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_editable_contact_person, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligible_card, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_payment_card, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrolled_card, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrolled_cards, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature_option, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_action, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_stepper, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_stepper_2, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_indeterminate_progress, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_toast, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_amount, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_phone_number, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text_header, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_installments_header, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_instant_transfer_activity, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inter_cards_transfer_card, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_value, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_as_contact, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_tooltip, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_drawer_item, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_label, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_label_with_icon, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_payment_card_available, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_numbered_list_item, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_info, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_open_account, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_open_virtual_accoun, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pago_input_amount, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pago_input_text, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_card, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_transfer_details, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pin, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_edit_text, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_contact_transaction, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_image, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_label, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_label_icon, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_terms, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_text, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_two_labels, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper_item, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_label, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_term_item, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_subtitle_switch, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_subtitle_value, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_search_edit_text, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tooltip, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_item, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_activity, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_item, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_welcome_info_item, 117);
        int check = initSeed + 101;
        initCheck = check % 128;
        switch (check % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                break;
        }
    }

    // Decodes length chars of encodedChars, starting at offset, into a String stored in out[0].
    private static void decodeString(int length, char keyChar, int offset, Object[] out) {
        try {
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                switch (counter.index < length ? 1 : 0) {
                    case 1:
                        {
                            int next = loopSeed + 33;
                            loopCheck = next % 128;
                            switch (next % 2 != 0 ? 1 : 0) {
                                case 0:
                                    {
                                        int position = counter.index;
                                        char encoded = encodedChars[counter.index + offset];
                                        long charValue;
                                        try {
                                            Object[] args = {(int) encoded};
                                            Object method = ReflectionCache.cache.get(-1906896943);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeByteString(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.cache.put(-1906896943, method);
                                            }
                                            charValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        long step = counter.index;
                                        long seed = key;
                                        long mixed;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) keyChar;
                                            args[2] = seed;
                                            args[1] = step;
                                            args[0] = charValue;
                                            Object method = ReflectionCache.cache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.cache.put(-1618389283, method);
                                            }
                                            mixed = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        decoded[position] = mixed;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.cache.get(-583565890);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeByteString(first, second, (byte) (second + 1), name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.cache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    }
                                default:
                                    {
                                        int position = counter.index;
                                        char encoded = encodedChars[offset / counter.index];
                                        long charValue;
                                        try {
                                            Object[] args = {(int) encoded};
                                            Object method = ReflectionCache.cache.get(-1906896943);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeByteString(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.cache.put(-1906896943, method);
                                            }
                                            charValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        long step = counter.index;
                                        long seed = key;
                                        long mixed;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) keyChar;
                                            args[2] = seed;
                                            args[1] = step;
                                            args[0] = charValue;
                                            Object method = ReflectionCache.cache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.cache.put(-1618389283, method);
                                            }
                                            mixed = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        decoded[position] = mixed;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.cache.get(-583565890);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeByteString(first, second, (byte) (second + 1), name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.cache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            char[] chars = new char[decoded.length];
                            counter.index = 0;
                            int current;
                            Exception error;
                            try {
                                current = loopCheck;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            int next = current + 99;
                            int nextSeed = next % 128;
                            try {
                                loopSeed = nextSeed;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            if (next % 2 == 0) {}
                            while (true) {
                                int position;
                                try {
                                    position = counter.index;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                                if (position >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                chars[counter.index] = (char) (int) decoded[counter.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.cache.get(-583565890);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeByteString(first, second, (byte) (second + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            break;
                        }
                }
                // Reflection failures are unwrapped to their underlying cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
