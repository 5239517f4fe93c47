/*
 * Links this module's 22 layout resources to their generated binding classes, and links tag
 * strings back to those resources. getDataBinder turns a layout id into a case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then accepts the view only if the view's tag equals a string that
 * decodeString rebuilds from a slice of charTable, and either builds the matching binding or
 * throws with a message rebuilt the same way. getLayoutId goes the other way through
 * Nullable.layoutMap, whose keys Nullable's static block rebuilds with decodePairs or decodeDiv,
 * and collectDependencies returns three further mappers. The decoders find their helper methods by
 * reflection once and keep them in the shared ReflectionCache.methodCache, while several static
 * counters are stepped modulo 128 and, in places, their parity decides whether a statement that
 * always throws is reached.
 */
package ro.fenbeto.credit_card;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.ActivityCardReadyBindingImpl;
import shared.ActivityCreditCardAddressBindingImpl;
import shared.ActivityCreditCardConfirmationBindingImpl;
import shared.ActivityCreditCardDataProcessingBindingImpl;
import shared.ActivityCreditCardDetailsBindingImpl;
import shared.ActivityCreditCardIdentificationBindingImpl;
import shared.ActivityCreditCardIssuingBindingImpl;
import shared.ActivityCreditCardOfferBindingImpl;
import shared.ActivityDocumentsSignWebPageBindingImpl;
import shared.ActivityWelcomeBindingImpl;
import shared.BindingComponent;
import shared.BindingMapper;
import shared.DataBinding;
import shared.DialogCreditCardEditOfferAmountBindingImpl;
import shared.FragmentAgreementsBindingImpl;
import shared.FragmentCreditCardMoreInformationBindingImpl;
import shared.FragmentCreditCardPhoneNumberBindingImpl;
import app.IndexCursor;
import o.KeyedCursor;
import shared.LayoutCreditCardDetailsHeaderBindingImpl;
import shared.LayoutCreditCardProcessHeaderBindingImpl;
import o.PairCursor;
import o.ReflectionCache;
import shared.ViewCreditCardDetailsInfoBindingImpl;
import shared.ViewCreditCardDocumentsBindingImpl;
import shared.ViewCreditCardLocationSearchBindingImpl;
import shared.ViewCreditCardOfferCardBindingImpl;
import shared.ViewCreditCardOfferSkeletonBindingImpl;
import shared.ViewCreditCardTermsBindingImpl;

import ro.fenbeto.pay.R;

/**
 * Holds no instance state: every table and counter it touches is static, so all instances share
 * them, and the first use runs the static block below.
 */
public class DataBinderMapperImpl extends BindingMapper {
  /**
   * The case numbers run densely from 1 to 22 and serve only as switch labels in getDataBinder.
   * They must stay above 0, because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder reads 0 as not handled.
   */
  private static final int LAYOUT_ACTIVITYCARDREADY = 1;

  private static final int LAYOUT_ACTIVITYCREDITCARDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYCREDITCARDCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYCREDITCARDDATAPROCESSING = 4;

  private static final int LAYOUT_ACTIVITYCREDITCARDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCREDITCARDIDENTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYCREDITCARDISSUING = 7;

  private static final int LAYOUT_ACTIVITYCREDITCARDOFFER = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTSSIGNWEBPAGE = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_DIALOGCREDITCARDEDITOFFERAMOUNT = 11;

  private static final int LAYOUT_FRAGMENTAGREEMENTS = 12;

  private static final int LAYOUT_FRAGMENTCREDITCARDMOREINFORMATION = 13;

  private static final int LAYOUT_FRAGMENTCREDITCARDPHONENUMBER = 14;

  private static final int LAYOUT_LAYOUTCREDITCARDDETAILSHEADER = 15;

  private static final int LAYOUT_LAYOUTCREDITCARDPROCESSHEADER = 16;

  private static final int LAYOUT_VIEWCREDITCARDDETAILSINFO = 17;

  private static final int LAYOUT_VIEWCREDITCARDDOCUMENTS = 18;

  private static final int LAYOUT_VIEWCREDITCARDLOCATIONSEARCH = 19;

  private static final int LAYOUT_VIEWCREDITCARDOFFERCARD = 20;

