package ro.fenbeto.commons;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import internal.BaseDataBinderMapper;
import internal.IndexCounter;
import o.ReflectionCache;

import ro.fenbeto.pay.R;
import android.view.View;
import databinding.BackgroundBinding;
import databinding.BarcodeBinding;
import databinding.BindingComponent;
import databinding.BubbleErrorBinding;
import databinding.BubbleFocusBinding;
import databinding.BubbleInfoBinding;
import databinding.BubbleLambdaBinding;
import databinding.BubblePresenterBinding;
import databinding.BubbleStateBinding;
import databinding.BubbleTitleBinding;
import databinding.BubbleVisibilityBinding;
import databinding.CaptureBubbleFactoryBinding;
import databinding.CapturePresenterFactoryBinding;
import databinding.ContentBinding;
import databinding.ContentDefaultBinding;
import databinding.DefaultRequirementsBinding;
import databinding.DrivingLicenceBinding;
import databinding.DutchIdBinding;
import o.EditAddressBinding;
import databinding.InterruptBinding;
import databinding.LivenessBinding;
import databinding.LockedBinding;
import databinding.OnDeviceBinding;
import databinding.OnDeviceMappingBinding;
import databinding.OnDeviceSecondaryBinding;
import databinding.OnDeviceTypeBinding;
import databinding.PassportAccessBinding;
import databinding.PassportBinding;
import databinding.PassportExtractorBinding;
import databinding.PostCaptureBinding;
import databinding.PostCaptureFactoryBinding;
import databinding.PostCaptureFiveBinding;
import databinding.PostCaptureFourBinding;
import databinding.PostCaptureThreeBinding;
import databinding.ProfileBinding;
import databinding.RealTimeBinding;
import databinding.RealTimeValidationBinding;
import databinding.RenderVisibilityBinding;
import databinding.RetainedResultsBinding;
import databinding.RomanianIdBinding;
import databinding.SubtitleBinding;
import databinding.TitleBinding;
import databinding.UsDrivingBackAccessBinding;
import databinding.UsDrivingBackBinding;
import databinding.UsDrivingBackHighEndBinding;
import databinding.UsDrivingFrontBinding;
import databinding.ValidationBinding;
import databinding.ValidationTypeBinding;
import databinding.ViewBindingBase;
import databinding.VisibilityBinding;
import databinding.VisibleBinding;
import databinding.WarningIconBinding;
import o.BarcodeValidationResult;
import o.BlurValidationResult;
import o.DeviceInfoCompanion;
import o.DeviceInfoserializer;
import o.DeviceMetadataserializer;
import o.DocType;
import o.DocTypeCompanion1;
import o.DocumentBinaryMedia;
import o.DocumentCreate;
import o.DocumentCreateResponse;
import o.DocumentCreateResponseserializer;
import o.DocumentFeatures;
import o.DocumentFeaturesCompanion;
import o.DocumentField;
import o.DocumentFieldCompanion;
import com.onfido.api.client.data.DocumentIssuer;
import o.DocumentIssuerserializer;
import o.DocumentMediaCompanion;
import o.EncoderException;
import o.ErrorParser;
import o.FaceOnDocumentValidationResult;
import domain.Layout52Binding;
import domain.Layout54Binding;
import domain.Layout56Binding;
import domain.Layout57Binding;
import domain.Layout59Binding;
import domain.Layout69Binding;
import domain.Layout75Binding;
import domain.Layout78Binding;
import domain.Layout83Binding;
import domain.Layout85Binding;
import domain.Layout86Binding;
import domain.Layout90Binding;
import domain.Layout91Binding;
import domain.Layout92Binding;
import domain.Layout96Binding;
import domain.Layout98Binding;
import domain.LayoutBinding;
import o.MRZValidationResult;
import o.OnDeviceValidationResult;
import com.onfido.android.sdk.workflow.internal.network.OnfidoHttpException;
import o.OnfidoHttpExceptionCompanion;
import o.ValidationType;
import o.WaitingScreenThreshold;
import o.WaitingScreenThresholdLongWaiting1;
import o.WaitingScreenThresholdShortWaiting1;
import o.WorkflowHttpExceptionMapper;
import o.WorkflowHttpExceptionMapperKt;
import o.WorkflowSupportedDocumentsRepository_Factory;
import o.WorkflowSupportedDocumentsRepository_FactoryInstanceHolder;
import o.WorkflowSupportedDocumentsStore;
import java.util.ArrayList;
import java.util.List;
import o.DocumentMediaIntegrity;
import o.DocumentMediaUploadResponse;
import o.DocumentMediaUploadResponseCompanion;
import o.DocumentProperty;
import o.DocumentPropertyCompanion;
import o.DocumentUpload;
import o.DocumentUploadCompanion;
import o.DocumentValidationWarningsBundle;
import o.Layout102Binding;
import o.Layout104Binding;
import o.Layout105Binding;
import o.Layout108Binding;
import o.Layout109Binding;
import o.Layout112Binding;
import o.Layout113Binding;
import o.Layout114Binding;
import o.Layout116Binding;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;
import java.nio.ByteBuffer;
import java.util.HashMap;
import shared.LoopCounter;
import java.nio.CharBuffer;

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

    private static int readCounter;

    private static int lastCounter;

    // Creates the binding for a layout id once the view's tag matches the expected one.
    private final ViewBindingBase createBinding(BindingComponent component, View view, int layoutId,
            Object tag) {
        ViewBindingBase binding;
        // Every numbered case either breaks right after assigning binding or throws. So binding is
        // always assigned once control reaches the return, and no case falls through into the
        // next.
        switch (layoutId) {
                case 1: {
                    Object[] expected = new Object[1];
                    // The decoded text comes back through a one-element array rather than a return
                    // value. The cast on the next line throws ClassCastException if anything other
                    // than a String is stored there, and a NullPointerException if the slot is
                    // left null.
                    decodeString(39, '\0', 4440, expected);
                    // equals compares content, so interning does not change the outcome. Calling
                    // equals on the decoded text rather than on tag means a null tag gives false
                    // instead of throwing, and so takes the exception path below.
                    if (((String) expected[0]).intern().equals(tag)) {
                        // The constructor is reached only after the tag matched. A view whose tag
                        // differs never gets bound with this class.
                        binding = new ProfileBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // The arguments of each case follow one pattern. The second call's first
                    // argument is the first call's plus 26 (39 + 26 = 65). Its third argument is
                    // the first call's third plus first (4440 + 39 = 4479).
                    decodeString(65, '\u98c6', 4479, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    // StringBuilder.append(Object) writes "null" for a null tag and otherwise uses
                    // the tag's toString, so the message is built even when tag is null.
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    // The exception is not caught here and reaches the caller of createBinding. A
                    // mismatched tag is an error, not a null result.
                    throw new IllegalArgumentException(message);
                }
                case 2: {
                    Object[] expected = new Object[1];
                    // Each case's values end where the next higher id's begin. 4326 + 44 + 70 =
                    // 4440, the third argument used for id 1.
                    decodeString(44, '\0', 4326, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new EditAddressBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // Same pattern as id 1: 44 + 26 = 70 and 4326 + 44 = 4370.
                    decodeString(70, '\u4ddf', 4370, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 3: {
                    Object[] expected = new Object[1];
                    // 4214 + 43 + 69 = 4326, the third argument used for id 2.
                    decodeString(43, '\uf46d', 4214, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(69, '\u6b4b', 4257, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 4: {
                    Object[] expected = new Object[1];
                    // 4084 + 52 + 78 = 4214, the third argument used for id 3.
                    decodeString(52, '\ue6e3', 4084, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RealTimeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(78, '\0', 4136, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 5: {
                    Object[] expected = new Object[1];
                    // 3998 + 30 + 56 = 4084, the third argument used for id 4.
                    decodeString(30, '\u5e58', 3998, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RealTimeValidationBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 4028, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 6: {
                    Object[] expected = new Object[1];
                    // 3898 + 37 + 63 = 3998, the third argument used for id 5.
                    decodeString(37, '\u7b23', 3898, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(63, '\0', 3935, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 7: {
                    Object[] expected = new Object[1];
                    // 3812 + 30 + 56 = 3898, the third argument used for id 6.
                    decodeString(30, '\0', 3812, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceSecondaryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u410a', 3842, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 8: {
                    Object[] expected = new Object[1];
                    // 3696 + 45 + 71 = 3812, the third argument used for id 7.
                    decodeString(45, '\0', 3696, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceTypeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(71, '\0', 3741, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 9: {
                    Object[] expected = new Object[1];
                    // 3620 + 25 + 51 = 3696, the third argument used for id 8.
                    decodeString(25, '\0', 3620, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceMappingBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(51, '\u9d5f', 3645, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 10: {
                    Object[] expected = new Object[1];
                    // 3534 + 30 + 56 = 3620, the third argument used for id 9.
                    decodeString(30, '\0', 3534, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RenderVisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u5187', 3564, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 11: {
                    Object[] expected = new Object[1];
                    // 3454 + 27 + 53 = 3534, the third argument used for id 10.
                    decodeString(27, '\u6e37', 3454, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BackgroundBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u0f56', 3481, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 12: {
                    Object[] expected = new Object[1];
                    // 3368 + 30 + 56 = 3454, the third argument used for id 11.
                    decodeString(30, '\u18a8', 3368, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new LockedBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u2178', 3398, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 13: {
                    Object[] expected = new Object[1];
                    // 3280 + 31 + 57 = 3368, the third argument used for id 12.
                    decodeString(31, '\0', 3280, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ContentDefaultBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\uec7b', 3311, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 14: {
                    Object[] expected = new Object[1];
                    // 3182 + 36 + 62 = 3280, the third argument used for id 13.
                    decodeString(36, '\u6e49', 3182, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleTitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(62, '\u0e12', 3218, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 15: {
                    Object[] expected = new Object[1];
                    // 3116 + 20 + 46 = 3182, the third argument used for id 14.
                    decodeString(20, '\u75f3', 3116, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new VisibleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(46, '\u1d75', 3136, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 16: {
                    Object[] expected = new Object[1];
                    // 3014 + 38 + 64 = 3116, the third argument used for id 15.
                    decodeString(38, '\u7f6a', 3014, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new CapturePresenterFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(64, '\u47c3', 3052, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 17: {
                    Object[] expected = new Object[1];
                    // 2922 + 33 + 59 = 3014, the third argument used for id 16.
                    decodeString(33, '\u9ad1', 2922, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new WarningIconBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(59, '\u0544', 2955, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 18: {
                    Object[] expected = new Object[1];
                    // 2816 + 40 + 66 = 2922, the third argument used for id 17.
                    decodeString(40, '\0', 2816, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ContentBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(66, '\0', 2856, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 19: {
                    Object[] expected = new Object[1];
                    // 2732 + 29 + 55 = 2816, the third argument used for id 18.
                    decodeString(29, '\0', 2732, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleLambdaBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(55, '\uaf99', 2761, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 20: {
                    Object[] expected = new Object[1];
                    // 2652 + 27 + 53 = 2732, the third argument used for id 19.
                    decodeString(27, '\0', 2652, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleErrorBinding(component, view);
                        int step = readCounter + 61;
                        lastCounter = step % 128;
                        switch (step % 2 == 0 ? 69 : 45) {
                            case 45:
                                break;
                            default:
                                try {
                                    ((Object) null).hashCode();
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u3da4', 2679, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 21: {
                    Object[] expected = new Object[1];
                    // 2562 + 32 + 58 = 2652, the third argument used for id 20.
                    decodeString(32, '\0', 2562, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new SubtitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(58, '\u99fa', 2594, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 22: {
                    Object[] expected = new Object[1];
                    // 2482 + 27 + 53 = 2562, the third argument used for id 21.
                    decodeString(27, '\0', 2482, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new TitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u3dbc', 2509, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 23: {
                    Object[] expected = new Object[1];
                    // 2404 + 26 + 52 = 2482, the third argument used for id 22.
                    decodeString(26, '\u90ba', 2404, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleFocusBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\ue9c0', 2430, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 24: {
                    Object[] expected = new Object[1];
                    // 2306 + 36 + 62 = 2404, the third argument used for id 23.
                    decodeString(36, '\ue7bc', 2306, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleInfoBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(62, '\ufe24', 2342, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 25: {
                    Object[] expected = new Object[1];
                    // 2224 + 28 + 54 = 2306, the third argument used for id 24.
                    decodeString(28, '\ue13f', 2224, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new InterruptBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(54, '\udbc8', 2252, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 26: {
                    Object[] expected = new Object[1];
                    // 2130 + 34 + 60 = 2224, the third argument used for id 25.
                    decodeString(34, '\0', 2130, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleStateBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\ub87d', 2164, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 27: {
                    Object[] expected = new Object[1];
                    // 2050 + 27 + 53 = 2130, the third argument used for id 26.
                    decodeString(27, '\0', 2050, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new VisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\ue65e', 2077, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 28: {
                    Object[] expected = new Object[1];
                    // 1954 + 35 + 61 = 2050, the third argument used for id 27.
                    decodeString(35, '\0', 1954, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubblePresenterBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\0', 1989, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 29: {
                    Object[] expected = new Object[1];
                    // 1862 + 33 + 59 = 1954, the third argument used for id 28.
                    decodeString(33, '\0', 1862, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleVisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(59, '\0', 1895, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 30: {
                    Object[] expected = new Object[1];
                    // 1768 + 34 + 60 = 1862, the third argument used for id 29.
                    decodeString(34, '\u36f4', 1768, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new CaptureBubbleFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\ua23c', 1802, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 31: {
                    Object[] expected = new Object[1];
                    // 1680 + 31 + 57 = 1768, the third argument used for id 30.
                    decodeString(31, '\u6257', 1680, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 1711, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 32: {
                    Object[] expected = new Object[1];
                    // 1598 + 28 + 54 = 1680, the third argument used for id 31.
                    decodeString(28, '\ud0c5', 1598, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportExtractorBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(54, '\uea9e', 1626, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 33: {
                    Object[] expected = new Object[1];
                    // 1518 + 27 + 53 = 1598, the third argument used for id 32.
                    decodeString(27, '\ue809', 1518, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RetainedResultsBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\0', 1545, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 34: {
                    Object[] expected = new Object[1];
                    // 1410 + 41 + 67 = 1518, the third argument used for id 33.
                    decodeString(41, '\0', 1410, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureThreeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(67, '\0', 1451, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 35: {
                    Object[] expected = new Object[1];
                    // 1310 + 37 + 63 = 1410, the third argument used for id 34.
                    decodeString(37, '\u31e1', 1310, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFourBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(63, '\ue159', 1347, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 36: {
                    Object[] expected = new Object[1];
                    // 1222 + 31 + 57 = 1310, the third argument used for id 35.
                    decodeString(31, '\u33ba', 1222, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\u47d1', 1253, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 37: {
                    Object[] expected = new Object[1];
                    // 1108 + 44 + 70 = 1222, the third argument used for id 36.
                    decodeString(44, '\u061a', 1108, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFiveBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(70, '\0', 1152, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 38: {
                    Object[] expected = new Object[1];
                    // 1024 + 29 + 55 = 1108, the third argument used for id 37.
                    decodeString(29, '\0', 1024, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new LivenessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(55, '\u3deb', 1053, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 39: {
                    Object[] expected = new Object[1];
                    // 928 + 35 + 61 = 1024, the third argument used for id 38.
                    decodeString(35, '\0', 928, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportAccessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\0', 963, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 40: {
                    Object[] expected = new Object[1];
                    // 824 + 39 + 65 = 928, the third argument used for id 39.
                    decodeString(39, '\u6f0c', 824, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DrivingLicenceBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(65, '\u4129', 863, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 41: {
                    Object[] expected = new Object[1];
                    // 756 + 21 + 47 = 824, the third argument used for id 40.
                    decodeString(21, '\u74d7', 756, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackAccessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\u102b', 777, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 42: {
                    Object[] expected = new Object[1];
                    // 666 + 32 + 58 = 756, the third argument used for id 41.
                    decodeString(32, '\0', 666, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackHighEndBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(58, '\0', 698, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 43: {
                    Object[] expected = new Object[1];
                    // 546 + 47 + 73 = 666, the third argument used for id 42.
                    decodeString(47, '\ue737', 546, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DutchIdBinding(component, view);
                        int step = readCounter + 93;
                        lastCounter = step % 128;
                        if (step % 2 == 0) {}
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(73, '\u702e', 593, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 44: {
                    Object[] expected = new Object[1];
                    // 478 + 21 + 47 = 546, the third argument used for id 43.
                    decodeString(21, '\0', 478, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DefaultRequirementsBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\0', 499, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 45: {
                    Object[] expected = new Object[1];
                    // 406 + 23 + 49 = 478, the third argument used for id 44.
                    decodeString(23, '\0', 406, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingFrontBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(49, '\u9a04', 429, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 46: {
                    Object[] expected = new Object[1];
                    // 320 + 30 + 56 = 406, the third argument used for id 45.
                    decodeString(30, '\0', 320, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 350, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 47: {
                    Object[] expected = new Object[1];
                    // 226 + 34 + 60 = 320, the third argument used for id 46.
                    decodeString(34, '\0', 226, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RomanianIdBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\0', 260, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 48: {
                    Object[] expected = new Object[1];
                    // 152 + 24 + 50 = 226, the third argument used for id 47.
                    decodeString(24, '\u807a', 152, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ValidationBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(50, '\0', 176, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 49: {
                    Object[] expected = new Object[1];
                    // 86 + 20 + 46 = 152, the third argument used for id 48.
                    decodeString(20, '\u6edb', 86, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ValidationTypeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(46, '\u46f2', 106, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 50: {
                    Object[] expected = new Object[1];
                    // The highest id starts the chain at 0. 0 + 30 = 30 for the prefix call, and
                    // 30 + 56 = 86 is the third argument used for id 49.
                    decodeString(30, '\0', 0, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BarcodeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u92d1', 30, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                // Ids 0, negative ids and anything above 50 land here. No tag check runs and no
                // exception is thrown, so callers must expect null for layouts this mapper does
                // not own.
                default:
                    binding = null;
                    break;
        }
        // Non-null only when a numbered case matched its tag; a mismatch never reaches this line
        // because it throws first.
        return binding;
    }

    private static int readIndex;

    private static long cachedValue;

    private static int callCounter;

    // Creates the binding for the given layout id once the view's tag matches the expected one.
    private final LayoutBinding createWorkFor(BindingComponent component, View view, int layoutId, Object tag) {
        int counter = callCounter + 63;
        readIndex = counter % 128;
        LayoutBinding work;
        switch (layoutId) {
            case 51: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0000', 8812, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new BarcodeValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u0000', 8843, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 52: {
                Object[] expected = new Object[1];
                decodeString(39, '\u0e4f', 8708, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout52Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 8747, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 53: {
                Object[] expected = new Object[1];
                decodeString(28, '\uac22', 8626, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new BlurValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 8654, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 54: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 8542, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout54Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u8286', 8571, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 55: {
                Object[] expected = new Object[1];
                decodeString(23, '\ucc17', 8470, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new FaceOnDocumentValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(49, '\u4c37', 8493, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 56: {
                Object[] expected = new Object[1];
                decodeString(28, '\u0000', 8388, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout56Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 8416, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 57: {
                Object[] expected = new Object[1];
                decodeString(39, '\u6e84', 8284, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout57Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 8323, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 58: {
                Object[] expected = new Object[1];
                decodeString(25, '\u3cfb', 8208, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new MRZValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(51, '\u0000', 8233, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 59: {
                Object[] expected = new Object[1];
                decodeString(26, '\ue6e7', 8130, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout59Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 8156, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 60: {
                Object[] expected = new Object[1];
                decodeString(26, '\u845c', 8052, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThreshold(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u8724', 8078, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 61: {
                Object[] expected = new Object[1];
                decodeString(30, '\u0000', 7966, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThresholdLongWaiting1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(56, '\uac6b', 7996, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 62: {
                Object[] expected = new Object[1];
                decodeString(37, '\u0000', 7866, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new OnDeviceValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\u2deb', 7903, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 63: {
                Object[] expected = new Object[1];
                decodeString(29, '\ue1f6', 7782, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThresholdShortWaiting1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u0000', 7811, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 64: {
                Object[] expected = new Object[1];
                decodeString(37, '\u50e8', 7682, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new OnfidoHttpException(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\uc4d8', 7719, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 65: {
                Object[] expected = new Object[1];
                decodeString(27, '\u0000', 7602, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new OnfidoHttpExceptionCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\ua922', 7629, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 66: {
                Object[] expected = new Object[1];
                decodeString(32, '\uc86a', 7512, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowHttpExceptionMapperKt(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u2da3', 7544, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 67: {
                Object[] expected = new Object[1];
                decodeString(27, '\u0000', 7432, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowHttpExceptionMapper(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\u2f4f', 7459, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 68: {
                Object[] expected = new Object[1];
                decodeString(28, '\u24b0', 7350, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsRepository_Factory(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 7378, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 69: {
                Object[] expected = new Object[1];
                decodeString(28, '\u0000', 7268, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout69Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 7296, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 70: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 7184, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsRepository_FactoryInstanceHolder(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u1941', 7213, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 71: {
                Object[] expected = new Object[1];
                decodeString(32, '\u0000', 7094, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsStore(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u4563', 7126, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 72: {
                Object[] expected = new Object[1];
                decodeString(34, '\u0000', 7000, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ErrorParser(component, view);
                }
                Object[] message = new Object[1];
                decodeString(60, '\u0000', 7034, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 73: {
                Object[] expected = new Object[1];
                decodeString(36, '\u0000', 6902, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ValidationType(component, view);
                }
                Object[] message = new Object[1];
                decodeString(62, '\u0000', 6938, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 74: {
                Object[] expected = new Object[1];
                decodeString(24, '\u5f56', 6828, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new EncoderException(component, view);
                }
                Object[] message = new Object[1];
                decodeString(50, '\u0000', 6852, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 75: {
                Object[] expected = new Object[1];
                decodeString(26, '\u0000', 6750, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout75Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 6776, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 76: {
                Object[] expected = new Object[1];
                decodeString(32, '\uf768', 6660, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DeviceInfoCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u9c43', 6692, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 77: {
                Object[] expected = new Object[1];
                decodeString(24, '\u674a', 6586, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    DeviceInfoserializer deviceInfoserializer = new DeviceInfoserializer(component, view);
                    int next = callCounter + 7;
                    readIndex = next % 128;
                    return deviceInfoserializer;
                }
                Object[] message = new Object[1];
                decodeString(50, '\u0000', 6610, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 78: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0000', 6498, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout78Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u817e', 6529, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 79: {
                Object[] expected = new Object[1];
                decodeString(33, '\u0000', 6406, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DeviceMetadataserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(59, '\ud1c5', 6439, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 80: {
                Object[] expected = new Object[1];
                decodeString(39, '\u0000', 6302, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocTypeCompanion1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\ueb8d', 6341, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 81: {
                Object[] expected = new Object[1];
                decodeString(39, '\uc03b', 6198, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocType(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u2d84', 6237, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 82: {
                Object[] expected = new Object[1];
                decodeString(19, '\u0000', 6134, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentBinaryMedia(component, view);
                }
                Object[] message = new Object[1];
                decodeString(45, '\u49a1', 6153, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 83: {
                Object[] expected = new Object[1];
                decodeString(25, '\u1866', 6058, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout83Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(51, '\u5d87', 6083, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 84: {
                Object[] expected = new Object[1];
                decodeString(27, '\u7a27', 5978, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreate(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\u7c7a', 6005, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 85: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 5894, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout85Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\ud5b1', 5923, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 86: {
                Object[] expected = new Object[1];
                decodeString(36, '\u0000', 5796, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    Layout86Binding binding = new Layout86Binding(component, view);
                    int next = (callCounter + 125) % 128;
                    readIndex = next;
                    switch (next % 2 == 0 ? 16 : '\u0017') {
                        case 16:
                            break;
                        default:
                            try {
                                int trap = 22 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return binding;
                }
                Object[] message = new Object[1];
                decodeString(62, '\u0000', 5832, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 87: {
                Object[] expected = new Object[1];
                decodeString(30, '\u77a7', 5710, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreateResponse(component, view);
                }
                Object[] message = new Object[1];
                decodeString(56, '\u539b', 5740, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 88: {
                Object[] expected = new Object[1];
                decodeString(40, '\ue4bb', 5604, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreateResponseserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(66, '\u0000', 5644, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 89: {
                Object[] expected = new Object[1];
                decodeString(39, '\u644d', 5500, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFeatures(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 5539, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 90: {
                Object[] expected = new Object[1];
                decodeString(32, '\u0000', 5410, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout90Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u0000', 5442, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 91: {
                Object[] expected = new Object[1];
                decodeString(24, '\u0000', 5336, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout91Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(50, '\u1cb0', 5360, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 92: {
                Object[] expected = new Object[1];
                decodeString(26, '\u0000', 5258, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout92Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 5284, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 93: {
                Object[] expected = new Object[1];
                decodeString(33, '\u0000', 5166, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentField(component, view);
                }
                Object[] message = new Object[1];
                decodeString(59, '\udb4a', 5199, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 94: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0d79', 5078, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFeaturesCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u4dd7', 5109, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 95: {
                Object[] expected = new Object[1];
                decodeString(29, '\u8334', 4994, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentIssuer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\uac0a', 5023, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 96: {
                Object[] expected = new Object[1];
                decodeString(26, '\u99e4', 4916, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout96Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\uff29', 4942, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 97: {
                Object[] expected = new Object[1];
                decodeString(38, '\u0000', 4814, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFieldCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(64, '\u0000', 4852, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 98: {
                Object[] expected = new Object[1];
                decodeString(17, '\ubd21', 4754, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout98Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(43, '\u0000', 4771, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 99: {
                Object[] expected = new Object[1];
                decodeString(37, '\u422e', 4654, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentIssuerserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\u0000', 4691, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 100: {
                Object[] expected = new Object[1];
                decodeString(42, '\u0000', 4544, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentMediaCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(68, '\u0ac2', 4586, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            default:
                work = null;
                return work;
        }
    }

    private static char[] scrambledChars;

    private static long decodeSeed;

    /**
     * position and cursor are only ever assigned a sum taken % 128, and each update reads the
     * other field.
     */
    private static int position;

    private static int cursor;

    // Maps layout resource ids to internal layout ids.
    private static final SparseIntArray internalLayoutIds;

    // Internal layout ids 101..117.
    private final updateWork getBinderForGroup2(getWorkInfosByTag component, View view, int internalId, Object viewTag) {
        int zero = 0;
        updateWork binding;
        // Each case builds its binding only when the view tag equals the decoded expected string.
        // Any other tag throws IllegalArgumentException, including one that is not a String, since
        // String.equals is false for other types. Ids 118..150 reach the default branch and give
        // null.
        switch (internalId) {
            case 101:
                {
                    Object[] expected = new Object[1];
                    // Within a case, the third argument of the second call equals this call's
                    // third argument plus its first: 10238 + 26 = 10264. 10264 + 52 = 10316, which
                    // is the value write uses for the null-tag message.
                    decodeString(26, '\u8c8f', 10238, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaIntegrity(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // The first argument here is 26 more than in the expected-tag call of the same
                    // case (52 vs 26). The same gap holds in most other cases, e.g. 31 and 57, or
                    // 35 and 61.
                    decodeString(52, '\0', 10264, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    // StringBuilder.append(Object) goes through String.valueOf, so a tag of any
                    // type can be printed in the message.
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 102:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\u7094', 10160, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout102Binding(component, view);
                        int next = cursor + 55;
                        position = next % 128;
                        switch (next % 2 == 0 ? 1 : zero) {
                            case 0:
                                try {
                                    int unused = 60 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\ub23d', 10186, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 103:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\ub950', 10072, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaUploadResponse(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 10103, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 104:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\u8af4', 9994, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout104Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\0', 10020, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 105:
                {
                    Object[] expected = new Object[1];
                    decodeString(25, '\uca9f', 9918, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout105Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(51, '\uaa0f', 9943, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 106:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 9830, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentProperty(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 9861, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 107:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\0', 9752, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaUploadResponseCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\0', 9778, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 108:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\0', 9674, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout108Binding(component, view);
                        int next = position + 1;
                        cursor = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\u9865', 9700, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 109:
                {
                    Object[] expected = new Object[1];
                    decodeString(23, '\uf9cc', 9602, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout109Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(49, '\0', 9625, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 110:
                {
                    Object[] expected = new Object[1];
                    decodeString(35, '\u6324', 9506, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentPropertyCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\u628f', 9541, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 111:
                {
                    Object[] expected = new Object[1];
                    decodeString(34, '\uf12e', 9412, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentUpload(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\u6948', 9446, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 112:
                {
                    Object[] expected = new Object[1];
                    decodeString(38, '\uf17e', 9310, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout112Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(64, '\ueb98', 9348, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 113:
                {
                    Object[] expected = new Object[1];
                    decodeString(21, '\u75d9', 9242, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout113Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\u4f02', 9263, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 114:
                {
                    Object[] expected = new Object[1];
                    decodeString(30, '\u2eff', 9156, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout114Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 9186, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 115:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 9068, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentValidationWarningsBundle(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 9099, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 116:
                {
                    Object[] expected = new Object[1];
                    decodeString(27, '\0', 8988, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout116Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u306a', 9015, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 117:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 8900, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentUploadCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\u777f', 8931, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Group 2 ids with no case give null, matching the null that write returns for
            // unmapped layouts.
            default:
                binding = null;
                break;
        }
        return binding;
    }

    /**
     * Returns null for an unmapped layout. Throws RuntimeException if the root view has no tag.
     * Otherwise it dispatches on the internal id: 1..50 go to group 0, 51..100 to group 1, and
     * 101..150 to group 2.
     */
    @Override
    public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled
        // here.
        int internalId = internalLayoutIds.get(layoutId);
        // 12 and 64 are only branch labels. The sign of internalId alone decides the branch.
        switch (internalId > 0 ? 12 : 64) {
            case 64:
                break;
            default:
                {
                    int next = cursor + 77;
                    position = next % 128;
                    if (next % 2 != 0) {}
                    Object viewTag = view.getTag();
                    // Every mapped layout needs a tagged root view. A null tag is rejected here,
                    // before any group is chosen.
                    if (viewTag == null) {
                        Object[] decoded = new Object[1];
                        decodeString(20, '\u0aac', 10316, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new RuntimeException(message);
                    }
                    int next2 = cursor + 23;
                    position = next2 % 128;
                    if (next2 % 2 != 0) {}
                    // Internal ids are split into groups of 50.
                    int group = (internalId - 1) / 50;
                    // For example, 101 gives (101 - 1) / 50 = 2 and 100 gives 99 / 50 = 1. Only
                    // group 0 takes the default branch.
                    switch (group != 0 ? 0 : 1) {
                        case 0:
                            if (group != 1) {
                                int next3 = position + 65;
                                cursor = next3 % 128;
                                if (next3 % 2 == 0) {}
                                // Ids of 151 and above reach group 3 or more and get null instead
                                // of an exception.
                                if (group == 2) {
                                    return getBinderForGroup2(component, view, internalId, viewTag);
                                }
                                return null;
                            }
                            return getBinderForGroup1(component, view, internalId, viewTag);
                        default:
                            return getBinderForGroup0(component, view, internalId, viewTag);
                    }
                }
        }
        return null;
    }

    /**
     * The multi-view variant never builds a binding; it only returns null or throws. A null or
     * empty views array skips every check.
     */
    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
        int next = position + 43;
        cursor = next % 128;
        if (next % 2 == 0) {}
        check: switch (views != null ? 46 : 34) {
            case 46:
                // The tag check runs only for a mapped layout, and the mapping uses the same > 0
                // rule as write.
                if (views.length != 0) {
                    switch (internalLayoutIds.get(layoutId) > 0 ? 75 : 5) {
                        case 5:
                            break;
                        default:
                            {
                                int next2 = position + 97;
                                cursor = next2 % 128;
                                switch (next2 % 2 == 0 ? 55 : 45) {
                                    case 45:
                                        if (views[0].getTag() == null) {
                                            break;
                                        }
                                        break check;
                                    default:
                                        if (views[1].getTag() == null) {
                                            break;
                                        }
                                        break check;
                                }
                                // Reached only when the checked view has a null tag. It throws
                                // with the same decoded message as write.
                                Object[] decoded = new Object[1];
                                decodeString(20, '\u0aac', 10316, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new RuntimeException(message);
                            }
                    }
                }
                break;
            default:
                break;
        }
        int next3 = cursor + 1;
        position = next3 % 128;
        if (next3 % 2 != 0) {}
        return null;
    }

    /**
     * Looks up the id registered for a tag in LayoutIdLookup.keys. A null tag returns 0 without a
     * lookup.
     */
    @Override
    public int read(String tag) {
        int result = 0;
        int next = cursor + 25;
        position = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                switch (tag == null ? 1 : 0) {
                    case 0:
                        result = 1;
                        break;
                    default:
                        return result;
                }
                break;
            default:
                switch (tag == null ? 46 : 98) {
                    case 98:
                        result = 0;
                        break;
                    default:
                        return result;
                }
                break;
        }
        // The stored values must be Integer; any other type fails this cast with
        // ClassCastException.
        Number number = (Integer) LayoutIdLookup.keys.get(tag);
        switch (number != null ? 0 : 1) {
            case 1:
                break;
            default:
                {
                    // A found key returns its mapped value. A key that is not found leaves result
                    // as set in the branch above.
                    result = number.intValue();
                    int next2 = position + 97;
                    cursor = next2 % 128;
                    switch (next2 % 2 != 0 ? 0 : 1) {
                        default:
                            return result;
                    }
                }
        }
        return result;
    }

    /**
     * Mappers of the library modules this module's layouts depend on. A new list with new
     * instances is built on each call, sized for exactly two entries.
     */
    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        ArrayList<getLastCancelAllTimeMillis> list = new ArrayList<>(2);
        // The base-adapters mapper from the data binding library comes first, followed by the
        // SDK's own mapper.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        int next = position + 109;
        cursor = next % 128;
        if (next % 2 == 0) {}
        return list;
    }

    private static char[] decodedChars;

    private static long seedValue;

    static void initTables() {
        try {
            byte[] array = "".getBytes("ISO-8859-1");
            char[] chars = new char[10336];
            ByteBuffer.wrap(array).asCharBuffer().get(chars, 0, chars.length);
            decodedChars = chars;
            seedValue = 1149661483958480172L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final class LookupTables {
        private static final byte[] emptyBytes = new byte[0];
        private static char[] chars;
        private static long timestamp;
        private static final int keyRounds;
        private static int index;
        private static int offset;
        private static int readCount;
        private static int counter;

        static final HashMap<String, Integer> lookup;
    }

    // Builds a string whose bytes are accumulated from the encoded table, starting at a derived offset.
    private static void decodeString5(byte offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] table = encodedBytes;
        int position = 4 - (offsetSeed * 3);
        int value = (valueSeed * 4) + 112;
        byte[] result = new byte[(lengthSeed * 2) + 1];
        int last = result.length - 1;
        int current = 0;
        if (table == null) {
            value = position + last;
            position++;
        }
        while (true) {
            result[current] = (byte) value;
            if (current != last) {
                value += table[position];
                current++;
                position++;
            } else {
                out[0] = new String(result, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] keyChars;

    private static long keyMask;

    private static final int decodeBase;

    private static int decodeCounter;

    private static int decodeState;

    private static int flowCounter;

    private static final SparseIntArray layoutIdLookup;

    /**
     * Nested holder whose static block builds layoutIds once, when the JVM initializes LayoutKeys.
     * Under the JVM's class-init lock, that happens on the first use of a LayoutKeys member, not
     * when DataBinderMapperImpl loads. Other threads see the finished map, but nothing here makes
     * later writes to it thread-safe.
     */
    static final class LayoutKeys {
        private static char[] keyChars;
        private static long keyMask;
        private static final int decodeBase;
        private static int decodeCounter;
        private static int decodeState;
        private static int flowCounter;
        private static int flowState;
        static final HashMap<String, Integer> layoutIds;

        static {
            // These fields get their values in this order before writeKey() and the decode calls
            // run. Any exception thrown in this block surfaces as ExceptionInInitializerError, and
            // every later access to LayoutKeys then fails with NoClassDefFoundError.
            decodeBase = 122;
            decodeCounter = 0;
            decodeState = 1;
            flowCounter = 0;
            flowState = 1;
            // writeKey() runs once, before the first decode call and before the map exists.
            writeKey();
            // The initial capacity of 117 matches the number of put calls below, one per layout.
            layoutIds = new HashMap<>(117);
            // Layout tag keys are stored encoded and decoded while the class loads.
            Object[] key;
            // Each entry gets a fresh one-slot array that decode writes its result into. Reusing
            // an array could hand a stale string from the previous entry to put if a call left the
            // slot untouched.
            key = new Object[1];
            // The third arguments are running offsets: each one is the previous offset plus the
            // previous call's first argument. For example 0 + 39 = 39, 39 + 44 = 83 and 83 + 43 =
            // 126. Inserting, removing or resizing one entry shifts every offset after it, and the
            // last call ends at 3606 + 31 = 3637.
            decode(39, '\0', 0, key);
            // If decode leaves key[0] null, the cast passes but intern() throws
            // NullPointerException, which aborts class initialization. If two entries produce
            // equal strings, the later put silently replaces the earlier layout id.
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_card_delivery_address);
            key = new Object[1];
            decode(44, '\0', 39, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_card_delivery_edit_address);
            key = new Object[1];
            decode(43, '\u0e6b', 83, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_card_delivery_pick_branch);
            key = new Object[1];
            decode(52, '\0', 126, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_card_delivery_select_address_field);
            key = new Object[1];
            decode(30, '\0', 178, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_confirmation);
            key = new Object[1];
            decode(37, '\0', 208, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_data_update_success);
            key = new Object[1];
            decode(30, '%', 245, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_good_to_know);
            key = new Object[1];
            decode(45, '\u9a6b', 275, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_inter_cards_transfer_inputs);
            key = new Object[1];
            decode(25, '\u96be', 320, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_loading);
            key = new Object[1];
            decode(30, '\0', 345, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_phone_number);
            key = new Object[1];
            decode(27, '\0', 375, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_pick_card);
            key = new Object[1];
            decode(30, '\u9587', 402, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_pick_contact);
            key = new Object[1];
            decode(31, '\0', 432, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_reinstall_app);
            key = new Object[1];
            decode(36, '\u4ab3', 463, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.activity_under_construction);
            key = new Object[1];
            decode(20, '\0', 499, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.bullet_item);
            key = new Object[1];
            decode(38, '\0', 519, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.custom_bt_contact_button_view);
            key = new Object[1];
            decode(33, '\u1b68', 557, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.custom_radio_button_view);
            key = new Object[1];
            decode(40, '\ub335', 590, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_could_not_contact_server);
            key = new Object[1];
            decode(29, '\0', 630, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_csd_violation);
            key = new Object[1];
            decode(27, '\uac11', 659, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_enter_email);
            key = new Object[1];
            decode(32, '\0', 686, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_full_maintenance);
            key = new Object[1];
            decode(27, '\u9cd6', 718, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_input_phone);
            key = new Object[1];
            decode(26, '\udda7', 745, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_input_text);
            key = new Object[1];
            decode(36, '\0', 771, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_invalid_phone_number);
            key = new Object[1];
            decode(28, '\ub875', 807, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_number_input);
            key = new Object[1];
            decode(34, '\0', 835, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_numbered_list_info);
            key = new Object[1];
            decode(27, '\0', 869, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_option_list);
            key = new Object[1];
            decode(35, '\u1c20', 896, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_pick_contact_number);
            key = new Object[1];
            decode(33, '\0', 931, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_pick_phone_prefix);
            key = new Object[1];
            decode(34, '\u3267', 964, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_security_violation);
            key = new Object[1];
            decode(31, '\0', 998, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_simple_tutorial);
            key = new Object[1];
            decode(28, '\u1920', 1029, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_update_notes);
            key = new Object[1];
            decode(27, '\0', 1057, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.dialog_updated_tnc);
            key = new Object[1];
            decode(41, '\u1953', 1084, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.fragment_capture_id_instructions);
            key = new Object[1];
            decode(37, '\u8760', 1125, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.fragment_non_bt_transactions);
            key = new Object[1];
            decode(31, '\0', 1162, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.fragment_personal_data);
            key = new Object[1];
            decode(44, '\0', 1193, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.fragment_round_up_transactions_list);
            key = new Object[1];
            decode(29, '\0', 1237, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.layout_checkbox_item);
            key = new Object[1];
            decode(35, '\0', 1266, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.layout_contact_person_card);
            key = new Object[1];
            decode(39, '\u11b0', 1301, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.layout_non_bt_payment_transfer);
            key = new Object[1];
            decode(21, '\u21eb', 1340, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.layout_promo);
            key = new Object[1];
            decode(32, '\0', 1361, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.layout_radiobutton_item);
            key = new Object[1];
            decode(47, '\0', 1393, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.title_subtitle_value_radio_button_view);
            key = new Object[1];
            decode(21, '\u9d01', 1440, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_account);
            key = new Object[1];
            decode(23, '\u66ef', 1461, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_agreement);
            key = new Object[1];
            decode(30, '\0', 1484, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_application_logo);
            key = new Object[1];
            decode(34, '\0', 1514, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_available_offer_card);
            key = new Object[1];
            decode(24, '\0', 1548, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_badge_pref);
            key = new Object[1];
            decode(20, '\0', 1572, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_banner);
            key = new Object[1];
            decode(30, '\uf0d0', 1592, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_card_placeholder);
            key = new Object[1];
            decode(31, '\0', 1622, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_card_welcome_info);
            key = new Object[1];
            decode(39, '\0', 1653, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_clearable_input_text_view);
            key = new Object[1];
            decode(28, '\u5291', 1692, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_contact_person);
            key = new Object[1];
            decode(29, '\0', 1720, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_contacts_header);
            key = new Object[1];
            decode(23, '\uc8cc', 1749, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_countdown);
            key = new Object[1];
            decode(28, '\0', 1772, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_country_prefix);
            key = new Object[1];
            decode(39, '\uf043', 1800, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_credit_card_location_item);
            key = new Object[1];
            decode(25, '\0', 1839, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_cvv_and_pan);
            key = new Object[1];
            decode(26, '\u6504', 1864, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_default_card);
            key = new Object[1];
            decode(26, '\0', 1890, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_drawer_label);
            key = new Object[1];
            decode(30, '\u028c', 1916, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_drop_input_field);
            key = new Object[1];
            decode(37, '\0', 1946, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_drop_input_field_yellow);
            key = new Object[1];
            decode(29, '\u65ef', 1983, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_dynamic_banners);
            key = new Object[1];
            decode(37, '\ud148', 2012, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_editable_contact_person);
            key = new Object[1];
            decode(27, '\0', 2049, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_eligible_card);
            key = new Object[1];
            decode(32, '\ub5a9', 2076, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_empty_payment_card);
            key = new Object[1];
            decode(27, '\ue358', 2108, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_enrolled_card);
            key = new Object[1];
            decode(28, '\ud08a', 2135, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_enrolled_cards);
            key = new Object[1];
            decode(28, '\ud7b3', 2163, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_feature_option);
            key = new Object[1];
            decode(29, '\ufea1', 2191, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_floating_action);
            key = new Object[1];
            decode(32, '\ua587', 2220, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_horizontal_stepper);
            key = new Object[1];
            decode(34, '\0', 2252, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_horizontal_stepper_2);
            key = new Object[1];
            decode(36, '\udc21', 2286, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_indeterminate_progress);
            key = new Object[1];
            decode(24, '\0', 2322, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_info_toast);
            key = new Object[1];
            decode(26, '\ub227', 2346, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_input_amount);
            key = new Object[1];
            decode(32, '\0', 2372, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_input_phone_number);
            key = new Object[1];
            decode(24, '\0', 2404, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_input_text);
            key = new Object[1];
            decode(31, '\ude49', 2428, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_input_text_header);
            key = new Object[1];
            decode(33, '\0', 2459, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_installments_header);
            key = new Object[1];
            decode(39, '\0', 2492, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_instant_transfer_activity);
            key = new Object[1];
            decode(39, '\u7d10', 2531, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_inter_cards_transfer_card);
            key = new Object[1];
            decode(19, '\0', 2570, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_label);
            key = new Object[1];
            decode(25, '\0', 2589, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_label_value);
            key = new Object[1];
            decode(27, '\ue432', 2614, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_me_as_contact);
            key = new Object[1];
            decode(29, '\u93e2', 2641, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_message_tooltip);
            key = new Object[1];
            decode(36, '\0', 2670, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_navigation_drawer_item);
            key = new Object[1];
            decode(30, '\ub89b', 2706, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_navigation_label);
            key = new Object[1];
            decode(40, '\0', 2736, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_navigation_label_with_icon);
            key = new Object[1];
            decode(39, '\uc87c', 2776, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_no_payment_card_available);
            key = new Object[1];
            decode(32, '\u8b97', 2815, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_numbered_list_item);
            key = new Object[1];
            decode(24, '\0', 2847, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_offer_info);
            key = new Object[1];
            decode(26, '\0', 2871, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_open_account);
            key = new Object[1];
            decode(33, '\u195d', 2897, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_open_virtual_accoun);
            key = new Object[1];
            decode(31, '\ub187', 2930, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_pago_input_amount);
            key = new Object[1];
            decode(29, '\0', 2961, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_pago_input_text);
            key = new Object[1];
            decode(26, '\0', 2990, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_payment_card);
            key = new Object[1];
            decode(38, '\uaf1b', 3016, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_payment_transfer_details);
            key = new Object[1];
            decode(17, '\u1336', 3054, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_pin);
            key = new Object[1];
            decode(37, '\0', 3071, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_search_filter_edit_text);
            key = new Object[1];
            decode(42, '\0', 3108, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_selected_contact_transaction);
            key = new Object[1];
            decode(26, '\u7b41', 3150, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_image);
            key = new Object[1];
            decode(26, '\0', 3176, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_label);
            key = new Object[1];
            decode(31, '\u4335', 3202, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_label_icon);
            key = new Object[1];
            decode(26, '\0', 3233, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_terms);
            key = new Object[1];
            decode(25, '\0', 3259, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_text);
            key = new Object[1];
            decode(31, '\0', 3284, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_simple_two_labels);
            key = new Object[1];
            decode(26, '\0', 3315, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_stepper_item);
            key = new Object[1];
            decode(26, '\0', 3341, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_switch_label);
            key = new Object[1];
            decode(23, '\0', 3367, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_term_item);
            key = new Object[1];
            decode(35, '\u150d', 3390, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_title_subtitle_switch);
            key = new Object[1];
            decode(34, '\u232c', 3425, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_title_subtitle_value);
            key = new Object[1];
            decode(38, '\u273d', 3459, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_toolbar_search_edit_text);
            key = new Object[1];
            decode(21, '\uf161', 3497, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_tooltip);
            key = new Object[1];
            decode(30, '\0', 3518, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_transaction_item);
            key = new Object[1];
            decode(31, '\u66d5', 3548, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_transfer_activity);
            key = new Object[1];
            decode(27, '\u5362', 3579, key);
            layoutIds.put(((String) key[0]).intern(), R.layout.view_tutorial_item);
            key = new Object[1];
            decode(31, '\0', 3606, key);
            // Last entry. Its offset 3606 follows from 3579 + 27 on the previous call, so a new
            // entry appended here would start at 3637.
            layoutIds.put(((String) key[0]).intern(), R.layout.view_welcome_info_item);
            // Opaque flow counter; the result is not otherwise used.
            int i = flowCounter + 99;
            // With flowCounter still at 0 this gives 99 % 128 = 99. Java's % keeps the sign of the
            // left operand, so a negative sum gives a value from -127 to 0.
            flowState = i % 128;
            if (i % 2 == 0) {}
        }
    }

    private static char[] table;

    private static int stateB;

    private static int stateA;

    private static final SparseIntArray layoutIds;

    static final class KeyLookup {

        private static char[] source;
        private static long seed;
        private static int keyStateB;
        private static int keyStateA;
        static final HashMap<String, Integer> indexes;

        /**
         * Decodes {@code count} chars of {@link #source} starting at {@code offset} with {@code key},
         * through reflectively resolved helpers, and stores the text in {@code result[0]}.
         */
        private static void decode(int count, char key, int offset, Object[] result) {
            try {
                LoopCounter counter = new LoopCounter();
                long[] values = new long[count];
                counter.index = 0;
                while (true) {
                    Throwable error;
                    // Each pass either handles one index and continues the outer loop, or breaks
                    // out of this switch with a failure. So the default branch is reached only
                    // once every index below count has a value. With count 0 neither loop runs,
                    // and result[0] gets a zero-length string.
                    l2: switch (counter.index < count ? 1 : 0) {
                        case 1:
                            {
                                // The turn value, taken mod 128, goes into keyStateB. Its parity
                                // branch is empty, so it does not change what is decoded.
                                int turn = keyStateA + 113;
                                keyStateB = turn % 128;
                                if (turn % 2 != 0) {}
                                int position = counter.index;
                                // Callers must keep offset + count within source. An out-of-range
                                // read here is outside the inner try blocks and goes straight to
                                // the outer catch.
                                char encoded = source[counter.index + offset];
                                long stepped;
                                try {
                                    Object[] args = {(int) encoded};
                                    // Resolved methods are cached under fixed integer keys. The
                                    // class load and the name lookup happen only on the first
                                    // call, and later calls reuse the cached Method.
                                    Object method = ReflectionCache.cache.get(-1906896943);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte first = (byte) 0;
                                        // (byte) 0 - 1 gives -1, so the third argument below is
                                        // (byte) (-1 + 1) = 0.
                                        byte second = (byte) (first - 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeString5(first, second, (byte) (second + 1), nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], int.class);
                                        ReflectionCache.cache.put(-1906896943, method);
                                    }
                                    stepped = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    // A plain break leaves the labelled switch, not the loop, and
                                    // lands on the cause-unwrapping code after it.
                                    break;
                                }
                                long step = counter.index;
                                long seedValue = seed;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    // The four arguments are filled to match the getMethod
                                    // signature below: the stepped char, the position, the seed,
                                    // and the key widened to int.
                                    args[2] = seedValue;
                                    args[1] = step;
                                    args[0] = stepped;
                                    Object method = ReflectionCache.cache.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("q", long.class, long.class, long.class, int.class);
                                        ReflectionCache.cache.put(-1618389283, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                                values[position] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.cache.get(-583565890);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first - 1);
                                        Object[] nameHolder = new Object[1];
                                        // With second = -1, -second passes 1 here, unlike the 0
                                        // passed for the other lookup.
                                        decodeString5(first, second, (byte) -second, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                            }
                        default:
                            {
                                // The second pass narrows each decoded long to a char. Only the
                                // low 16 bits of each value survive the cast.
                                char[] chars = new char[values.length];
                                counter.index = 0;
                                while (true) {
                                    // 84 means every char is filled. Any other value, here 55,
                                    // falls to the default branch, which stores one char.
                                    switch (counter.index < count ? 55 : 84) {
                                        case 84:
                                            {
                                                String text = new String(chars);
                                                int turn = keyStateA + 67;
                                                keyStateB = turn % 128;
                                                if (turn % 2 != 0) {}
                                                result[0] = text;
                                                return;
                                            }
                                        default:
                                            {
                                                int turn = keyStateA + 103;
                                                keyStateB = turn % 128;
                                                // Both parities store the same char and advance the
                                                // counter through the same cached method.
                                                switch (turn % 2 != 0 ? 1 : 0) {
                                                    case 1:
                                                        chars[counter.index] = (char) (int) values[counter.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = counter;
                                                            args[0] = counter;
                                                            Object method = ReflectionCache.cache.get(-583565890);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        456, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) (first - 1);
                                                                Object[] nameHolder = new Object[1];
                                                                decodeString5(first, second, (byte) -second, nameHolder);
                                                                method = owner.getMethod((String) nameHolder[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.cache.put(-583565890,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                        } catch (Throwable failure) {
                                                            error = failure;
                                                            break;
                                                        }
                                                        try {
                                                            int length = ((Object[]) null).length;
                                                            continue;
                                                        } catch (Throwable failure) {
                                                            throw failure;
                                                        }
                                                    default:
                                                        chars[counter.index] = (char) (int) values[counter.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = counter;
                                                            args[0] = counter;
                                                            Object method = ReflectionCache.cache.get(-583565890);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        456, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) (first - 1);
                                                                Object[] nameHolder = new Object[1];
                                                                decodeString5(first, second, (byte) -second, nameHolder);
                                                                method = owner.getMethod((String) nameHolder[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.cache.put(-583565890,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            // continue restarts the inner while, so the next
                                                            // char is stored without going back through the
                                                            // outer switch.
                                                            continue;
                                                        } catch (Throwable failure) {
                                                            error = failure;
                                                            break;
                                                        }
                                                }
                                                // This is reached only after a failed advance broke
                                                // out of the parity switch. It leaves the outer
                                                // switch so that error is unwrapped below.
                                                break l2;
                                            }
                                    }
                                }
                            }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. The underlying cause is rethrown when present,
                    // otherwise the reflective error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable unexpected) {
                // Every failure, including the cause thrown just above, leaves the method through
                // rethrow.
                throw rethrow(unexpected);
            }
        }
    }

    private static final SparseIntArray idMap;

    static final class StringTable {
        private static long decodeKey;

        private static char[] decodedChars;

        private static final byte[] emptyBytes = {};


        static void initialize() {
            try {
                char[] chars = new char[3637];
                byte[] newBytes = "".getBytes("ISO-8859-1");
                ByteBuffer byteBuffer = ByteBuffer.wrap(newBytes);
                CharBuffer charBuffer = byteBuffer.asCharBuffer();
                charBuffer.get(chars, 0, 3637);
                decodedChars = chars;
                decodeKey = -8383707289870470965l;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Builds a string from a running sum over emptyBytes, starting at the given seeds.
        private static void buildString(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
            int length = lengthSeed * 3 + 1;
            int value = valueSeed * 4 + 112;
            byte[] source = emptyBytes;
            int index = offsetSeed + 4;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                position = 0;
                value = index + value;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                index++;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                position = next;
                value += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
