package ro.fenbeto.feature_pago;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import common.BaseDataBinderMapper;
import common.IndexCursor;
import common.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
   private static long decodeKey;
   private static char[] encodedChars;
   private static final byte[] nameBytes;
   private static final int nameOffset;
   private static int decodeState;
   private static int decodeSeed;
   private static int initSeed;
   private static int initState;
   private static final SparseIntArray layoutIdLookup;

   static {
      int i = 0;
      nameBytes = new byte[]{};
      nameOffset = 157;
      decodeState = 0;
      decodeSeed = 1;
      initSeed = 0;
      initState = 1;
      initDecodeTables();
      layoutIdLookup = new SparseIntArray(63);
      layoutIdLookup.put(R.layout.activity_bill_payment_confirmation, 1);
      layoutIdLookup.put(R.layout.activity_bill_payment_details, 2);
      layoutIdLookup.put(R.layout.activity_bill_scan_extra_details, 3);
      layoutIdLookup.put(R.layout.activity_confirm_multiple_bills_payment, 4);
      layoutIdLookup.put(R.layout.activity_confirm_one_bill_payment, 5);
      layoutIdLookup.put(R.layout.activity_confirm_request_bill_payment, 6);
      layoutIdLookup.put(R.layout.activity_confirm_scan_bill_payment, 7);
      layoutIdLookup.put(R.layout.activity_confirm_subscription_payment, 8);
      layoutIdLookup.put(R.layout.activity_connect_with_pago, 9);
      layoutIdLookup.put(R.layout.activity_multiple_bills_details, 10);
      layoutIdLookup.put(R.layout.activity_pago_bill_viewer, 11);
      layoutIdLookup.put(R.layout.activity_pago_connection_loading, 12);
      layoutIdLookup.put(R.layout.activity_pago_location_settings, 13);
      layoutIdLookup.put(R.layout.activity_pago_promo, 14);
      layoutIdLookup.put(R.layout.activity_pago_provider_connect, 15);
      layoutIdLookup.put(R.layout.activity_pago_provider_consent, 16);
      layoutIdLookup.put(R.layout.activity_pago_providers, 17);
      layoutIdLookup.put(R.layout.activity_pay_bills_onboarding, 18);
      layoutIdLookup.put(R.layout.activity_pick_subscription_card, 19);
      layoutIdLookup.put(R.layout.activity_provider_bills_history, 20);
      layoutIdLookup.put(R.layout.activity_provider_details, 21);
      layoutIdLookup.put(R.layout.activity_scanned_provider_details, 22);
      layoutIdLookup.put(R.layout.activity_select_provider, 23);
      layoutIdLookup.put(R.layout.activity_subscription_details, 24);
      layoutIdLookup.put(R.layout.activity_subscriptions, 25);
      layoutIdLookup.put(R.layout.view_bill, 26);
      layoutIdLookup.put(R.layout.view_bill_bottom_sheet, 27);
      layoutIdLookup.put(R.layout.view_bill_details, 28);
      layoutIdLookup.put(R.layout.view_bill_header, 29);
      layoutIdLookup.put(R.layout.view_bill_payment_details, 30);
      layoutIdLookup.put(R.layout.view_bill_summary, 31);
      layoutIdLookup.put(R.layout.view_bills_skeleton, 32);
      layoutIdLookup.put(R.layout.view_connect_pago_account, 33);
      layoutIdLookup.put(R.layout.view_consumption_location, 34);
      layoutIdLookup.put(R.layout.view_consumption_location_list_skeleton, 35);
      layoutIdLookup.put(R.layout.view_empty_state, 36);
      layoutIdLookup.put(R.layout.view_grid_layout_skeleton, 37);
      layoutIdLookup.put(R.layout.view_location_check_box, 38);
      layoutIdLookup.put(R.layout.view_location_header_skeleton, 39);
      layoutIdLookup.put(R.layout.view_location_icons_skeleton, 40);
      layoutIdLookup.put(R.layout.view_pago_add_provider_card, 41);
      layoutIdLookup.put(R.layout.view_pago_card_placeholder, 42);
      layoutIdLookup.put(R.layout.view_pago_cards, 43);
      layoutIdLookup.put(R.layout.view_pago_provider_card, 44);
      layoutIdLookup.put(R.layout.view_pago_step, 45);
      layoutIdLookup.put(R.layout.view_pago_summary_card, 46);
      layoutIdLookup.put(R.layout.view_premium_provider_bottom_sheet, 47);
      layoutIdLookup.put(R.layout.view_premium_subscription_card, 48);
      layoutIdLookup.put(R.layout.view_provider, 49);
      layoutIdLookup.put(R.layout.view_provider_image, 50);
      layoutIdLookup.put(R.layout.view_provider_list_skeleton, 51);
      layoutIdLookup.put(R.layout.view_provider_skeleton, 52);
      layoutIdLookup.put(R.layout.view_providers_header, 53);
      layoutIdLookup.put(R.layout.view_scanned_provider_card, 54);
      layoutIdLookup.put(R.layout.view_scanned_provider_item, 55);
      layoutIdLookup.put(R.layout.view_standard_subscription_card, 56);
      layoutIdLookup.put(R.layout.view_subscription_action, 57);
      layoutIdLookup.put(R.layout.view_subscription_before_you_go_bottom_sheet, 58);
      layoutIdLookup.put(R.layout.view_subscription_cards, 59);
      layoutIdLookup.put(R.layout.view_subscription_option, 60);
      layoutIdLookup.put(R.layout.view_subscription_options_bottom_sheet, 61);
      layoutIdLookup.put(R.layout.view_subscriptions_placeholder, 62);
      layoutIdLookup.put(R.layout.view_unlimited_subscription_card, 63);
      int seed = initSeed + 33;
      initState = seed % 128;
      switch (seed % 2 != 0 ? 1 : i) {
         case 1:
            break;
         default:
            try {
               ((Object) null).hashCode();
               break;
            } catch (Throwable e) {
               throw e;
            }
      }
   }

   // Builds a string from the encoded chars, each one transformed through reflectively loaded helpers.
   private static void decodeString(int length, char key, int offset, Object[] out) {
      try {
         IndexCursor cursor = new IndexCursor();
         long[] decoded = new long[length];
         cursor.position = 0;
         Throwable failure;
         decodeLoop: while (true) {
            if (cursor.position < length) {
               int branch;
               try {
                  int state = decodeSeed + 121;
                  decodeState = state % 128;
                  branch = state % 2 != 0 ? 73 : 92;
               } catch (Exception ex) {
                  throw ex;
               }
               switch (branch) {
                  case 92:
                     {
                        int index = cursor.position;
                        char encoded = encodedChars[cursor.position + offset];
                        long charValue;
                        try {
                           Object[] args = {(int) encoded};
                           Object method = ReflectionCache.methods.get(-1906896943);
                           if (method == null) {
                              Class target = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                              byte first = (byte) -1;
                              byte second = (byte) (first + 1);
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) second, name);
                              method = target.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(-1906896943, method);
                           }
                           charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                        long position = cursor.position;
                        long keyValue = decodeKey;
                        long result;
                        try {
                           Object[] args = new Object[4];
                           args[3] = (int) key;
                           args[2] = keyValue;
                           args[1] = position;
                           args[0] = charValue;
                           Object method = ReflectionCache.methods.get(-1618389283);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                              ReflectionCache.methods.put(-1618389283, method);
                           }
                           result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                        decoded[index] = result;
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.methods.get(-583565890);
                           if (method == null) {
                              Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                              byte first = (byte) -1;
                              byte second = (byte) (first + 1);
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) (second + 1), name);
                              method = target.getMethod((String) name[0], Object.class, Object.class);
                              ReflectionCache.methods.put(-583565890, method);
                           }
                           ((Method) method).invoke(null, args);
                           break;
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                     }
                  default:
                     {
                        int index = cursor.position;
                        char encoded = encodedChars[offset >> cursor.position];
                        long charValue;
                        try {
                           Object[] args = {(int) encoded};
                           Object method = ReflectionCache.methods.get(-1906896943);
                           if (method == null) {
                              Class target = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                              byte first = (byte) -1;
                              byte second = (byte) (first + 1);
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) second, name);
                              method = target.getMethod((String) name[0], int.class);
                              ReflectionCache.methods.put(-1906896943, method);
                           }
                           charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                        long position = cursor.position;
                        long keyValue = decodeKey;
                        long result;
                        try {
                           Object[] args = new Object[4];
                           args[3] = (int) key;
                           args[2] = keyValue;
                           args[1] = position;
                           args[0] = charValue;
                           Object method = ReflectionCache.methods.get(-1618389283);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                              ReflectionCache.methods.put(-1618389283, method);
                           }
                           result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                        decoded[index] = result;
                        try {
                           Object[] args = new Object[2];
                           args[1] = cursor;
                           args[0] = cursor;
                           Object method = ReflectionCache.methods.get(-583565890);
                           if (method == null) {
                              Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                              byte first = (byte) -1;
                              byte second = (byte) (first + 1);
                              Object[] name = new Object[1];
                              decodeName(first, second, (byte) (second + 1), name);
                              method = target.getMethod((String) name[0], Object.class, Object.class);
                              ReflectionCache.methods.put(-583565890, method);
                           }
                           ((Method) method).invoke(null, args);
                           break;
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                     }
               }
               int state = decodeSeed + 15;
               decodeState = state % 128;
               if (state % 2 != 0) {}
               continue;
            }
            char[] chars = new char[decoded.length];
            try {
               cursor.position = 0;
            } catch (Exception ex) {
               throw ex;
            }
            int state = decodeSeed + 73;
            decodeState = state % 128;
            copyLoop: switch (state % 2 != 0 ? 1 : 0) {
               default:
                  while (cursor.position < length) {
                     chars[cursor.position] = (char) (int) decoded[cursor.position];
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                           Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                           byte first = (byte) -1;
                           byte second = (byte) (first + 1);
                           Object[] name = new Object[1];
                           decodeName(first, second, (byte) (second + 1), name);
                           method = target.getMethod((String) name[0], Object.class, Object.class);
                           ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable ex) {
                        failure = ex;
                        break copyLoop;
                     }
                  }
                  out[0] = new String(chars);
                  return;
            }
            break;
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