  private static final int LAYOUT_VIEWCREDITCARDOFFERSKELETON = 21;

  private static final int LAYOUT_VIEWCREDITCARDTERMS = 22;

  /**
   * Keys are R.layout ids and values are the case numbers above; the capacity of 22 matches the 22
   * put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  /**
   * Read by decodeName as a run of byte deltas applied to its starting value.
   */
  private static final byte[] NAME_BYTES;

  private static final int NAME_SEED;

  /**
   * Passed as the third argument of the mixing method in decodeString; initCharTable sets it
   * together with charTable.
   */
  private static long longKey;

  /**
   * decodeState and decodeSeed are rewritten by every decodeString call, each time as a sum taken
   * modulo 128, so both stay in 0..127.
   */
  private static int decodeState;

  private static int decodeSeed;

  /**
   * indexA and indexB are stepped the same way by the public methods and the static block; since
   * all calls share them, their values depend on the order of earlier calls.
   */
  private static int indexA;

  private static int indexB;

  /**
   * Holds every string getDataBinder needs, packed back to back; decodeString reads one string as
   * the slice of length chars starting at offset. The slices end exactly at the 2266 chars
   * initCharTable fills: the null-tag message is 20 chars at 2246, and 2246 + 20 = 2266.
   */
  private static char[] charTable;

  static {
    NAME_BYTES = new byte[]{};
    NAME_SEED = 227;
    decodeState = 0;
    decodeSeed = 1;
    indexA = 0;
    indexB = 1;
    // Fills charTable and longKey inside the static block, so both are set before any decodeString
    // call reads them.
    initCharTable();
    // Each layout is registered once; a second put with the same key would replace the first, so
    // each R.layout id maps to exactly one case number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_ready, LAYOUT_ACTIVITYCARDREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_address, LAYOUT_ACTIVITYCREDITCARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_confirmation, LAYOUT_ACTIVITYCREDITCARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_data_processing, LAYOUT_ACTIVITYCREDITCARDDATAPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_details, LAYOUT_ACTIVITYCREDITCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_identification, LAYOUT_ACTIVITYCREDITCARDIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_issuing, LAYOUT_ACTIVITYCREDITCARDISSUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_offer, LAYOUT_ACTIVITYCREDITCARDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_sign_web_page, LAYOUT_ACTIVITYDOCUMENTSSIGNWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_card_edit_offer_amount, LAYOUT_DIALOGCREDITCARDEDITOFFERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreements, LAYOUT_FRAGMENTAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_more_information, LAYOUT_FRAGMENTCREDITCARDMOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_phone_number, LAYOUT_FRAGMENTCREDITCARDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_details_header, LAYOUT_LAYOUTCREDITCARDDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_process_header, LAYOUT_LAYOUTCREDITCARDPROCESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_details_info, LAYOUT_VIEWCREDITCARDDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_documents, LAYOUT_VIEWCREDITCARDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_location_search, LAYOUT_VIEWCREDITCARDLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_offer_card, LAYOUT_VIEWCREDITCARDOFFERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_offer_skeleton, LAYOUT_VIEWCREDITCARDOFFERSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_terms, LAYOUT_VIEWCREDITCARDTERMS);
    // indexB is still 1 here, so step is 72 and indexA becomes 72; since 72 is even, the branch
    // below is skipped on class load.
    int step = indexB + 71;
    indexA = step % 128;
    // Throws when the counter is odd
    if (step % 2 != 0) {
      int trap = 81 / 0;
    }
  }

