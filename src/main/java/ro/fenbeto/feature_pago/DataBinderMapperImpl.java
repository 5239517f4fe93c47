/*
 * Turns a layout resource id plus an inflated root view into the matching generated
 * ViewDataBinding, and maps tag strings back to layout ids. getDataBinder reads a small code for
 * the layout from viewCodes, insists the root view carries a tag, and sends codes 1 to 50 and 51
 * to 63 to two switch-based factories. Each factory case decodes the expected tag string from a
 * shared char table at call time, compares it with the view's tag, and either builds the binding
 * or throws IllegalArgumentException. Static counters such as counter and position are updated
 * modulo 128 as calls pass between methods.
 */
package ro.fenbeto.feature_pago;

import android.util.SparseIntArray;

import java.lang.reflect.Method;
import common.BaseDataBinderMapper;
import app.IndexCursor;
import o.ReflectionCache;

import ro.fenbeto.pay.R;
import android.view.View;
import binding.Layout01Binding;
import binding.Layout02Binding;
import binding.Layout03Binding;
import binding.Layout04Binding;
import binding.Layout05Binding;
import binding.Layout06Binding;
import binding.Layout07Binding;
import binding.Layout08Binding;
import binding.Layout09Binding;
import binding.Layout10Binding;
import binding.Layout11Binding;
import binding.Layout12Binding;
import binding.Layout13Binding;
import binding.Layout14Binding;
import binding.Layout15Binding;
import binding.Layout16Binding;
import binding.Layout17Binding;
import binding.Layout18Binding;
import binding.Layout19Binding;
import binding.Layout20Binding;
import binding.Layout21Binding;
import binding.Layout22Binding;
import binding.Layout23Binding;
import binding.Layout24Binding;
import binding.Layout25Binding;
import binding.Layout26Binding;
import binding.Layout27Binding;
import binding.Layout28Binding;
import binding.Layout29Binding;
import binding.Layout30Binding;
import binding.Layout31Binding;
import binding.Layout32Binding;
import binding.Layout33Binding;
import binding.Layout34Binding;
import binding.Layout35Binding;
import binding.Layout36Binding;
import binding.Layout37Binding;
import binding.Layout38Binding;
import binding.Layout39Binding;
import binding.Layout40Binding;
import binding.Layout41Binding;
import binding.Layout42Binding;
import binding.Layout43Binding;
import binding.Layout44Binding;
import binding.Layout45Binding;
import binding.Layout47Binding;
import binding.Layout48Binding;
import binding.Layout49Binding;
import binding.Layout50Binding;
import o.PaymentSummaryBinding;
import o.getWorkInfosByTag;
import o.updateWork;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.PagoLayout51Binding;
import bindings.PagoLayout52Binding;
import bindings.PagoLayout53Binding;
import bindings.PagoLayout54Binding;
import bindings.PagoLayout55Binding;
import bindings.PagoLayout56Binding;
import bindings.PagoLayout57Binding;
import bindings.PagoLayout58Binding;
import bindings.PagoLayout59Binding;
import bindings.PagoLayout60Binding;
import bindings.PagoLayout61Binding;
import bindings.PagoLayout62Binding;
import bindings.PagoLayout63Binding;
import java.util.ArrayList;
import java.util.List;
import java.nio.ByteBuffer;
import java.util.HashMap;
import support.IndexCounter;

/**
 * Extends BaseDataBinderMapper and overrides getDataBinder for one view and for a view array,
 * getLayoutId and collectDependencies. Every string it compares or reports is rebuilt on each call
 * by the private decoders rather than held as a literal. Decoding a tag or a message therefore
 * costs one pass of reflective calls per character.
 */
public class DataBinderMapperImpl extends BaseDataBinderMapper {
   /**
    * Passed unchanged as the third argument to the per-character helper in decodeString, so every
    * character of every decoded string depends on it.
    */
   private static long decodeKey;
   /**
    * Source table for decodeString, read at index position + offset, so each decoded string is a
    * slice of this one array.
    */
   private static char[] encodedChars;
   private static final byte[] nameBytes;
   private static final int nameOffset;
   /**
    * decodeString writes this from decodeSeed + 121, decodeSeed + 15 and decodeSeed + 73, reduced
    * modulo 128; nothing in the shown decoding depends on its value afterwards.
    */
   private static int decodeState;
   /**
    * Read by decodeString to choose its branch; the static initializer sets it to 1, and the shown
    * code does not write it again.
    */
   private static int decodeSeed;
   /**
    * Read with initState at the end of the static initializer to compute a parity that picks a
    * switch branch.
    */
   private static int initSeed;
   private static int initState;
   /**
    * Maps each feature layout resource id to a code from 1 to 63; filled once in the static
    * initializer and final afterwards.
    */
   private static final SparseIntArray layoutIdLookup;

