package ro.fenbeto.enrollment;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import runtime.BaseDataBinderMapper;
import runtime.DecodeCursor;
import runtime.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDNONBTCARD = 1;
  private static final int LAYOUT_ACTIVITYADDPAYMENTCARD = 2;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCARDINFO = 4;

  private static final int LAYOUT_ACTIVITYCARDINSTALLMENTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCARDINSTALLMENTS = 6;

  private static final int LAYOUT_ACTIVITYCARDPRESENTMENT = 7;

  private static final int LAYOUT_ACTIVITYCLIENTIDENTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCREDITLINECOSTS = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEVIRTUALCARD = 10;

  private static final int LAYOUT_ACTIVITYCVV = 11;

  private static final int LAYOUT_ACTIVITYENTERBIRTHDATE = 12;

  private static final int LAYOUT_ACTIVITYENTEROTP = 13;

  private static final int LAYOUT_ACTIVITYGENERICUPDATEOVERLAY = 14;

  private static final int LAYOUT_ACTIVITYMERCHANTTRANSACTIONS = 15;

  private static final int LAYOUT_ACTIVITYNEWPAYMENTEXPERIENCEOVERLAY = 16;

  private static final int LAYOUT_ACTIVITYORDERCARDS = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATISTICS = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATISTICSDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSACTIONDETAILS = 20;

  private static final int LAYOUT_ACTIVITYPICKCOUNTRYPREFIX = 21;

  private static final int LAYOUT_ACTIVITYPICKOTPOPTION = 22;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCANCELLACION = 23;

  private static final int LAYOUT_DIALOGFIRSTCARDADDED = 24;

  private static final int LAYOUT_DIALOGFIRSTCARDADDEDNONFC = 25;

  private static final int LAYOUT_DIALOGFIRSTNONBTCARDADDED = 26;

  private static final int LAYOUT_DIALOGPERFORMPAYOFF = 27;

  private static final int LAYOUT_FRAGMENTADDCARD = 28;

  private static final int LAYOUT_FRAGMENTATMUPDATEOVERLAY = 29;

  private static final int LAYOUT_FRAGMENTCREDITLINE = 30;

  private static final int LAYOUT_FRAGMENTNONBTUPDATEOVERLAY = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTTRANSACTIONS = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTSTURNOVER = 33;

  private static final int LAYOUT_LAYOUTBTPAYMENTTRANSFER = 34;

  private static final int LAYOUT_LAYOUTCARDINSTALLMENT = 35;

  private static final int LAYOUT_LAYOUTCOUNTRYPREFIXCARD = 36;

  private static final int LAYOUT_LAYOUTCUSTOMCHECKEDTEXTVIEW = 37;

  private static final int LAYOUT_LAYOUTSTATISTICSCATEGORIES = 38;

  private static final int LAYOUT_LAYOUTSTATISTICSDETAILS = 39;

  private static final int LAYOUT_LAYOUTTRANSACTIONCANCELLATIONITEM = 40;

  private static final int LAYOUT_LAYOUTTRANSACTIONCANCELLATIONREASON = 41;

  private static final int LAYOUT_VIEWBOTTOMSHEET = 42;

  private static final int LAYOUT_VIEWCREDITLINEPROGRESS = 43;

  private static final int LAYOUT_VIEWCUMULATIVELIMIT = 44;

  private static final int LAYOUT_VIEWMERCHANT = 45;

  private static final int LAYOUT_VIEWMOVABLECARD = 46;

  private static final int LAYOUT_VIEWSELECTVIRTUALCARDBACKGROUND = 47;

  private static final int LAYOUT_VIEWTAPTOPOS = 48;

  private static final int LAYOUT_VIEWTRANSACTIONSSKELETON = 49;

  private static final int LAYOUT_VIEWTURNOVERPROGRESS = 50;

  private static final int LAYOUT_VIEWVIRTUALCARDBACKGROUND = 51;

  private static final SparseIntArray layoutIds;

  private static final byte[] emptyBytes = {};

  private static final int keyBase;

  private static char[] encodedChars;

  private static long baseOffset;

  // Opaque counters updated alongside the string decoding
  private static int decodeOpaqueState;

  private static int decodeOpaqueSeed;

  // Opaque counters updated during class initialization
  private static int initOpaqueState;

  private static int initOpaqueSeed;

  static {
    keyBase = 199;
    decodeOpaqueState = 0;
    decodeOpaqueSeed = 1;
    initOpaqueState = 0;
    initOpaqueSeed = 1;
    initTables();
    layoutIds = new SparseIntArray(51);
    layoutIds.put(R.layout.activity_add_non_bt_card,LAYOUT_ACTIVITYADDNONBTCARD);
    layoutIds.put(R.layout.activity_add_payment_card,LAYOUT_ACTIVITYADDPAYMENTCARD);
    layoutIds.put(R.layout.activity_card_details,LAYOUT_ACTIVITYCARDDETAILS);
    layoutIds.put(R.layout.activity_card_info,LAYOUT_ACTIVITYCARDINFO);
    layoutIds.put(R.layout.activity_card_installment_details,LAYOUT_ACTIVITYCARDINSTALLMENTDETAILS);
    layoutIds.put(R.layout.activity_card_installments,LAYOUT_ACTIVITYCARDINSTALLMENTS);
    layoutIds.put(R.layout.activity_card_presentment,LAYOUT_ACTIVITYCARDPRESENTMENT);
    layoutIds.put(R.layout.activity_client_identification,LAYOUT_ACTIVITYCLIENTIDENTIFICATION);
    layoutIds.put(R.layout.activity_credit_line_costs,LAYOUT_ACTIVITYCREDITLINECOSTS);
    layoutIds.put(R.layout.activity_customize_virtual_card,LAYOUT_ACTIVITYCUSTOMIZEVIRTUALCARD);
    layoutIds.put(R.layout.activity_cvv,LAYOUT_ACTIVITYCVV);
    layoutIds.put(R.layout.activity_enter_birthdate,LAYOUT_ACTIVITYENTERBIRTHDATE);
    layoutIds.put(R.layout.activity_enter_otp,LAYOUT_ACTIVITYENTEROTP);
    layoutIds.put(R.layout.activity_generic_update_overlay,LAYOUT_ACTIVITYGENERICUPDATEOVERLAY);
    layoutIds.put(R.layout.activity_merchant_transactions,LAYOUT_ACTIVITYMERCHANTTRANSACTIONS);
    layoutIds.put(R.layout.activity_new_payment_experience_overlay,LAYOUT_ACTIVITYNEWPAYMENTEXPERIENCEOVERLAY);
    layoutIds.put(R.layout.activity_order_cards,LAYOUT_ACTIVITYORDERCARDS);
    layoutIds.put(R.layout.activity_payment_statistics,LAYOUT_ACTIVITYPAYMENTSTATISTICS);
    layoutIds.put(R.layout.activity_payment_statistics_details,LAYOUT_ACTIVITYPAYMENTSTATISTICSDETAILS);
    layoutIds.put(R.layout.activity_payment_transaction_details,LAYOUT_ACTIVITYPAYMENTTRANSACTIONDETAILS);
    layoutIds.put(R.layout.activity_pick_country_prefix,LAYOUT_ACTIVITYPICKCOUNTRYPREFIX);
    layoutIds.put(R.layout.activity_pick_otp_option,LAYOUT_ACTIVITYPICKOTPOPTION);
    layoutIds.put(R.layout.activity_transaction_cancellacion,LAYOUT_ACTIVITYTRANSACTIONCANCELLACION);
    layoutIds.put(R.layout.dialog_first_card_added,LAYOUT_DIALOGFIRSTCARDADDED);
    layoutIds.put(R.layout.dialog_first_card_added_no_nfc,LAYOUT_DIALOGFIRSTCARDADDEDNONFC);
    layoutIds.put(R.layout.dialog_first_non_bt_card_added,LAYOUT_DIALOGFIRSTNONBTCARDADDED);
    layoutIds.put(R.layout.dialog_perform_payoff,LAYOUT_DIALOGPERFORMPAYOFF);
    layoutIds.put(R.layout.fragment_add_card,LAYOUT_FRAGMENTADDCARD);
    layoutIds.put(R.layout.fragment_atm_update_overlay,LAYOUT_FRAGMENTATMUPDATEOVERLAY);
    layoutIds.put(R.layout.fragment_credit_line,LAYOUT_FRAGMENTCREDITLINE);
    layoutIds.put(R.layout.fragment_non_bt_update_overlay,LAYOUT_FRAGMENTNONBTUPDATEOVERLAY);
    layoutIds.put(R.layout.fragment_payment_transactions,LAYOUT_FRAGMENTPAYMENTTRANSACTIONS);
    layoutIds.put(R.layout.fragment_payments_turnover,LAYOUT_FRAGMENTPAYMENTSTURNOVER);
    layoutIds.put(R.layout.layout_bt_payment_transfer,LAYOUT_LAYOUTBTPAYMENTTRANSFER);
    layoutIds.put(R.layout.layout_card_installment,LAYOUT_LAYOUTCARDINSTALLMENT);
    layoutIds.put(R.layout.layout_country_prefix_card,LAYOUT_LAYOUTCOUNTRYPREFIXCARD);
    layoutIds.put(R.layout.layout_custom_checked_text_view,LAYOUT_LAYOUTCUSTOMCHECKEDTEXTVIEW);
    layoutIds.put(R.layout.layout_statistics_categories,LAYOUT_LAYOUTSTATISTICSCATEGORIES);
    layoutIds.put(R.layout.layout_statistics_details,LAYOUT_LAYOUTSTATISTICSDETAILS);
    layoutIds.put(R.layout.layout_transaction_cancellation_item,LAYOUT_LAYOUTTRANSACTIONCANCELLATIONITEM);
    layoutIds.put(R.layout.layout_transaction_cancellation_reason,LAYOUT_LAYOUTTRANSACTIONCANCELLATIONREASON);
    layoutIds.put(R.layout.view_bottom_sheet,LAYOUT_VIEWBOTTOMSHEET);
    layoutIds.put(R.layout.view_credit_line_progress,LAYOUT_VIEWCREDITLINEPROGRESS);
    layoutIds.put(R.layout.view_cumulative_limit,LAYOUT_VIEWCUMULATIVELIMIT);
    layoutIds.put(R.layout.view_merchant,LAYOUT_VIEWMERCHANT);
    layoutIds.put(R.layout.view_movable_card,LAYOUT_VIEWMOVABLECARD);
    layoutIds.put(R.layout.view_select_virtual_card_background,LAYOUT_VIEWSELECTVIRTUALCARDBACKGROUND);
    layoutIds.put(R.layout.view_tap_to_pos,LAYOUT_VIEWTAPTOPOS);
    layoutIds.put(R.layout.view_transactions_skeleton,LAYOUT_VIEWTRANSACTIONSSKELETON);
    layoutIds.put(R.layout.view_turnover_progress,LAYOUT_VIEWTURNOVERPROGRESS);
    layoutIds.put(R.layout.view_virtual_card_background,LAYOUT_VIEWVIRTUALCARDBACKGROUND);
    int state = initOpaqueSeed + 15;
    initOpaqueState = state % 128;
    if (state % 2 != 0) {}
  }

  // Decodes a string from encodedChars through reflectively resolved helpers; the result goes to outputArray[0]
  private static void decodeString(int length, char key, int offset, Object[] outputArray) {
    try {
      DecodeCursor cursor = new DecodeCursor();
      long[] decodeLongArray = new long[length];
      cursor.index = 0;
      int state = decodeOpaqueSeed + 77;
      decodeOpaqueState = state % 128;
      if (state % 2 != 0) {}
      while (cursor.index < length) {
        state = decodeOpaqueSeed + 115;
        decodeOpaqueState = state % 128;
        int i = cursor.index;
        char encoded;
        if (state % 2 == 0) {
          encoded = encodedChars[cursor.index + offset];
        } else {
          encoded = encodedChars[cursor.index * offset];
        }
        try {
          Object[] charArgs = {(int) encoded};
          Object charMethod = ReflectionCache.methodCache.get(-1906896943);
          if (charMethod == null) {
            Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            byte zero = (byte) 0;
            Object[] nameHolder = new Object[1];
            decodeByteString(zero, zero, zero, nameHolder);
            charMethod = owner.getMethod((String) nameHolder[0], int.class);
            ReflectionCache.methodCache.put(-1906896943, charMethod);
          }
          long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);

          long read = baseOffset;
          Object[] mixArgs = new Object[4];
          mixArgs[3] = (int) key;
          mixArgs[2] = read;
          mixArgs[1] = (long) cursor.index;
          mixArgs[0] = charValue;
          Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
          if (mixMethod == null) {
            mixMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-1618389283, mixMethod);
          }
          decodeLongArray[i] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

          advance(cursor);
        } catch (Throwable err) {
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        }
      }
      char[] cArr = new char[decodeLongArray.length];
      cursor.index = 0;
      while (cursor.index < length) {
        state = decodeOpaqueSeed + 107;
        decodeOpaqueState = state % 128;
        if (state % 2 != 0) {}
        cArr[cursor.index] = (char) decodeLongArray[cursor.index];
        try {
          advance(cursor);
        } catch (Throwable err) {
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        }
      }
      outputArray[0] = new String(cArr);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Moves the cursor to the next position through the reflectively resolved step method
  private static void advance(DecodeCursor cursor) throws Throwable {
    Object[] stepArgs = new Object[2];
    stepArgs[1] = cursor;
    stepArgs[0] = cursor;
    Object stepMethod = ReflectionCache.methodCache.get(-583565890);
    if (stepMethod == null) {
      Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
      byte zero = (byte) 0;
      Object[] nameHolder = new Object[1];
      decodeByteString(zero, zero, (byte) (zero + 1), nameHolder);
      stepMethod = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
      ReflectionCache.methodCache.put(-583565890, stepMethod);
    }
    ((Method) stepMethod).invoke(null, stepArgs);
  }
}