  // Decodes a string of the given length from the char table, starting at offset
  private static void decodeString(int length, char key, int offset, Object[] out) {
    // Rebuilds a string in two passes. Each char of the slice goes through a reflectively found
    // conversion to a long, then through a mixing method that also takes its index, longKey and
    // key; the second pass narrows each long back to a char. The result lands in out[0], which
    // callers read straight after the call.
    try {
      // The loops never raise cursor.index themselves; only the reflective advance call at the end
      // of each pass moves it, so both loops depend on that call to finish.
      IndexCursor cursor = new IndexCursor();
      long[] decoded = new long[length];
      cursor.index = 0;
      // With decodeSeed at its starting value 1, this makes step 56 and decodeState 56.
      int step = decodeSeed + 55;
      decodeState = step % 128;
      while (cursor.index < length) {
        // decodeSeed is odd before every call: it starts at 1, and the update at the end of this
        // method keeps it odd. So turn is always even, and the else branch, charTable[offset +
        // index], is the read used; the terms tag, for example, reads charTable[0..30].
        int turn = decodeSeed + 125;
        decodeState = turn % 128;
        // position is taken before the advance call, so the value is stored at the index being
        // worked on even though the cursor moves afterwards.
        int position = cursor.index;
        char source;
        if (turn % 2 != 0) {
          source = charTable[offset >>> cursor.index];
        } else {
          source = charTable[cursor.index + offset];
        }
        try {
          Object[] charArgs = {(int) source};
          // Each helper Method is looked up once and stored in ReflectionCache.methodCache under a
          // fixed int key, and later calls reuse it. The keys here must differ from those the
          // Nullable decoders use, since they share the same cache.
          Object charMethod = ReflectionCache.methodCache.get(-1906896943);
          if (charMethod == null) {
            Class charClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            Object[] name = new Object[1];
            // decodeName supplies the helper's method name; its length is count * 3 + 1, so count
            // 0 yields a one-char name built from the starting value alone, without reading
            // NAME_BYTES.
            decodeName((byte) 0, (byte) 1, (short) 0, name);
            charMethod = charClass.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(-1906896943, charMethod);
          }
          // invoke gets a null receiver, so the helper must be static; its boxed Long result is
          // unboxed here.
          long value = (Long) ((Method) charMethod).invoke(null, charArgs);

          long index = cursor.index;
          long tableKey = DataBinderMapperImpl.longKey;
          // Filled back to front, but the slots follow the parameter order long, long, long, int:
          // the converted char, its index, longKey, then key widened to int.
          Object[] mixArgs = new Object[4];
          mixArgs[3] = (int) key;
          mixArgs[2] = tableKey;
          mixArgs[1] = index;
          mixArgs[0] = value;
          Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
          if (mixMethod == null) {
            mixMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-1618389283, mixMethod);
          }
          long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
          // Kept as a long until the second pass narrows it.
          decoded[position] = mixed;

          Object[] advanceArgs = new Object[2];
          advanceArgs[1] = cursor;
          advanceArgs[0] = cursor;
          Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
          if (advanceMethod == null) {
            Class advanceClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (short) 0, name);
            advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-583565890, advanceMethod);
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Second pass: the cast to char keeps the low 16 bits of each long, so 0x10041 would become
      // 'A'.
      char[] chars = new char[decoded.length];
      // The same cursor is reset to 0 and again moved only by the advance call.
      cursor.index = 0;
      int copyStep = decodeSeed + 123;
      decodeState = copyStep % 128;
      while (cursor.index < length) {
        chars[cursor.index] = (char) (int) decoded[cursor.index];
        try {
          Object[] advanceArgs = new Object[2];
          advanceArgs[1] = cursor;
          advanceArgs[0] = cursor;
          Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
          if (advanceMethod == null) {
            Class advanceClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (short) 0, name);
            advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-583565890, advanceMethod);
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String result = new String(chars);
      // decodeState was last set from decodeSeed + 123, an even sum below 256, so it is even and
      // last is odd. That keeps decodeSeed odd for the next call and means the check below does
      // not throw. For example, on the first call decodeSeed 1 gives copyStep 124, last 207, and a
      // new decodeSeed of 79.
      int last = decodeState + 83;
      decodeSeed = last % 128;
      // Throws when the counter is even
      if (last % 2 == 0) {
        ((Object) null).hashCode();
      }
      // Written only after both passes succeed; on a failure the exception leaves the method and
      // out[0] is not assigned.
      out[0] = result;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows whatever was caught, checked or not, without a throws clause; the
      // outer throw is never reached and only marks the path as ended for the compiler.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public DataBinding getDataBinder(BindingComponent bindingComponent, View view,
      int layoutId) {
    // Unregistered ids come back as 0, fail the test below and fall through to the final return
    // null without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; a null tag throws a RuntimeException whose
      // message is the 20-char slice at 2246.
      final Object tag = view.getTag();
      if(tag == null) {
        Object[] message = new Object[1];
        decodeString(20, '\ufca4', 2246, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
      // If no other call has changed indexA since class load, it is 72 here, giving step 191: odd,
      // so there is no throw, and indexB becomes 63.
      int step = indexA + 119;
      indexB = step % 128;
      // Throws when the counter is even
      if (step % 2 == 0) {
        ((Object) null).hashCode();
      }
      // Each case rebuilds the tag its binding expects and compares it with equals. Because tag is
      // an Object, a non-String tag never matches. On a mismatch the error message is another
      // slice, with the tag's toString appended.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDREADY: {
          Object[] expected = new Object[1];
          // The expected tag is 28 chars at 2164 and the message is 54 chars at 2192; 2192 + 54 =
          // 2246, where the null-tag message starts, so the slices run on without gaps.
          decodeString(28, '\uf6c2', 2164, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCardReadyBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(54, '\0', 2192, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDADDRESS: {
          Object[] expected = new Object[1];
          // The slices, 37 chars at 2064 and 63 at 2101, end at 2164, where the card-ready tag
          // begins; later cases step back through the table the same way.
          decodeString(37, '\uccdb', 2064, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            DataBinding work = new ActivityCreditCardAddressBindingImpl(bindingComponent, view);
            // indexA is stepped only on this successful path, after the binding is built and
            // before it is returned.
            int next = indexB + 81;
            indexA = next % 128;
            return work;
          }
          Object[] message = new Object[1];
          decodeString(63, '\u7132', 2101, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDCONFIRMATION: {
          Object[] expected = new Object[1];
          decodeString(42, '\0', 1954, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            DataBinding work = new ActivityCreditCardConfirmationBindingImpl(bindingComponent, view);
            // When next is even, the line below throws NullPointerException after the binding has
            // been built, so the caller gets the exception rather than the binding.
            int next = indexA + 35;
            indexB = next % 128;
            // Throws when the counter is even
            if (next % 2 == 0) {
              int trap = ((Object[]) null).length;
            }
            return work;
          }
          Object[] message = new Object[1];
          decodeString(68, '\0', 1996, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDDATAPROCESSING: {
          Object[] expected = new Object[1];
          // The tag is 45 chars at 1838 and the message 71 chars at 1883, ending at 1954, where
          // the confirmation case begins.
          decodeString(45, '\u9604', 1838, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCreditCardDataProcessingBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(71, '\0', 1883, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDDETAILS: {
          Object[] expected = new Object[1];
          // 1738 + 37 = 1775, and 1775 + 63 = 1838, the start of the data-processing tag.
          decodeString(37, '\0', 1738, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCreditCardDetailsBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(63, '\u8cb9', 1775, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDIDENTIFICATION: {
          Object[] expected = new Object[1];
          decodeString(44, '\u17e7', 1624, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCreditCardIdentificationBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(70, '\uffc7', 1668, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDISSUING: {
          Object[] expected = new Object[1];
          // 1524 + 37 = 1561, and 1561 + 63 = 1624, where the identification tag starts.
          decodeString(37, '\uc8f1', 1524, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCreditCardIssuingBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(63, '\0', 1561, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYCREDITCARDOFFER: {
          Object[] expected = new Object[1];
          // 1428 + 35 = 1463, and 1463 + 61 = 1524, the start of the issuing tag.
          decodeString(35, '\0', 1428, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCreditCardOfferBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(61, '\0', 1463, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYDOCUMENTSSIGNWEBPAGE: {
          Object[] expected = new Object[1];
          decodeString(41, '\0', 1320, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            DataBinding work = new ActivityDocumentsSignWebPageBindingImpl(bindingComponent, view);
            // As in the address case, this success path steps indexA before returning.
            int next = indexB + 121;
            indexA = next % 128;
            return work;
          }
          Object[] message = new Object[1];
          decodeString(67, '\0', 1361, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          Object[] expected = new Object[1];
          // 1244 + 25 = 1269, and 1269 + 51 = 1320, where the documents-sign case begins.
          decodeString(25, '\uafb1', 1244, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(51, '\u7693', 1269, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_DIALOGCREDITCARDEDITOFFERAMOUNT: {
          Object[] expected = new Object[1];
          decodeString(45, '\0', 1128, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new DialogCreditCardEditOfferAmountBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(71, '\0', 1173, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_FRAGMENTAGREEMENTS: {
          Object[] expected = new Object[1];
          // 1046 + 28 = 1074, and 1074 + 54 = 1128, the start of the dialog case.
          decodeString(28, '\u4852', 1046, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new FragmentAgreementsBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(54, '\ue981', 1074, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_FRAGMENTCREDITCARDMOREINFORMATION: {
          Object[] expected = new Object[1];
          // 928 + 46 = 974, and 974 + 72 = 1046, where the agreements tag starts.
          decodeString(46, '\0', 928, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new FragmentCreditCardMoreInformationBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(72, '\uccdb', 974, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_FRAGMENTCREDITCARDPHONENUMBER: {
          Object[] expected = new Object[1];
          decodeString(42, '\ufe37', 818, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new FragmentCreditCardPhoneNumberBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(68, '\0', 860, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_LAYOUTCREDITCARDDETAILSHEADER: {
          Object[] expected = new Object[1];
          decodeString(42, '\0', 708, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new LayoutCreditCardDetailsHeaderBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(68, '\uf15e', 750, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_LAYOUTCREDITCARDPROCESSHEADER: {
          Object[] expected = new Object[1];
          decodeString(42, '\u0fff', 598, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new LayoutCreditCardProcessHeaderBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(68, '\0', 640, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDDETAILSINFO: {
          Object[] expected = new Object[1];
          // 496 + 38 = 534, and 534 + 64 = 598, the start of the process-header tag.
          decodeString(38, '\ua9e8', 496, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardDetailsInfoBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(64, '\u2e6c', 534, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDDOCUMENTS: {
          Object[] expected = new Object[1];
          decodeString(35, '\0', 400, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardDocumentsBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(61, '\0', 435, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDLOCATIONSEARCH: {
          Object[] expected = new Object[1];
          decodeString(41, '\0', 292, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardLocationSearchBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(67, '\ude3e', 333, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDOFFERCARD: {
          Object[] expected = new Object[1];
          decodeString(36, '\0', 194, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardOfferCardBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(62, '\0', 230, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDOFFERSKELETON: {
          Object[] expected = new Object[1];
          // 88 + 40 = 128, and 128 + 66 = 194, where the offer-card tag begins.
          decodeString(40, '\u65ff', 88, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardOfferSkeletonBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(66, '\0', 128, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
        case  LAYOUT_VIEWCREDITCARDTERMS: {
          Object[] expected = new Object[1];
          // The lowest slice: the tag is 31 chars at 0 and the message 57 chars at 31, ending at
          // 88, where the skeleton case begins.
          decodeString(31, '\0', 0, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewCreditCardTermsBindingImpl(bindingComponent, view);
          }
          Object[] message = new Object[1];
          decodeString(57, '\ua363', 31, message);
          throw new IllegalArgumentException((new StringBuilder(((String) message[0]).intern()).append(tag).toString()));
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public DataBinding getDataBinderForViews(BindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if (views == null) {
      return null;
    }
    int step = indexB + 93;
    indexA = step % 128;
    if (views.length == 0) {
      return null;
    }
    // For a registered id only the tag of views[0] is checked: a null tag throws the same 20-char
    // message as getDataBinder, and every other path ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      int next = indexB + 21;
      indexA = next % 128;
      final Object tag = views[0].getTag();
      if(tag == null) {
        Object[] message = new Object[1];
        decodeString(20, '\ufca4', 2246, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching Nullable, so this call does not start Nullable's
    // static block.
    if (tag == null) {
      int step = indexA + 1;
      indexB = step % 128;
      return 0;
    }
    // The JVM runs Nullable's static block on this first access, filling layoutMap. An unknown tag
    // yields null and thus 0, the same not-found value the SparseIntArray uses.
    Integer tmpVal = Nullable.layoutMap.get(tag);
    if (tmpVal != null) {
      int step = indexB + 83;
      indexA = step % 128;
      return tmpVal;
    }
    return 0;
  }

  @Override
  public List<BindingMapper> collectDependencies() {
    // A new list holding three newly created mappers is built on every call; the capacity of 3
    // matches the adds.
    ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = indexA + 117;
    indexB = step % 128;
    return result;
  }

  static void initCharTable() {
    try {
      // ISO-8859-1 turns each char of the literal into one byte. ByteBuffer reads big-endian by
      // default, so each pair of bytes becomes one char with the high byte first, and filling 2266
      // chars needs 4532 bytes.
      char[] table = new char[2266];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2266);
      charTable = table;
      longKey = -1898659261847515809L;
    } catch (Throwable thrown) {
      // Passes on, for example, the UnsupportedEncodingException that getBytes declares, without a
      // throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflective method name from NAME_BYTES
  private static void decodeName(byte count, byte shift, short start, Object[] out) {
    // Writes length = count * 3 + 1 bytes. The first byte is 116 - shift * 4, and each later one
    // is the previous byte minus NAME_BYTES[offset], where offset starts at 4 - start * 4 and
    // rises by one each time. The loop ends right after the last byte, so count 0 writes one byte
    // and reads no delta.
    int position = -1;
    byte[] source = NAME_BYTES;
    int value = 116 - shift * 4;
    int length = count * 3 + 1;
    int offset = 4 - start * 4;
    byte[] bytes = new byte[length];
    int last = length - 1;
    if (source == null) {
      offset++;
      value = last + -value;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        // new String(bytes, 0) sets each char's high byte to 0 and its low byte to the byte's 8
        // bits, so every char falls in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[offset];
      offset++;
      value += -delta;
    }
  }

  /**
   * The generic cast lets a checked Throwable leave methods that have no throws clause; this
   * method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Supplies layoutMap, from tag string to R.layout id, for getLayoutId. Its counters and key
   * fields are its own, separate from the outer class's fields of the same names.
   */
  static final class Nullable {
    /**
     * charA to charD are round keys for decodePairs, and longA is the mask decodeDiv folds into
     * each value; initChars sets all five.
     */
    private static char charA;

    private static char charB;

    private static char charC;

    private static char charD;

    private static long longA;

    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED;

    /**
     * Only the static block writes decodeState, setting it to 0, so the decoders' turn sums below
     * are fixed numbers.
     */
    private static int decodeState;

    private static int decodeSeed;

    private static int idxA;

    private static int idxB;

    /**
     * Holds 22 entries, one per layout, matching both the capacity and the put calls below.
     */
    static final HashMap<String, Integer> layoutMap;

    static {
      NAME_SEED = 105;
      decodeState = 0;
      decodeSeed = 1;
      idxA = 0;
      idxB = 1;
      // Must run first, because decodePairs and decodeDiv read the key fields it sets.
      initChars();
      layoutMap = new HashMap<String, Integer>(22);
      Object[] key = new Object[1];
      // key is one shared out slot that each decode call overwrites before the next put.
      // decodePairs' second argument is the output length, and each equals the length of
      // getDataBinder's expected tag for the same layout: 28 here, and 28 for the card-ready tag.
      // decodeDiv's second argument is the cursor's starting key.
      decodePairs(new char[]{}, 28, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_card_ready);
      decodeDiv(new char[]{}, 46199, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_address);
      decodePairs(new char[]{}, 42, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_confirmation);
      decodePairs(new char[]{}, 45, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_data_processing);
      decodePairs(new char[]{}, 37, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_details);
      decodeDiv(new char[]{}, 6599, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_identification);
      decodeDiv(new char[]{}, 13913, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_issuing);
      decodePairs(new char[]{}, 35, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_credit_card_offer);
      decodePairs(new char[]{}, 41, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_documents_sign_web_page);
      decodePairs(new char[]{}, 25, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.activity_welcome);
      decodePairs(new char[]{}, 45, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.dialog_credit_card_edit_offer_amount);
      decodeDiv(new char[]{}, 58511, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.fragment_agreements);
      decodeDiv(new char[]{}, 29179, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.fragment_credit_card_more_information);
      decodePairs(new char[]{}, 42, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.fragment_credit_card_phone_number);
      decodePairs(new char[]{}, 42, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.layout_credit_card_details_header);
      decodePairs(new char[]{}, 42, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.layout_credit_card_process_header);
      decodeDiv(new char[]{}, 967, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_details_info);
      decodeDiv(new char[]{}, 52501, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_documents);
      decodePairs(new char[]{}, 41, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_location_search);
      decodeDiv(new char[]{}, 1733, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_offer_card);
      decodeDiv(new char[]{}, 28097, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_offer_skeleton);
      decodeDiv(new char[]{}, 50821, key);
      layoutMap.put(((String) key[0]).intern(), R.layout.view_credit_card_terms);
      // idxB is 1, so step is 44 and idxA becomes 44; since 44 is even, the branch below is
      // skipped.
      int step = idxB + 43;
      idxA = step % 128;
      // Throws when the counter is odd
      if (step % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
    }

    // Decodes the chars one by one through a keyed cursor
    private static void decodeDiv(char[] encoded, int start, Object[] out) {
      // Turns each encoded char into a long through a reflective mixing method, which is also
      // given the KeyedCursor whose key starts at start, and masks the long with longA. A second
      // pass narrows all values to chars, and the cursor is moved only by the reflective advance
      // call.
      try {
        final KeyedCursor valReFactorer = new KeyedCursor();
        valReFactorer.key = start;
        long[] longs = new long[encoded.length];
        valReFactorer.index = 0;
        while (valReFactorer.index < encoded.length) {
          // decodeState stays 0, so turn is 69, odd, and each value takes the XOR branch below
          // with longA ^ 0xee1ef0123c7519ceL.
          int turn = decodeState + 69;
          decodeSeed = turn % 128;
          int idx = valReFactorer.index;
          char ch = encoded[valReFactorer.index];
          try {
            Object[] mixArgs = new Object[3];
            mixArgs[2] = valReFactorer;
            mixArgs[1] = valReFactorer;
            mixArgs[0] = (int) ch;
            Object mixMethod = ReflectionCache.methodCache.get(1402162071);
            if (mixMethod == null) {
              mixMethod = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, mixMethod);
            }
            long value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            if (turn % 2 == 0) {
              longs[idx] = value / (longA / -1288328482266998322L);
            } else {
              longs[idx] = value ^ (longA ^ 0xee1ef0123c7519ceL);
            }

            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = valReFactorer;
            advanceArgs[0] = valReFactorer;
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            // Unwraps the InvocationTargetException from invoke, as decodeString does, so the
            // helper's own exception is passed on.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        char[] buf = new char[longs.length];
        valReFactorer.index = 0;
        while (valReFactorer.index < encoded.length) {
          // turn is 101 here, odd, so the check below does not throw.
          int turn = decodeState + 101;
          decodeSeed = turn % 128;
          // The cast keeps the low 16 bits of each long.
          buf[valReFactorer.index] = (char) (int) longs[valReFactorer.index];
          try {
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = valReFactorer;
            advanceArgs[0] = valReFactorer;
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Throws when the counter is even
          if (turn % 2 == 0) {
            int trap = 73 / 0;
          }
        }
        String str = new String(buf);
        out[0] = str;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Decodes the chars in pairs over 16 rounds each, keeping the first length chars
    private static void decodePairs(char[] encoded, int length, Object[] out) {
      // Works on chars two at a time. In each of 16 rounds the second char is replaced by a
      // reflective round function of itself and a mix of the first, and then the first is replaced
      // by the same function of itself and a mix of the new second. decoded keeps the pairs at
      // their positions, and only its first length chars become the string.
      try {
        PairCursor cursor = new PairCursor();
        char[] decoded = new char[encoded.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (cursor.index < encoded.length) {
          // With decodeState at 0, turn is 49, odd, so the first branch is taken: both chars are
          // read, which needs an even-length input, and the rounds start at 0.
          int turn = decodeState + 49;
          decodeSeed = turn % 128;
          int sum;
          int round;
          if (turn % 2 != 0) {
            pair[0] = encoded[cursor.index];
            pair[1] = encoded[cursor.index + 1];
            sum = 58224;
            round = 0;
          } else {
            pair[0] = encoded[cursor.index];
            pair[0] = encoded[cursor.index % 1];
            sum = 58224;
            round = 1;
          }
          while (round < 16) {
            int roundTurn = decodeState + 63;
            decodeSeed = roundTurn % 128;
            try {
              char right = pair[1];
              // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) + k), where k is
              // the low 16 bits of charC ^ 0xbe1ed7534af03308L.
              int mixedLeft = pair[0] + sum
                  ^ (pair[0] << 4) + (char) (int) (charC ^ 0xbe1ed7534af03308L);
              int shiftedLeft = pair[0] >>> 5;
              // The round method takes the char, the mix, the shifted value and the key as four
              // ints, and returns a Character.
              char rightKey = charD;
              Object[] rightArgs = new Object[4];
              rightArgs[3] = (int) rightKey;
              rightArgs[2] = shiftedLeft;
              rightArgs[1] = mixedLeft;
              rightArgs[0] = (int) right;
              Object roundMethod = ReflectionCache.methodCache.get(1430812162);
              if (roundMethod == null) {
                roundMethod = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, roundMethod);
              }
              pair[1] = (Character) ((Method) roundMethod).invoke(null, rightArgs);

              char left = pair[0];
              // The other half has the same shape, using the freshly updated right char and charA
              // for the mix, with charB as the key.
              int mixedRight = pair[1] + sum
                  ^ (pair[1] << 4) + (char) (int) (charA ^ 0xbe1ed7534af03308L);
              int shiftedRight = pair[1] >>> 5;
              char leftKey = charB;
              Object[] leftArgs = new Object[4];
              leftArgs[3] = (int) leftKey;
              leftArgs[2] = shiftedRight;
              leftArgs[1] = mixedRight;
              leftArgs[0] = (int) left;
              roundMethod = ReflectionCache.methodCache.get(1430812162);
              if (roundMethod == null) {
                roundMethod = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, roundMethod);
              }
              pair[0] = (Character) ((Method) roundMethod).invoke(null, leftArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // sum starts at 58224 and drops by 40503 each round: 17721 in round 1, -22782 in round
            // 2, and -589824 after all 16.
            sum -= 40503;
            round++;
          }
          // Since both index and index + 1 are written, the advance call must move the cursor two
          // places for each char to be processed once.
          decoded[cursor.index] = pair[0];
          decoded[cursor.index + 1] = pair[1];
          try {
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = cursor;
            advanceArgs[0] = cursor;
            Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
            if (advanceMethod == null) {
              Class advanceClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
              Object[] name = new Object[1];
              // The argument order differs from the outer decodeName: here it is start, shift,
              // size. Size 0 gives a one-char name without reading NAME_BYTES.
              decodeName((short) -1, (byte) 0, (byte) 0, name);
              advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Only the first length chars become the string; a length above decoded.length makes this
        // constructor throw.
        String result = new String(decoded, 0, length);
        // last is 31, odd, so the check below does not throw, and decodeSeed becomes 31.
        int last = decodeState + 31;
        decodeSeed = last % 128;
        // Throws when the counter is even
        if (last % 2 == 0) {
          int trap = 46 / 0;
        }
        out[0] = result;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initChars() {
      // charA and charC are XORed with a long and cut to 16 bits inside decodePairs; charB and
      // charD go to the round method unchanged.
      charA = '\u7dcb';
      charB = '\u87df';
      charC = '\u829e';
      charD = '\ub767';
      longA = -2432697004844564463L;
    }

    // Builds a reflective method name from NAME_BYTES
    private static void decodeName(short start, byte shift, byte size, Object[] out) {
      // Unlike the outer decodeName, this one adds the deltas. The first byte is 72 - shift * 2,
      // position starts at start + 4 and is advanced before each NAME_BYTES read, and length is
      // size * 2 + 1, so size 0 writes one byte and reads nothing.
      int value = 72 - shift * 2;
      int position = start + 4;
      byte[] source = NAME_BYTES;
      int length = size * 2 + 1;
      byte[] bytes = new byte[length];
      int written;
      if (source == null) {
        written = 0;
        value = position + value;
      } else {
        written = 0;
      }
      while (true) {
        bytes[written] = (byte) value;
        written++;
        if (written == length) {
          // new String(bytes, 0) yields one char per byte, each in 0..255.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        value += source[position];
      }
    }

    /**
     * Nullable's own copy of the rethrow helper; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