   static {
      // Supplies the value 0 to the closing switch when the computed sum is even, which selects
      // its default branch.
      int i = 0;
      nameBytes = new byte[]{};
      nameOffset = 157;
      decodeState = 0;
      decodeSeed = 1;
      initSeed = 0;
      initState = 1;
      // Called after the seed fields above are assigned and before the lookup table is filled.
      initDecodeTables();
      // Sized for the 63 puts that follow. SparseIntArray keeps its keys sorted and looks them up
      // by binary search, so the order of the puts does not affect later lookups.
      layoutIdLookup = new SparseIntArray(63);
      // Codes are assigned in the order listed, from 1 to 63. createBinding has cases for codes 1
      // to 50 and createBindingSecondGroup for codes 51 to 63, so a layout's code decides which
      // factory can build it.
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
      // With initSeed at 0, seed is 33, so initState becomes 33 and the odd sum selects case 1,
      // which only leaves the switch.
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
      // The whole body sits in one try, so any throwable, checked or not, reaches the final catch
      // and is passed on through rethrow.
      try {
         // The cursor is shared with the reflective index helper called at the end of each step.
         // That helper receives it as both arguments, and its position field drives both loops
         // below.
         IndexCursor cursor = new IndexCursor();
         // Holds one 64-bit result per output character until the copy pass narrows them to chars.
         long[] decoded = new long[length];
         cursor.position = 0;
         Throwable failure;
         // The labelled loop is left in one of two ways: by return once the copy pass has stored
         // the string, or by break decodeLoop after a reflective step fails and has set failure.
         decodeLoop: while (true) {
            if (cursor.position < length) {
               int branch;
               try {
                  // With decodeSeed at 1 the sum is 122, so decodeState becomes 122 and the even
                  // value chooses branch 92.
                  int state = decodeSeed + 121;
                  decodeState = state % 128;
                  branch = state % 2 != 0 ? 73 : 92;
               } catch (Exception ex) {
                  throw ex;
               }
               // Both branches run the same three reflective steps: transform the encoded char,
               // combine it with its position and the keys, then advance the cursor. Each branch
               // ends with a break that leaves only the switch, not the loop.
               switch (branch) {
                  case 92:
                     {
                        // The slot index is captured before the cursor helper runs, so the result
                        // lands at the position it was computed for even after the cursor moves.
                        int index = cursor.position;
                        // The offset lets many strings share one table. A call with length 43 and
                        // offset 4696 reads entries 4696 through 4738.
                        char encoded = encodedChars[cursor.position + offset];
                        long charValue;
                        try {
                           Object[] args = {(int) encoded};
                           // The Method object is cached under an int key, so the class load and
                           // getMethod lookup below run only on the first call that misses. Later
                           // calls reuse the cached Method.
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
                           // The call is static because the receiver is null. The boxed result is
                           // cast to Long, so a helper returning any other type fails here with
                           // ClassCastException, which the catch records as failure.
                           charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                           // Records the throwable and breaks out of the whole decode; it is
                           // unwrapped and rethrown after the loop.
                           failure = ex;
                           break decodeLoop;
                        }
                        long position = cursor.position;
                        long keyValue = decodeKey;
                        long result;
                        try {
                           // Fills the argument order the four-parameter lookup expects: the
                           // transformed char value, its position, decodeKey and the key char
                           // widened to int.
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
                           // The while test only changes through this call, so the loop ends only
                           // if the helper moves cursor.position forward. Passing the same cursor
                           // in both slots matches the helper's two Object parameters.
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
                           // This break leaves the switch only; control then reaches the counter
                           // update and the continue below.
                           break;
                        } catch (Throwable ex) {
                           failure = ex;
                           break decodeLoop;
                        }
                     }
                  // Taken when decodeSeed + 121 is odd; it runs the same transform, combine and
                  // advance sequence as branch 92.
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
               // With decodeSeed at 1 this sum is 16. Only decodeState changes, and the empty if
               // has no effect before the loop continues.
               int state = decodeSeed + 15;
               decodeState = state % 128;
               if (state % 2 != 0) {}
               continue;
            }
            // Reached once cursor.position is no longer below length, meaning every slot of
            // decoded has been filled.
            char[] chars = new char[decoded.length];
            try {
               // Resets the cursor so the copy pass is driven by the same reflective index helper
               // as the decode pass.
               cursor.position = 0;
            } catch (Exception ex) {
               throw ex;
            }
            // With decodeSeed at 1 the sum is 74. The switch has only a default label, so either
            // parity runs the copy loop.
            int state = decodeSeed + 73;
            decodeState = state % 128;
            copyLoop: switch (state % 2 != 0 ? 1 : 0) {
               default:
                  while (cursor.position < length) {
                     // Narrowing a long to char keeps its low 16 bits. A value of 0x10041 becomes
                     // the char 0x0041.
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
                  // Callers read the result from out[0] rather than a return value, then cast it
                  // to String.
                  out[0] = new String(chars);
                  return;
            }
            break;
         }
         // Method.invoke wraps an exception thrown inside the helper in InvocationTargetException.
         // Taking getCause lets the caller see the helper's own exception, and when there is no
         // cause the reflective failure itself is thrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions leave this method without a throws clause. Writing it
         // as throw rethrow(...) satisfies the compiler that the method ends here.
         throw rethrow(thrown);
      }
   }

   /**
    * Read and written alternately with seedB: case 4 reads seedA and writes seedB, and case 27
    * does the reverse.
    */
   private static int seedA;

   private static int seedB;

   // Picks the binding for a layout id once the root view's tag matches the expected one;
   // a mismatching tag is rejected with the received tag appended to the message.
   private final updateWork createBinding(getWorkInfosByTag root, View view, int layoutId, Object tag) {
       // Codes with no case, including 0 and any value above 50, reach the default and return
       // null. Each present case follows the same steps: decode the expected tag, compare it, then
       // build the binding or throw.
       switch (layoutId) {
           case 1: {
               Object[] expected = new Object[1];
               // The expected tag is decoded afresh on every call. Nothing here caches the decoded
               // string between calls.
               decodeString(43, '\0', 4696, expected);
               // intern returns the pooled copy, but the test itself uses equals, so an equal tag
               // String that is a different object still matches. A tag that is not a String never
               // matches and falls through to the exception.
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout01Binding(root, view);
               }
               Object[] message = new Object[1];
               // The message slice starts right where the expected tag ends: 4696 + 43 = 4739.
               // Every case in this switch places its message directly after its expected tag in
               // the same way.
               decodeString(69, '\0', 4739, message);
               // String concatenation turns the tag into text with String.valueOf, so the
               // exception shows exactly what the view carried.
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 2: {
               Object[] expected = new Object[1];
               decodeString(38, '\0', 4594, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout02Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(64, '\u78d6', 4632, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 3: {
               Object[] expected = new Object[1];
               decodeString(41, '\u6995', 4486, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout03Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(67, '\0', 4527, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 4: {
               Object[] expected = new Object[1];
               decodeString(48, '\ud7af', 4364, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   // The binding is created before the counter update, so the update cannot affect
                   // which binding is returned.
                   updateWork binding = new Layout04Binding(root, view);
                   // If seedA is 0, i is 51 and seedB becomes 51. Both parity branches return the
                   // same binding, so only seedB changes.
                   int i = seedA + 51;
                   seedB = i % 128;
                   if (i % 2 == 0) {
                       return binding;
                   }
                   return binding;
               }
               Object[] message = new Object[1];
               decodeString(74, '\u1ca4', 4412, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 5: {
               Object[] expected = new Object[1];
               decodeString(42, '\u7d98', 4254, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout05Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(68, '\ud675', 4296, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 6: {
               Object[] expected = new Object[1];
               decodeString(46, '\u74ed', 4136, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout06Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(72, '\0', 4182, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 7: {
               Object[] expected = new Object[1];
               decodeString(43, '\u901d', 4024, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout07Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(69, '\0', 4067, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 8: {
               Object[] expected = new Object[1];
               decodeString(46, '\uc9d2', 3906, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout08Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(72, '\u2871', 3952, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 9: {
               Object[] expected = new Object[1];
               decodeString(35, '\u4dda', 3810, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout09Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(61, '\0', 3845, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 10: {
               Object[] expected = new Object[1];
               decodeString(40, '\0', 3704, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout10Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(66, '\0', 3744, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 11: {
               Object[] expected = new Object[1];
               decodeString(34, '\0', 3610, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout11Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\0', 3644, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 12: {
               Object[] expected = new Object[1];
               decodeString(41, '\0', 3502, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout12Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(67, '\ud6c1', 3543, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 13: {
               Object[] expected = new Object[1];
               decodeString(40, '\0', 3396, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout13Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(66, '\0', 3436, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 14: {
               Object[] expected = new Object[1];
               decodeString(28, '\0', 3314, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout14Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(54, '\0', 3342, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 15: {
               Object[] expected = new Object[1];
               decodeString(39, '\0', 3210, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout15Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(65, '\u8c81', 3249, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 16: {
               Object[] expected = new Object[1];
               decodeString(39, '\u8b99', 3106, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout16Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(65, '\0', 3145, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 17: {
               Object[] expected = new Object[1];
               decodeString(32, '\u11e6', 3016, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout17Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(58, '\0', 3048, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 18: {
               Object[] expected = new Object[1];
               decodeString(38, '\0', 2914, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout18Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(64, '\0', 2952, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 19: {
               Object[] expected = new Object[1];
               decodeString(40, '\0', 2808, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout19Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(66, '\0', 2848, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 20: {
               Object[] expected = new Object[1];
               decodeString(40, '\0', 2702, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout20Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(66, '\u54c0', 2742, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 21: {
               Object[] expected = new Object[1];
               decodeString(34, '\u5e45', 2608, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout21Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\ub8e6', 2642, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 22: {
               Object[] expected = new Object[1];
               decodeString(42, '\u6c2d', 2498, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout22Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(68, '\u2bde', 2540, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 23: {
               Object[] expected = new Object[1];
               decodeString(33, '\0', 2406, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout23Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(59, '\0', 2439, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 24: {
               Object[] expected = new Object[1];
               decodeString(38, '\ue006', 2304, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout24Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(64, '\u84ad', 2342, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 25: {
               Object[] expected = new Object[1];
               decodeString(31, '\0', 2216, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout25Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(57, '\0', 2247, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 26: {
               Object[] expected = new Object[1];
               decodeString(18, '\0', 2154, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout26Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(44, '\u9779', 2172, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 27: {
               Object[] expected = new Object[1];
               decodeString(31, '\u8322', 2066, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   updateWork binding = new Layout27Binding(root, view);
                   // This mirrors case 4 with the roles swapped: seedB + 55 is stored into seedA.
                   // With seedB at 51, i is 106 and seedA becomes 106.
                   int i = seedB + 55;
                   seedA = i % 128;
                   if (i % 2 == 0) {
                       return binding;
                   }
                   return binding;
               }
               Object[] message = new Object[1];
               decodeString(57, '\uc7ff', 2097, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 28: {
               Object[] expected = new Object[1];
               decodeString(26, '\ubb92', 1988, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout28Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(52, '\0', 2014, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 29: {
               Object[] expected = new Object[1];
               decodeString(25, '\u260f', 1912, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout29Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(51, '\0', 1937, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 30: {
               Object[] expected = new Object[1];
               decodeString(34, '\u9159', 1818, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout30Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\0', 1852, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 31: {
               Object[] expected = new Object[1];
               decodeString(26, '\u443e', 1740, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout31Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(52, '\0', 1766, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 32: {
               Object[] expected = new Object[1];
               decodeString(28, '\0', 1658, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout32Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(54, '\uacac', 1686, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 33: {
               Object[] expected = new Object[1];
               decodeString(34, '\0', 1564, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout33Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\u22fa', 1598, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 34: {
               Object[] expected = new Object[1];
               decodeString(34, '\ubd61', 1470, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout34Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\uc288', 1504, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 35: {
               Object[] expected = new Object[1];
               decodeString(48, '\0', 1348, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout35Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(74, '\ucb42', 1396, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 36: {
               Object[] expected = new Object[1];
               decodeString(25, '\uc69b', 1272, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout36Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(51, '\uf245', 1297, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 37: {
               Object[] expected = new Object[1];
               decodeString(34, '\ueb41', 1178, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout37Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(60, '\u488c', 1212, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 38: {
               Object[] expected = new Object[1];
               decodeString(32, '\u3295', 1088, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout38Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(58, '\0', 1120, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 39: {
               Object[] expected = new Object[1];
               decodeString(38, '\0', 986, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout39Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(64, '\0', 1024, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 40: {
               Object[] expected = new Object[1];
               decodeString(37, '\0', 886, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout40Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(63, '\ud3ad', 923, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 41: {
               Object[] expected = new Object[1];
               decodeString(36, '\ub6ae', 788, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout41Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(62, '\0', 824, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 42: {
               Object[] expected = new Object[1];
               decodeString(35, '\0', 692, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout42Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(61, '\0', 727, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 43: {
               Object[] expected = new Object[1];
               decodeString(24, '\uad9d', 618, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout43Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(50, '\0', 642, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 44: {
               Object[] expected = new Object[1];
               decodeString(32, '\0', 528, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout44Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(58, '\u70a2', 560, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 45: {
               Object[] expected = new Object[1];
               decodeString(23, '\u46bd', 456, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout45Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(49, '\u92f9', 479, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 46: {
               Object[] expected = new Object[1];
               decodeString(31, '\0', 368, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   // Code 46 is built by PaymentSummaryBinding rather than a numbered class, but
                   // the tag check around it is the same as in the other cases.
                   return new PaymentSummaryBinding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(57, '\0', 399, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 47: {
               Object[] expected = new Object[1];
               decodeString(43, '\0', 256, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout47Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(69, '\0', 299, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 48: {
               Object[] expected = new Object[1];
               decodeString(39, '\0', 152, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout48Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(65, '\u394d', 191, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 49: {
               Object[] expected = new Object[1];
               decodeString(22, '\u9d59', 82, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout49Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(48, '\u52fb', 104, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           case 50: {
               Object[] expected = new Object[1];
               // Offsets in this switch rise as case numbers fall. Code 50 starts at 0 with its
               // message at 28, code 49 is at 82, and so on up to code 1 at 4696.
               decodeString(28, '\0', 0, expected);
               if (((String) expected[0]).intern().equals(tag)) {
                   return new Layout50Binding(root, view);
               }
               Object[] message = new Object[1];
               decodeString(54, '\0', 28, message);
               throw new IllegalArgumentException(((String) message[0]).intern() + tag);
           }
           default:
               // Returning null instead of throwing lets a caller treat an unknown code as "no
               // binding here".
               return null;
       }
   }

   private static long lastTimestamp;

   private static char[] keyChars;

   /**
    * Used in tandem with position: each method adds a constant to one of the pair and stores the
    * result modulo 128 in the other.
    */
   private static int counter;

   private static int position;

   /**
    * Read by both getDataBinder overloads. SparseIntArray.get returns 0 for an id that is absent,
    * and both overloads treat a code of 0 or below as not handled here.
    */
   private static final SparseIntArray viewCodes;

   // Creates the binding for view codes 51 and above after checking the view's tag.
   private final ViewDataBinding createBindingSecondGroup(DataBindingComponent binding, View view,
       int viewCode, Object tag) {
     // Only position changes here; the empty if leaves the choice of binding to the switch below.
     int p0 = counter + 13;
     position = p0 % 128;
     if (p0 % 2 == 0) {
     }
     // The cases are listed out of numeric order, which has no effect on a switch. Codes below 51,
     // and any other code without a case, fall to the default and return null.
     switch (viewCode) {
       case  62:
         Object[] obj0 = new Object[1];
         // The expected tag occupies 39 chars from 4916, and its message starts at 4955 = 4916 +
         // 39. Every case in this switch places its message directly after its tag in the same
         // way.
         decodeChars(39, (char) 50851, 4916, obj0);
         if (((String)obj0[0]).intern().equals(tag)) {
           return new PagoLayout62Binding(binding, view);
         }
         Object[] obj1 = new Object[1];
         decodeChars(65, (char) 0, 4955, obj1);
         // StringBuilder.append(Object) uses String.valueOf, so a tag whose toString returns null
         // still produces text ending in "null" instead of failing.
         throw new IllegalArgumentException(new StringBuilder(((String)obj1[0]).intern()).append(
             tag).toString());
       case  63:
         Object[] obj2 = new Object[1];
         decodeChars(41, (char) 13359, 4808, obj2);
         if (((String)obj2[0]).intern().equals(tag)) {
           return new PagoLayout63Binding(binding, view);
         }
         Object[] obj3 = new Object[1];
         decodeChars(67, (char) 0, 4849, obj3);
         throw new IllegalArgumentException(new StringBuilder(((String)obj3[0]).intern()).append(
             tag).toString());
       case  56:
         Object[] obj4 = new Object[1];
         decodeChars(40, (char) 55084, 5546, obj4);
         if (((String)obj4[0]).intern().equals(tag)) {
           return new PagoLayout56Binding(binding, view);
         }
         Object[] obj5 = new Object[1];
         decodeChars(66, (char) 58845, 5586, obj5);
         throw new IllegalArgumentException(new StringBuilder(((String)obj5[0]).intern()).append(
             tag).toString());
       case  52:
         Object[] obj6 = new Object[1];
         decodeChars(31, (char) 56085, 5930, obj6);
         if (((String)obj6[0]).intern().equals(tag)) {
           return new PagoLayout52Binding(binding, view);
         }
         Object[] obj7 = new Object[1];
         decodeChars(57, (char) 0, 5961, obj7);
         throw new IllegalArgumentException(new StringBuilder(((String)obj7[0]).intern()).append(
             tag).toString());
       case  57:
         Object[] obj8 = new Object[1];
         decodeChars(33, (char) 29843, 5454, obj8);
         if (((String)obj8[0]).intern().equals(tag)) {
           return new PagoLayout57Binding(binding, view);
         }
         Object[] obj9 = new Object[1];
         decodeChars(59, (char) 52803, 5487, obj9);
         throw new IllegalArgumentException(new StringBuilder(((String)obj9[0]).intern()).append(
             tag).toString());
       case  53:
         Object[] obj10 = new Object[1];
         decodeChars(30, (char) 35343, 5844, obj10);
         if (((String)obj10[0]).intern().equals(tag)) {
           return new PagoLayout53Binding(binding, view);
         }
         Object[] obj11 = new Object[1];
         decodeChars(56, (char) 26962, 5874, obj11);
         throw new IllegalArgumentException(new StringBuilder(((String)obj11[0]).intern()).append(
             tag).toString());
       case  61:
         Object[] obj12 = new Object[1];
         decodeChars(47, (char) 0, 5020, obj12);
         if (((String)obj12[0]).intern().equals(tag)) {
           // Before returning, position + 49 is stored into counter modulo 128; with position at
           // 13 that gives 62. The empty if does not change the result.
           ViewDataBinding result = new PagoLayout61Binding(binding, view);
           int p1 = position + 49;
           counter = p1 % 128;
           if (p1 % 2 != 0) {
           }
           return result;
         }
         Object[] obj13 = new Object[1];
         decodeChars(73, (char) 42194, 5067, obj13);
         throw new IllegalArgumentException(new StringBuilder(((String)obj13[0]).intern()).append(
             tag).toString());
       case  60:
         Object[] obj14 = new Object[1];
         decodeChars(33, (char) 18528, 5140, obj14);
         if (((String)obj14[0]).intern().equals(tag)) {
           return new PagoLayout60Binding(binding, view);
         }
         Object[] obj15 = new Object[1];
         decodeChars(59, (char) 0, 5173, obj15);
         throw new IllegalArgumentException(new StringBuilder(((String)obj15[0]).intern()).append(
             tag).toString());
       case  59:
         Object[] obj16 = new Object[1];
         decodeChars(32, (char) 5376, 5232, obj16);
         if (((String)obj16[0]).intern().equals(tag)) {
           return new PagoLayout59Binding(binding, view);
         }
         Object[] obj17 = new Object[1];
         decodeChars(58, (char) 0, 5264, obj17);
         throw new IllegalArgumentException(new StringBuilder(((String)obj17[0]).intern()).append(
             tag).toString());
       case  55:
         Object[] obj18 = new Object[1];
         decodeChars(35, (char) 2194, 5652, obj18);
         if (((String)obj18[0]).intern().equals(tag)) {
           return new PagoLayout55Binding(binding, view);
         }
         Object[] obj19 = new Object[1];
         decodeChars(61, (char) 0, 5687, obj19);
         throw new IllegalArgumentException(new StringBuilder(((String)obj19[0]).intern()).append(
             tag).toString());
       case  54:
         Object[] obj20 = new Object[1];
         decodeChars(35, (char) 0, 5748, obj20);
         if (((String)obj20[0]).intern().equals(tag)) {
           return new PagoLayout54Binding(binding, view);
         }
         Object[] obj21 = new Object[1];
         decodeChars(61, (char) 6210, 5783, obj21);
         throw new IllegalArgumentException(new StringBuilder(((String)obj21[0]).intern()).append(
             tag).toString());
       case  51:
         Object[] obj22 = new Object[1];
         // Code 51 has the highest offsets: its tag is at 6018, and its 62-char message at 6054
         // ends at 6116, where the missing-tag message used by getDataBinder begins.
         decodeChars(36, (char) 5478, 6018, obj22);
         if (((String)obj22[0]).intern().equals(tag)) {
           return new PagoLayout51Binding(binding, view);
         }
         Object[] obj23 = new Object[1];
         decodeChars(62, (char) 0, 6054, obj23);
         throw new IllegalArgumentException(new StringBuilder(((String)obj23[0]).intern()).append(
             tag).toString());
       case  58:
         Object[] obj24 = new Object[1];
         decodeChars(53, (char) 0, 5322, obj24);
         if (((String)obj24[0]).intern().equals(tag)) {
           return new PagoLayout58Binding(binding, view);
         }
         Object[] obj25 = new Object[1];
         decodeChars(79, (char) 13649, 5375, obj25);
         throw new IllegalArgumentException(new StringBuilder(((String)obj25[0]).intern()).append(
             tag).toString());
       default:
     }
     // Also reached after the default label for any unlisted code.
     return null;
   }

   /**
    * Turns a layout id and an inflated root into a binding. It returns null when the layout has no
    * positive code in viewCodes or its code lies outside the two groups, and throws when the root
    * has no tag.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
     int p0 = position + 15;
     counter = p0 % 128;
     int viewCode;
     if (p0 % 2 != 0) {
       // Both parity branches read the same viewCodes entry, so the code obtained does not depend
       // on the counter.
       viewCode = viewCodes.get(layoutId);
       try {
         int p1 = 52 / 0;
       } catch (Throwable p4) {
         throw p4;
       }
     } else {
       viewCode = viewCodes.get(layoutId);
     }
     // A zero from SparseIntArray means the layout id is unknown to this mapper, so control skips
     // straight to the null return.
     if ((viewCode > 0)) {
       // Each factory compares against this tag. Without one it cannot tell which variant of the
       // layout was inflated, so a null tag is an error rather than a miss.
       Object tag = view.getTag();
       if ((tag) == null) {
         Object[] obj1 = new Object[1];
         // Decodes a 20-char message starting at 6116. That slice ends at 6136, which is the char
         // count initDecodedChars allocates.
         decodeChars(20, (char) 0, 6116, obj1);
         throw new RuntimeException(((String)obj1[0]).intern());
       }
       // Integer division splits codes into groups of 50. Code 46 gives 45 / 50 = 0, code 51 gives
       // 50 / 50 = 1, code 63 gives 62 / 50 = 1, and a code of 101 would give 2.
       int group = (viewCode - 1) / 50;
       if (group == 0) {
         return createBindingFirstGroup(binding, view, viewCode, tag);
       }
       // position is set from counter + 89 modulo 128. The odd branch is the one that tests for
       // group 1 and calls createBindingSecondGroup.
       int p2 = counter + 89;
       position = p2 % 128;
       if (p2 % 2 == 0) {
         if (group == 0) {
           return createBindingSecondGroup(binding, view, viewCode, tag);
         }
       } else if (group == 1) {
         return createBindingSecondGroup(binding, view, viewCode, tag);
       }
     }
     // Reached for unmapped layouts and for codes that matched neither factory call; the method
     // then returns null.
     int p5 = position + 95;
     counter = p5 % 128;
     if (p5 % 2 != 0) {
       try {
         p0 = ((Object[]) null).length;
       } catch (Throwable p6) {
         throw p6;
       }
     }
     return null;
   }

   /**
    * Handles roots made of several views. A null or empty array, or a layout whose code is not
    * positive, skips the tag check, and the method returns null whenever it does not throw.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views,
                                                                int layoutId) {
     if (views != null && (views.length) != 0) {
       if (viewCodes.get(layoutId) > 0) {
         int p0 = position + 77;
         counter = p0 % 128;
         // Only the first view's tag is checked. Tags on the remaining views are not examined.
         if ((views[0].getTag()) == null) {
           Object[] obj0 = new Object[1];
           decodeChars(20, (char) 0, 6116, obj0);
           throw new RuntimeException(((String)obj0[0]).intern());
         }
       }
     }
     int p1 = position + 79;
     counter = p1 % 128;
     if (p1 % 2 != 0) {
     }
     return null;
   }

   /**
    * Maps a tag string back to its layout resource id through TagLookup.layoutIds, returning 0
    * when a non-null tag has no entry.
    */
   @Override
   public int getLayoutId(String tag) {
     int p2 = 1;
     if ((tag == null)) {
       int p0 = position + 81;
       counter = p0 % 128;
       if (p0 % 2 == 0) {
         p2 = 0;
       }
     } else {
       // HashMap.get returns null for an unknown tag; the cast to Integer then yields null, which
       // the branch below turns into 0.
       Integer tmpVal = (Integer) TagLookup.layoutIds.get(tag);
       if ((tmpVal != null)) {
         try {
           // These counter updates run before the id is unboxed and do not affect the value
           // returned.
           int p3 = position + 119;
           counter = p3 % 128;
           int p4 = p3 % 2;
         } catch (Exception p5) {
           throw p5;
         }
         // The map stores boxed ids, so intValue unboxes the id found for this tag.
         p2 = tmpVal.intValue();
       } else {
         p2 = 0;
       }
       // position is set from counter + 43 modulo 128 after either lookup outcome; p2 is already
       // fixed by this point.
       int p0 = counter + 43;
       position = p0 % 128;
       if (p0 % 2 == 0) {
         try {
           p0 = ((Object[]) null).length;
         } catch (Throwable p6) {
           throw p6;
         }
       }
     }
     return p2;
   }

   /**
    * Lists the other mappers whose layouts can appear alongside this module's. Data binding
    * consults them after this one, and they are returned in the order they are added.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
     // The initial capacity of 3 matches the three adds below, so the list never grows.
     ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
     // The base adapters mapper comes from the AndroidX data binding library; the next two come
     // from other modules of the app.
     result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
     result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
     result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
     // Sets position from counter + 117 modulo 128; the empty if does not change the list.
     int p0 = counter + 117;
     position = p0 % 128;
     if (p0 % 2 == 0) {
     }
     return result;
   }

   private static char[] decodedChars;

   private static long decodedKey;

   // Unpacks the embedded char table from its ISO-8859-1 byte form and stores its key.
   static void initDecodedChars() {
       // asCharBuffer reads bytes in pairs, big-endian by default, so filling 6136 chars consumes
       // 12272 bytes. ISO-8859-1 encodes each char below 256 as exactly one byte, which keeps the
       // byte count equal to the source string's length.
       char[] decodedChars = new char[6136];
       try {
           ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 6136);
           // The static fields are assigned only after the bulk get succeeds. A failure in the
           // fill therefore leaves the old decodedChars and decodedKey values in place.
           DataBinderMapperImpl.decodedChars = decodedChars;
           DataBinderMapperImpl.decodedKey = 4246900345091368089L;
       } catch (Throwable thrown) {
           throw rethrowUnchecked(thrown);
       }
   }

   private static long longKey;

   private static char[] charTable;

   /**
    * The delta source read by decodeBytes, one signed byte per step after its starting index.
    */
   private static final byte[] byteTable;

   private static final int byteSeed;

   private static int branchCounter;

   private static int branchState;

   private static int stateValue;

   private static int stateCounter;

   // Decodes a string out of the byte table into out[0].
   private static void decodeBytes(byte offset, short length, byte seed, Object[] out) {
       int dataIndex = offset + 4;
       // count grows in steps of four per unit of length, plus one. A length of 0 still produces a
       // single byte, because the first byte is written before the end test.
       int count = length * 4 + 1;
       int key = seed * 4 + 112;
       byte[] src = byteTable;
       byte[] buf = new byte[count];
       int decodedIndex;
       // Only when the table is absent is the key shifted down by the current dataIndex; otherwise
       // both paths start writing at slot 0.
       if (src == null) {
           decodedIndex = 0;
           key += -dataIndex;
       } else {
           decodedIndex = 0;
       }
       while (true) {
           // dataIndex is bumped before the read, so the first delta comes from offset + 5, not
           // offset + 4.
           dataIndex++;
           int nextIndex = decodedIndex + 1;
           buf[decodedIndex] = (byte) key;
           if (nextIndex == count) {
               // String(byte[], int hibyte) builds each char from the byte as an unsigned 0 to 255
               // value with the high byte set to 0, so no charset is involved. The byte -1 becomes
               // the char 255.
               out[0] = new String(buf, 0);
               return;
           }
           // Bytes are signed, so subtracting a negative delta raises the key. The key is an int
           // and is cut to its low 8 bits only when it is stored.
           byte delta = src[dataIndex];
           decodedIndex = nextIndex;
           key += -delta;
       }
   }

   // Throws any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // Because of erasure the cast to T is not checked at runtime, so the original throwable
       // propagates unchanged. The declared RuntimeException return type exists only so callers
       // can write throw rethrow(e); the method never returns normally.
       throw (T) thrown;
   }

   /**
    * Builds, on first use of the class, a HashMap from decoded layout keys to R.layout ids. The
    * map is final and is filled only in this class's static initializer.
    */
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
           // Runs before the first decodeChars call. That method reads encodedChars and charKey,
           // and neither is assigned anywhere else in this class body.
           initTables();
           // A requested capacity of 63 rounds up to a table of 64 with a resize threshold of 48
           // at the default load factor. The 63 puts below therefore cause one resize.
           layoutIds = new HashMap<>(63);
           Object[] name = new Object[1];
           // Each key starts where the previous one ends: 0 + 43 = 43, 43 + 38 = 81, 81 + 41 =
           // 122. The first lengths, 43, 38 and 41, equal the expected-tag lengths for codes 1, 2
           // and 3 in createBinding.
           decodeChars(43, '\0', 0, name);
           // Keys are interned before insertion. If two decoded keys were equal, the later put
           // would replace the earlier id.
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
           // The last key spans 2198 to 2238, so it ends at 2239, the char count Lookup.initLookup
           // allocates.
           decodeChars(41, '\ue63e', 2198, name);
           layoutIds.put(((String) name[0]).intern(), R.layout.view_unlimited_subscription_card);
           // With lookupCounter at 0, step is 125 and lookupState becomes 125; the empty if has no
           // effect.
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
                   // The loop ends only when the reflective helper called last in each step moves
                   // counter.index forward to length.
                   while (counter.index < length) {
                       int position = counter.index;
                       // With length 43 and offset 0, entries 0 through 42 are read; the next key
                       // begins at 43.
                       char encoded = encodedChars[counter.index + offset];
                       long mixed;
                       try {
                           Object[] args = {(int) encoded};
                           // Uses the same int keys as the outer decoder but a different cache
                           // map, so the two cache their Method objects separately.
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
                           // The boxed result must be a Long; any other type fails the cast, which
                           // the catch records as failure.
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
                           // Fills the argument order the four-parameter lookup expects: the mixed
                           // char value, its index, charKey and the key char widened to int.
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
                       // The slot is the index captured before this step's counter helper runs, so
                       // the result stays at the position it was computed for.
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
                   // Second pass: the counter is reset so the same reflective helper drives the
                   // copy from longs to chars.
                   char[] chars = new char[decoded.length];
                   counter.index = 0;
                   // roundState is set from roundCounter + 11 modulo 128; the empty if has no
                   // effect.
                   int step = roundCounter + 11;
                   roundState = step % 128;
                   if (step % 2 == 0) {}
                   while (counter.index < length) {
                       int next = roundState + 11;
                       roundCounter = next % 128;
                       // Keeps the low 16 bits of each long, the same narrowing as the outer
                       // decoder.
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
                   // The caller receives the key through out[0] and interns it before using it as
                   // a map key.
                   out[0] = new String(chars);
                   return;
               }
               // Unwraps the InvocationTargetException that Method.invoke adds, so the helper's
               // own exception is what propagates through rethrow.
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

   private static long seed;

   private static int cursor;

   /**
    * Holds a second char table, its key and a HashMap; initLookup fills lookupChars and seed, and
    * decodeString rebuilds a byte string from emptyData.
    */
   static final class Lookup {
       private static final byte[] emptyData = {};
       private static char[] lookupChars;
       static final HashMap<String, Integer> lookup;
       private static long seed;

       /**
        * Same unchecked rethrow as the outer class's, kept local to this nested class.
        */
       private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
           throw (T) error;
       }

       // Builds a string by summing byte deltas from the table into result[0].
       private static void decodeString(byte start, short shift, byte count, Object[] result) {
           int value = start * 4 + 112;
           int index = 4 - shift * 2;
           // Each unit of count adds three bytes on top of the first, so a count of 0 yields a
           // one-byte string.
           int length = count * 3 + 1;
           byte[] table = emptyData;
           byte[] out = new byte[length];
           int last = length - 1;
           int pos;
           // Only an absent table shifts value by index and starts reading one slot later;
           // otherwise reading starts at index.
           if (table == null) {
               pos = 0;
               value = index + value;
               index++;
           } else {
               pos = 0;
           }
           while (true) {
               // The byte cast keeps the low 8 bits of the running int, so 300 is stored as 44.
               out[pos] = (byte) value;
               int next = pos + 1;
               if (pos == last) {
                   // hibyte 0 maps each byte to a char from 0 to 255, so the result never holds
                   // chars above that range.
                   result[0] = new String(out, 0);
                   return;
               }
               byte delta = table[index];
               pos = next;
               // Deltas are added here, whereas decodeBytes subtracts them; the same table bytes
               // would give different strings in the two methods.
               value += delta;
               index++;
           }
       }

       static void initLookup() {
           try {
               char[] chars = new char[2239];
               // Filling 2239 chars from big-endian byte pairs consumes 4478 bytes of ISO-8859-1
               // data.
               ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
               lookupChars = chars;
               // Set only after the fill succeeds, together with lookupChars, so a failed fill
               // leaves both fields unchanged.
               seed = -2031897145718911369L;
           } catch (Throwable error) {
               throw rethrow(error);
           }
       }
   }
}
