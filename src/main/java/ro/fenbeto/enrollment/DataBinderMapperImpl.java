package ro.fenbeto.enrollment;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import runtime.BaseDataBinderMapper;
import o.DecodeCursor;
import o.ReflectionCache;

import ro.fenbeto.pay.R;
import android.view.View;
import domain.Layout2BindingImpl;
import domain.Layout6BindingImpl;
import domain.Layout34BindingImpl;
import domain.Layout25BindingImpl;
import domain.Layout24BindingImpl;
import domain.Layout26BindingImpl;
import domain.Layout28BindingImpl;
import domain.Layout7BindingImpl;
import domain.Layout36BindingImpl;
import domain.Layout27BindingImpl;
import domain.Layout23BindingImpl;
import domain.Layout41BindingImpl;
import domain.Layout38BindingImpl;
import domain.Layout29BindingImpl;
import domain.Layout42BindingImpl;
import domain.Layout43BindingImpl;
import domain.Layout44BindingImpl;
import domain.Layout9BindingImpl;
import domain.Layout10BindingImpl;
import domain.Layout12BindingImpl;
import domain.Layout30BindingImpl;
import domain.Layout40BindingImpl;
import domain.Layout39BindingImpl;
import domain.Layout31BindingImpl;
import domain.Layout32BindingImpl;
import domain.Layout20BindingImpl;
import domain.Layout18BindingImpl;
import domain.Layout19BindingImpl;
import o.getWorkInfosByTag;
import domain.Layout35BindingImpl;
import domain.Layout33BindingImpl;
import domain.Layout37BindingImpl;
import domain.Layout3BindingImpl;
import domain.Layout46BindingImpl;
import domain.Layout11BindingImpl;
import domain.Layout13BindingImpl;
import o.ContentBindingBase;
import domain.Layout21BindingImpl;
import domain.Layout22BindingImpl;
import domain.Layout1BindingImpl;
import domain.Layout14BindingImpl;
import domain.Layout47BindingImpl;
import domain.Layout45BindingImpl;
import domain.Layout16BindingImpl;
import domain.Layout17BindingImpl;
import domain.Layout15BindingImpl;
import domain.Layout49BindingImpl;
import domain.Layout48BindingImpl;
import domain.Layout50BindingImpl;
import o.updateWork;
import domain.Layout5BindingImpl;
import domain.Layout4BindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.LayoutBindingImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.nio.ByteBuffer;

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

  private static int firstCounter;

  private static int secondCounter;

  private final updateWork createBinding(getWorkInfosByTag viewBinding, View layoutRoot, int layoutId, Object tag) {
      updateWork work;
      // Counter bookkeeping shared with the other members of this class
      int nextCounter = firstCounter + 15;
      secondCounter = nextCounter % 128;

      switch (layoutId) {
          case 1:
              Object[] objArr = new Object[1];
              decodeString(33, '\u0000', 4694, objArr);
              if (((String) objArr[0]).intern().equals(tag)) {
                  work = new Layout1BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr2 = new Object[1];
                  decodeString(59, (char) 7904, 4727, objArr2);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr2[0]).intern()).append(tag).toString());
              }
          case 2:
              Object[] objArr3 = new Object[1];
              decodeString(34, '\u0000', 4600, objArr3);
              if (((String) objArr3[0]).intern().equals(tag)) {
                  work = new Layout2BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr4 = new Object[1];
                  decodeString(60, '\uA466', 4634, objArr4);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr4[0]).intern()).append(tag).toString());
              }
          case 3:
              Object[] objArr5 = new Object[1];
              decodeString(30, '\u0000', 4514, objArr5);
              if (((String) objArr5[0]).intern().equals(tag)) {
                  work = new Layout3BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr6 = new Object[1];
                  decodeString(56, (char) 39508, 4544, objArr6);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr6[0]).intern()).append(tag).toString());
              }
          case 4:
              Object[] objArr7 = new Object[1];
              decodeString(27, '\u0000', 4434, objArr7);
              if (((String) objArr7[0]).intern().equals(tag)) {
                  work = new Layout4BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr8 = new Object[1];
                  decodeString(53, (char) 10175, 4461, objArr8);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr8[0]).intern()).append(tag).toString());
              }
          case 5:
              Object[] objArr9 = new Object[1];
              decodeString(42, (char) 48511, 4324, objArr9);
              if (((String) objArr9[0]).intern().equals(tag)) {
                  work = new Layout5BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr10 = new Object[1];
                  decodeString(68, '\u0000', 4366, objArr10);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr10[0]).intern()).append(tag).toString());
              }
          case 6:
              Object[] objArr11 = new Object[1];
              decodeString(35, '\u0000', 4228, objArr11);
              if (((String) objArr11[0]).intern().equals(tag)) {
                  work = new Layout6BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr12 = new Object[1];
                  decodeString(61, (char) 44646, 4263, objArr12);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr12[0]).intern()).append(tag).toString());
              }
          case 7:
              Object[] objArr13 = new Object[1];
              decodeString(34, (char) 6209, 4134, objArr13);
              if (((String) objArr13[0]).intern().equals(tag)) {
                  work = new Layout7BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr14 = new Object[1];
                  decodeString(60, '\u0000', 4168, objArr14);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr14[0]).intern()).append(tag).toString());
              }
          case 8:
              Object[] objArr15 = new Object[1];
              decodeString(39, (char) 45753, 4030, objArr15);
              if (((String) objArr15[0]).intern().equals(tag)) {
                  work = new ContentBindingBase(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr16 = new Object[1];
                  decodeString(65, (char) 12798, 4069, objArr16);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr16[0]).intern()).append(tag).toString());
              }
          case 9:
              Object[] objArr17 = new Object[1];
              decodeString(35, (char) 46211, 3934, objArr17);
              if (((String) objArr17[0]).intern().equals(tag)) {
                  work = new Layout9BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr18 = new Object[1];
                  decodeString(61, (char) 13630, 3969, objArr18);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr18[0]).intern()).append(tag).toString());
              }
          case 10:
              Object[] objArr19 = new Object[1];
              decodeString(40, (char) 28990, 3828, objArr19);
              if (((String) objArr19[0]).intern().equals(tag)) {
                  work = new Layout10BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr20 = new Object[1];
                  decodeString(66, (char) 22960, 3868, objArr20);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr20[0]).intern()).append(tag).toString());
              }
          case 11:
              Object[] objArr21 = new Object[1];
              decodeString(21, '\u0000', 3760, objArr21);
              if (((String) objArr21[0]).intern().equals(tag)) {
                  work = new Layout11BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr22 = new Object[1];
                  decodeString(47, (char) 8520, 3781, objArr22);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr22[0]).intern()).append(tag).toString());
              }
          case 12:
              Object[] objArr23 = new Object[1];
              decodeString(33, '\u0000', 3668, objArr23);
              if (((String) objArr23[0]).intern().equals(tag)) {
                  work = new Layout12BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr24 = new Object[1];
                  decodeString(59, '\u0000', 3701, objArr24);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr24[0]).intern()).append(tag).toString());
              }
          case 13:
              Object[] objArr25 = new Object[1];
              decodeString(27, '\u0000', 3588, objArr25);
              if (((String) objArr25[0]).intern().equals(tag)) {
                  work = new Layout13BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr26 = new Object[1];
                  decodeString(53, '\u0000', 3615, objArr26);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr26[0]).intern()).append(tag).toString());
              }
          case 14:
              Object[] objArr27 = new Object[1];
              decodeString(40, (char) 37431, 3482, objArr27);
              if (((String) objArr27[0]).intern().equals(tag)) {
                  work = new Layout14BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr28 = new Object[1];
                  decodeString(66, '\u0000', 3522, objArr28);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr28[0]).intern()).append(tag).toString());
              }
          case 15:
              Object[] objArr29 = new Object[1];
              decodeString(39, (char) 5803, 3378, objArr29);
              if (((String) objArr29[0]).intern().equals(tag)) {
                  work = new Layout15BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr30 = new Object[1];
                  decodeString(65, '\u0000', 3417, objArr30);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr30[0]).intern()).append(tag).toString());
              }
          case 16:
              Object[] objArr31 = new Object[1];
              decodeString(48, (char) 33709, 3256, objArr31);
              if (((String) objArr31[0]).intern().equals(tag)) {
                  work = new Layout16BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr32 = new Object[1];
                  decodeString(74, '\u0000', 3304, objArr32);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr32[0]).intern()).append(tag).toString());
              }
          case 17:
              Object[] objArr33 = new Object[1];
              decodeString(29, (char) 53748, 3172, objArr33);
              if (((String) objArr33[0]).intern().equals(tag)) {
                  work = new Layout17BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr34 = new Object[1];
                  decodeString(55, (char) 24943, 3201, objArr34);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr34[0]).intern()).append(tag).toString());
              }
          case 18:
              Object[] objArr35 = new Object[1];
              decodeString(36, '\u0000', 3074, objArr35);
              if (((String) objArr35[0]).intern().equals(tag)) {
                  work = new Layout18BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr36 = new Object[1];
                  decodeString(62, (char) 52440, 3110, objArr36);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr36[0]).intern()).append(tag).toString());
              }
          case 19:
              Object[] objArr37 = new Object[1];
              decodeString(44, '\u0000', 2960, objArr37);
              if (((String) objArr37[0]).intern().equals(tag)) {
                  work = new Layout19BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr38 = new Object[1];
                  decodeString(70, '\u0000', 3004, objArr38);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr38[0]).intern()).append(tag).toString());
              }
          case 20:
              Object[] objArr39 = new Object[1];
              decodeString(45, '\u0000', 2844, objArr39);
              if (((String) objArr39[0]).intern().equals(tag)) {
                  work = new Layout20BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr40 = new Object[1];
                  decodeString(71, '\u0000', 2889, objArr40);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr40[0]).intern()).append(tag).toString());
              }
          case 21:
              Object[] objArr41 = new Object[1];
              decodeString(37, (char) 22795, 2744, objArr41);
              if (((String) objArr41[0]).intern().equals(tag)) {
                  work = new Layout21BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr42 = new Object[1];
                  decodeString(63, (char) 33913, 2781, objArr42);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr42[0]).intern()).append(tag).toString());
              }
          case 22:
              Object[] objArr43 = new Object[1];
              decodeString(33, '\u0000', 2652, objArr43);
              if (((String) objArr43[0]).intern().equals(tag)) {
                  work = new Layout22BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr44 = new Object[1];
                  decodeString(59, (char) 19206, 2685, objArr44);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr44[0]).intern()).append(tag).toString());
              }
          case 23:
              Object[] objArr45 = new Object[1];
              decodeString(42, (char) 63118, 2542, objArr45);
              if (((String) objArr45[0]).intern().equals(tag)) {
                  work = new Layout23BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr46 = new Object[1];
                  decodeString(68, '\u0000', 2584, objArr46);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr46[0]).intern()).append(tag).toString());
              }
          case 24:
              Object[] objArr47 = new Object[1];
              decodeString(32, (char) 25924, 2452, objArr47);
              if (((String) objArr47[0]).intern().equals(tag)) {
                  work = new Layout24BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr48 = new Object[1];
                  decodeString(58, '\u0000', 2484, objArr48);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr48[0]).intern()).append(tag).toString());
              }
          case 25:
              Object[] objArr49 = new Object[1];
              decodeString(39, (char) 64296, 2348, objArr49);
              if (((String) objArr49[0]).intern().equals(tag)) {
                  work = new Layout25BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr50 = new Object[1];
                  decodeString(65, (char) 23313, 2387, objArr50);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr50[0]).intern()).append(tag).toString());
              }
          case 26:
              Object[] objArr51 = new Object[1];
              decodeString(39, (char) 12974, 2244, objArr51);
              if (((String) objArr51[0]).intern().equals(tag)) {
                  work = new Layout26BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr52 = new Object[1];
                  decodeString(65, (char) 61550, 2283, objArr52);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr52[0]).intern()).append(tag).toString());
              }
          case 27:
              Object[] objArr53 = new Object[1];
              decodeString(30, '\u0000', 2158, objArr53);
              if (((String) objArr53[0]).intern().equals(tag)) {
                  work = new Layout27BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr54 = new Object[1];
                  decodeString(56, (char) 23461, 2188, objArr54);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr54[0]).intern()).append(tag).toString());
              }
          case 28:
              Object[] objArr55 = new Object[1];
              decodeString(26, (char) 9188, 2080, objArr55);
              if (((String) objArr55[0]).intern().equals(tag)) {
                  work = new Layout28BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr56 = new Object[1];
                  decodeString(52, (char) 1568, 2106, objArr56);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr56[0]).intern()).append(tag).toString());
              }
          case 29:
              Object[] objArr57 = new Object[1];
              decodeString(36, '\u0000', 1982, objArr57);
              if (((String) objArr57[0]).intern().equals(tag)) {
                  work = new Layout29BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr58 = new Object[1];
                  decodeString(62, '\u0000', 2018, objArr58);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr58[0]).intern()).append(tag).toString());
              }
          case 30:
              Object[] objArr59 = new Object[1];
              decodeString(29, '\u0000', 1898, objArr59);
              if (((String) objArr59[0]).intern().equals(tag)) {
                  work = new Layout30BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr60 = new Object[1];
                  decodeString(55, (char) 22693, 1927, objArr60);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr60[0]).intern()).append(tag).toString());
              }
          case 31:
              Object[] objArr61 = new Object[1];
              decodeString(39, '\u0000', 1794, objArr61);
              if (((String) objArr61[0]).intern().equals(tag)) {
                  work = new Layout31BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr62 = new Object[1];
                  decodeString(65, '\u0000', 1833, objArr62);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr62[0]).intern()).append(tag).toString());
              }
          case 32:
              Object[] objArr63 = new Object[1];
              decodeString(38, (char) 58322, 1692, objArr63);
              if (((String) objArr63[0]).intern().equals(tag)) {
                  work = new Layout32BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr64 = new Object[1];
                  decodeString(64, (char) 34190, 1730, objArr64);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr64[0]).intern()).append(tag).toString());
              }
          case 33:
              Object[] objArr65 = new Object[1];
              decodeString(35, '\u0000', 1596, objArr65);
              if (((String) objArr65[0]).intern().equals(tag)) {
                  work = new Layout33BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr66 = new Object[1];
                  decodeString(61, (char) 3730, 1631, objArr66);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr66[0]).intern()).append(tag).toString());
              }
          case 34:
              Object[] objArr67 = new Object[1];
              decodeString(35, '\u0000', 1500, objArr67);
              if (((String) objArr67[0]).intern().equals(tag)) {
                  work = new Layout34BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr68 = new Object[1];
                  decodeString(61, (char) 35736, 1535, objArr68);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr68[0]).intern()).append(tag).toString());
              }
          case 35:
              Object[] objArr69 = new Object[1];
              decodeString(32, (char) 20782, 1410, objArr69);
              if (((String) objArr69[0]).intern().equals(tag)) {
                  work = new Layout35BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr70 = new Object[1];
                  decodeString(58, (char) 12743, 1442, objArr70);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr70[0]).intern()).append(tag).toString());
              }
          case 36:
              Object[] objArr71 = new Object[1];
              decodeString(35, '\u0000', 1314, objArr71);
              if (((String) objArr71[0]).intern().equals(tag)) {
                  work = new Layout36BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr72 = new Object[1];
                  decodeString(61, '\u0000', 1349, objArr72);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr72[0]).intern()).append(tag).toString());
              }
          case 37:
              Object[] objArr73 = new Object[1];
              decodeString(40, (char) 28088, 1208, objArr73);
              if (((String) objArr73[0]).intern().equals(tag)) {
                  work = new Layout37BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr74 = new Object[1];
                  decodeString(66, '\u0000', 1248, objArr74);
                  throw new IllegalArgumentException(new StringBuilder(String.valueOf(((String) objArr74[0]).intern())).append(tag).toString());
              }
          case 38:
              Object[] objArr75 = new Object[1];
              decodeString(37, '\u0000', 1108, objArr75);
              if (((String) objArr75[0]).intern().equals(tag)) {
                  work = new Layout38BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr76 = new Object[1];
                  decodeString(63, '\u0000', 1145, objArr76);
                  throw new IllegalArgumentException(new StringBuilder(String.valueOf(((String) objArr76[0]).intern())).append(tag).toString());
              }
          case 39:
              Object[] objArr77 = new Object[1];
              decodeString(34, (char) 1130, 1014, objArr77);
              if (((String) objArr77[0]).intern().equals(tag)) {
                  work = new Layout39BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr78 = new Object[1];
                  decodeString(60, '\u0000', 1048, objArr78);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr78[0]).intern()).append(tag).toString());
              }
          case 40:
              Object[] objArr79 = new Object[1];
              decodeString(45, '\u0000', 898, objArr79);
              if (((String) objArr79[0]).intern().equals(tag)) {
                  work = new Layout40BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr80 = new Object[1];
                  decodeString(71, (char) 33115, 943, objArr80);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr80[0]).intern()).append(tag).toString());
              }
          case 41:
              Object[] objArr81 = new Object[1];
              decodeString(47, (char) 45074, 778, objArr81);
              if (((String) objArr81[0]).intern().equals(tag)) {
                  work = new Layout41BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr82 = new Object[1];
                  decodeString(73, (char) 37368, 825, objArr82);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr82[0]).intern()).append(tag).toString());
              }
          case 42:
              Object[] objArr83 = new Object[1];
              decodeString(26, (char) 39761, 700, objArr83);
              if (((String) objArr83[0]).intern().equals(tag)) {
                  work = new Layout42BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr84 = new Object[1];
                  decodeString(52, (char) 65439, 726, objArr84);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr84[0]).intern()).append(tag).toString());
              }
          case 43:
              Object[] objArr85 = new Object[1];
              decodeString(34, (char) 12052, 606, objArr85);
              if (((String) objArr85[0]).intern().equals(tag)) {
                  work = new Layout43BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr86 = new Object[1];
                  decodeString(60, (char) 44770, 640, objArr86);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr86[0]).intern()).append(tag).toString());
              }
          case 44:
              Object[] objArr87 = new Object[1];
              decodeString(30, (char) 26124, 520, objArr87);
              if (((String) objArr87[0]).intern().equals(tag)) {
                  work = new Layout44BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr88 = new Object[1];
                  decodeString(56, (char) 56868, 550, objArr88);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr88[0]).intern()).append(tag).toString());
              }
          case 45:
              Object[] objArr89 = new Object[1];
              decodeString(22, (char) 9584, 450, objArr89);
              if (((String) objArr89[0]).intern().equals(tag)) {
                  work = new Layout45BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr90 = new Object[1];
                  decodeString(48, (char) 12526, 472, objArr90);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr90[0]).intern()).append(tag).toString());
              }
          case 46:
              Object[] objArr91 = new Object[1];
              decodeString(26, '\u0000', 372, objArr91);
              if (((String) objArr91[0]).intern().equals(tag)) {
                  work = new Layout46BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr92 = new Object[1];
                  decodeString(52, (char) 55294, 398, objArr92);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr92[0]).intern()).append(tag).toString());
              }
          case 47:
              Object[] objArr93 = new Object[1];
              decodeString(44, '\u0000', 258, objArr93);
              if (((String) objArr93[0]).intern().equals(tag)) {
                  work = new Layout47BindingImpl(viewBinding, layoutRoot);
                  int nextCounter47 = secondCounter + 117;
                  firstCounter = nextCounter47 % 128;
                  // Integrity trap: dereferences null when the counter sum is odd
                  if (nextCounter47 % 2 != 0) {
                      int length = ((Object[]) null).length;
                  }
                  break;
              } else {
                  Object[] objArr94 = new Object[1];
                  decodeString(70, (char) 147, 302, objArr94);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr94[0]).intern()).append(tag).toString());
              }
          case 48:
              Object[] objArr95 = new Object[1];
              decodeString(24, (char) 34545, 184, objArr95);
              if (((String) objArr95[0]).intern().equals(tag)) {
                  work = new Layout48BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr96 = new Object[1];
                  decodeString(50, (char) 12600, 208, objArr96);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr96[0]).intern()).append(tag).toString());
              }
          case 49:
              Object[] objArr97 = new Object[1];
              decodeString(35, '\u0000', 88, objArr97);
              if (((String) objArr97[0]).intern().equals(tag)) {
                  work = new Layout49BindingImpl(viewBinding, layoutRoot);
                  int nextCounter49 = firstCounter + 3;
                  secondCounter = nextCounter49 % 128;
                  // Integrity trap: divides by zero when the counter sum is even
                  if (nextCounter49 % 2 == 0) {
                      int quotient = 66 / 0;
                  }
                  break;
              } else {
                  Object[] objArr99 = new Object[1];
                  decodeString(61, '\u0000', 123, objArr99);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr99[0]).intern()).append(tag).toString());
              }
          case 50:
              Object[] objArr100 = new Object[1];
              decodeString(31, '\u0000', 0, objArr100);
              if (((String) objArr100[0]).intern().equals(tag)) {
                  work = new Layout50BindingImpl(viewBinding, layoutRoot);
                  break;
              } else {
                  Object[] objArr101 = new Object[1];
                  decodeString(57, (char) 26682, 31, objArr101);
                  throw new IllegalArgumentException(new StringBuilder(((String) objArr101[0]).intern()).append(tag).toString());
              }
          default:
              work = null;
              break;
      }
      return work;
  }

  private static char[] decodeAlphabet;

  private static long decodeSeed;

  private static int counter;

  private static int secondaryCounter;

  private final ViewDataBinding createDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    int i = counter + 45;
    secondaryCounter = i % 128;
    // Only localized id 51 is handled here; any other id returns null.
    if ((localizedLayoutId != 51 ? 0 : 1) != 0) {
      Object[] expected = new Object[1];
      decodeString(37, '\ufa3d', 4786, expected);
      // The view tag must equal the expected layout tag, or this throws with the offending tag
      // appended.
      if (!((String) expected[0]).intern().equals(tag)) {
        Object[] message = new Object[1];
        decodeString(63, '\u9219', 4823, message);
        StringBuilder sb2 = new StringBuilder(((String) message[0]).intern());
        sb2.append(tag);
        throw new IllegalArgumentException(sb2.toString());
      }
      return new LayoutBindingImpl(bindingComponent, view);
    } else {
      int i3 = counter + 105;
      secondaryCounter = i3 % 128;
      if (i3 % 2 == 0) {
        ((Object) null).hashCode();
      }
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id, so unknown layouts fall through to the
    // final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      int i = secondaryCounter + 61;
      counter = i % 128;
      Object tag = view.getTag();
      // A bindable root view must carry a tag, which is checked further down; a missing tag
      // throws.
      if (tag == null) {
        Object[] message = new Object[1];
        decodeString(20, '\0', 4886, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
      int i2 = secondaryCounter + 105;
      counter = i2 % 128;
      // Layouts are handled in groups of 50 by separate factory methods
      int group = i2 % 2 == 0 ? (localizedLayoutId - 1) / 50 : localizedLayoutId / 97;
      // Example: localized id 51 gives (51 - 1) / 50 = 1, so it goes to createDataBinder.
      if (group == 0) {
        return createFirstGroupDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      int i3 = secondaryCounter + 31;
      counter = i3 % 128;
      if (group == 1) {
        return createDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    int i4 = counter + 73;
    secondaryCounter = i4 % 128;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int i = counter + 13;
    secondaryCounter = i % 128;
    // This overload only checks for a missing tag and always returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      int i3 = secondaryCounter + 123;
      counter = i3 % 128;
      if (i3 % 2 != 0 ? views[1].getTag() == null : views[0].getTag() == null) {
        Object[] message = new Object[1];
        decodeString(20, '\0', 4886, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int i = secondaryCounter + 39;
    counter = i % 128;
    // A null tag maps to layout id 0.
    if (tag == null) {
      int i2 = counter + 23;
      secondaryCounter = i2 % 128;
      return 0;
    }
    int layoutId = i % 2 != 0 ? 1 : 0;
    Integer num = (Integer) LayoutIdLookup.byTag.get(tag);
    if (num != null) {
      int i3 = counter + 101;
      secondaryCounter = i3 % 128;
      layoutId = num.intValue();
    }
    return layoutId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.csd.DataBinderMapperImpl());
    int i = secondaryCounter + 37;
    counter = i % 128;
    return arrayList;
  }

  private static char[] charTable;

  private static long tableKey;

  private static final int tableSeed;

  private static int roundA;

  private static int roundB;

  private static int roundFlag;

  private static final SparseIntArray layoutIdLookup;

  // Builds a string byte by byte, each step subtracting the next table byte.
  private static void decodeString4(int lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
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

  private static char[] chars;

  private static int index;

  private static long key;

  static final class StringTable {
      private static char[] chars;
      private static long key;
      private static int count;
      private static int index;
      private static final byte[] encodedBytes = {};

      static void load() {
          try {
              char[] table = new char[1780];
              ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1780);
              chars = table;
              key = -1866842593104506695L;
          } catch (Throwable thrown) {
              throw rethrow(thrown);
          }
      }

      // Builds a string from the encoded byte table and stores it in out[0].
      private static void decodeString(short offsetSeed, byte base, int length, Object[] out) {
          int offset = 4 - offsetSeed * 3;
          int size = length * 4 + 1;
          int value = base * 4 + 112;
          byte[] source = encodedBytes;
          byte[] result = new byte[size];
          int last = size - 1;
          int position;
          if (source == null) {
              position = 0;
              value += last;
              ++offset;
          } else {
              position = 0;
          }

          while(true) {
              result[position] = (byte)value;
              if (position == last) {
                  out[0] = new String(result, 0);
                  return;
              }

              ++position;
              value += source[offset];
              ++offset;
          }
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }
  }
}
