/*
 * Maps the layout resource ids and tag strings of nineteen offer-related layouts to their
 * generated binding classes, and also returns a list of three other mappers. A static
 * SparseIntArray turns a resource id into a local number from 1 to 19. write then compares the
 * root view's tag with an expected tag that decodeString produces on demand, and either builds the
 * matching binding or throws. read goes the other way through the nested LayoutIds table, whose
 * keys its static initializer decodes once with decodePairs and decodeBlocks. Every decoder
 * reaches helper methods by reflection, keeps each Method in ReflectionCache under an int key, and
 * needs its class's initCipherData to have filled the shared tables before the first decode.
 */
package ro.fenbeto.offers;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityHealthConnectPermissionRationaleBinding;
import o.ActivityOfferDetailsBinding;
import o.ActivityOfferFilterBinding;
import o.ActivityOffersBinding;
import o.ActivityOffersFavoritesBinding;
import o.ArrowItemBinding;
import o.CharDecodeCursor;
import o.DialogOfferShopLocationBinding;
import o.DialogOffersNotificationsSettingsBinding;
import o.FeistelState;
import o.FragmentFitnessOffersListBinding;
import o.FragmentOffersListBinding;
import o.FragmentSelectOffersOnTheGoListBinding;
import o.LayoutOfferCardBinding;
import o.LayoutOfferFilterCountyCardBinding;
import o.LayoutOfferShopCardBinding;
import o.OfferShopItemBinding;
import shared.PairState;
import o.ReflectionCache;
import o.ViewCountyItemBinding;
import o.ViewFitnessDetailsBinding;
import o.ViewFitnessItemBinding;
import o.ViewOfferItemBinding;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    /**
     * Set only by initCipherData. decodeString passes it, unchanged, as the third argument of the
     * four-argument reflective mixing call for every character.
     */
    private static long cipherKey;
    /**
     * Character table that decodeString reads from. Each call reads `length` chars starting at
     * `offset`, and the runs lie back to back: local id 19 uses offset 0 length 23, then offset 23
     * length 49, and 18 starts at 72 (23 + 49). The last run, offset 1728 length 20, ends exactly
     * at the table size of 1748.
     */
    private static char[] encodedChars;
    /**
     * Byte deltas that decodeMethodName would add to its running value. Every call in this class
     * asks for a zero-length name, so none of them reads this array.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Masked with 5 in decodeString to form the seed for decodeMethodName: 115 & 5 gives 1, and
     * the start value derived from it is 1 - 1 = 0.
     */
    private static final int methodNameSeed;
    /**
     * decodeCounter and decodeState are a pair that decodeString advances alternately. Each new
     * value is the other plus a small constant modulo 128, so both stay in 0..127 and start at 0
     * and 1.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * branchCounter and branchState are the same kind of pair, used by write,
     * ActivityViewModelLazyKt, read, RemoteActionCompatParcelizer and the static initializer.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Resource id to local number 1..19. SparseIntArray.get returns 0 for an absent key, and write
     * and ActivityViewModelLazyKt both treat any value of 0 or less as a layout this mapper does
     * not handle.
     */
    private static final SparseIntArray internalLayoutIds;

    static {
        // The seed and counters are assigned before initCipherData and before the table is built,
        // because any later decode reads them.
        methodNameSeed = 115;
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        // Must run before any decodeString call, since decodeString reads encodedChars and
        // cipherKey and has no fallback for unset tables.
        initCipherData();
        // The capacity of 19 equals the number of put calls below, so the array does not grow
        // while it is filled.
        internalLayoutIds = new SparseIntArray(19);
        // The local numbers follow the order of the switch cases in write. A new layout needs a
        // new number here, a matching case in write and a matching entry in LayoutIds.
        internalLayoutIds.put(R.layout.activity_health_connect_permission_rationale, 1);
        internalLayoutIds.put(R.layout.activity_offer_details, 2);
        internalLayoutIds.put(R.layout.activity_offer_filter, 3);
        internalLayoutIds.put(R.layout.activity_offers, 4);
        internalLayoutIds.put(R.layout.activity_offers_favorites, 5);
        internalLayoutIds.put(R.layout.dialog_offer_shop_location, 6);
        internalLayoutIds.put(R.layout.dialog_offers_notifications_settings, 7);
        internalLayoutIds.put(R.layout.fragment_fitness_offers_list, 8);
        internalLayoutIds.put(R.layout.fragment_offers_list, 9);
        internalLayoutIds.put(R.layout.fragment_select_offers_on_the_go_list, 10);
        internalLayoutIds.put(R.layout.layout_offer_card, 11);
        internalLayoutIds.put(R.layout.layout_offer_filter_county_card, 12);
        internalLayoutIds.put(R.layout.layout_offer_shop_card, 13);
        internalLayoutIds.put(R.layout.view_county_item, 14);
        internalLayoutIds.put(R.layout.view_fitness_details, 15);
        internalLayoutIds.put(R.layout.view_fitness_item, 16);
        internalLayoutIds.put(R.layout.view_offer_item, 17);
        internalLayoutIds.put(R.layout.view_offer_on_the_go, 18);
        internalLayoutIds.put(R.layout.view_shop_item, 19);
        // Only advances branchState; the parity test has an empty body.
        int next = branchCounter + 37;
        branchState = next % 128;
        if (next % 2 == 0) {}
    }

    // Decodes a string from the encoded character table into out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // The whole body sits in one try so that checked throwables from reflection, including
        // causes unwrapped below, leave through rethrow without being declared.
        try {
            // The cursor carries the loop index and is handed to the reflective call as both
            // arguments. Neither loop increments cursor.index itself, so each loop ends only
            // because that call moves the index forward.
            CharDecodeCursor cursor = new CharDecodeCursor();
            // One long per output character. The first phase fills it and the second phase narrows
            // it to chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Exception e;
                // Phase selector. While cursor.index < length the default branch decodes one
                // character; once the index reaches length, case 33 resets the index and builds
                // the String.
                switch (cursor.index < length ? 44 : 33) {
                    case 33:
                        {
                            // Sized from decoded, which was allocated with `length`, so chars also
                            // has exactly `length` slots.
                            char[] chars = new char[decoded.length];
                            // The index must be reset to 0 here because the first phase left it
                            // equal to length.
                            cursor.index = 0;
                            while (cursor.index < length) {
                                // Counter bookkeeping only; the parity test that follows has an
                                // empty body.
                                int step = decodeCounter + 13;
                                decodeState = step % 128;
                                if (step % 2 == 0) {}
                                // The cast to int and then to char keeps only the low 16 bits of
                                // each decoded long.
                                chars[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The Method is looked up once and cached under this key. On a
                                    // miss the class is loaded, the one-character method name
                                    // comes from decodeMethodName, and the result is stored so
                                    // later characters skip the lookup.
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        // 115 & 5 is 1, so seed is 1 and start is 0. The name
                                        // decodeMethodName builds is therefore one byte long.
                                        byte seed = (byte) (methodNameSeed & 5);
                                        byte start = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(seed, start, (byte) start, name);
                                        // The parameter types must match the two-element args
                                        // array passed to invoke, or getMethod throws
                                        // NoSuchMethodException.
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Method.invoke wraps anything the invoked method throws in an
                                    // InvocationTargetException. Rethrowing the cause surfaces the
                                    // original exception, and a throwable with no cause, such as a
                                    // failed lookup, is rethrown as it is.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int counter;
                                try {
                                    // Bookkeeping on the shared counters before the next character
                                    // of the second phase.
                                    counter = decodeCounter;
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                                int sum = counter + 39;
                                int state = sum % 128;
                                try {
                                    decodeState = state;
                                    // The switch has only a default label, so the loop continues
                                    // whatever the parity.
                                    switch (sum % 2 == 0 ? 0 : 1) {
                                        default:
                                            continue;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                            }
                            // Callers pass a one-element array and read the decoded text back from
                            // slot 0.
                            out[0] = new String(chars);
                            return;
                        }
                    default:
                        {
                            // Counter bookkeeping; the parity value computed here is never used in
                            // this branch.
                            int step = decodeState + 61;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            try {
                                // The slot is captured before the calls, because the reflective
                                // call further down may move cursor.index before decoded[slot] is
                                // written.
                                int slot = cursor.index;
                                // Reads table position offset + index. Throws
                                // ArrayIndexOutOfBoundsException if offset + length goes past
                                // 1748; the largest run used, offset 1728 length 20, ends at 1747.
                                char source = encodedChars[cursor.index + offset];
                                long longValue;
                                try {
                                    // The char is widened to int and boxed so that it matches the
                                    // int parameter of the cached method.
                                    Object[] args = {(int) source};
                                    Object method = ReflectionCache.methods.get(-1906896943);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte seed = (byte) 0;
                                        byte start = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeMethodName(seed, start, (byte) start, name);
                                        // The single int parameter matches the boxed argument
                                        // array above.
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1906896943, method);
                                    }
                                    // The invoked method returns a boxed Long, and this unboxes it
                                    // as the character's first intermediate value.
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // The mixing call takes four values in this order: the
                                // intermediate value, the character's position in the run,
                                // cipherKey, and the caller's key widened to int.
                                long position = cursor.index;
                                long keyValue = cipherKey;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = keyValue;
                                    args[1] = position;
                                    args[0] = longValue;
                                    Object method = ReflectionCache.methods.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-1618389283, method);
                                    }
                                    // Its boxed Long result becomes the decoded value for this
                                    // slot.
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                decoded[slot] = mixed;
                                // The same cursor-advancing call as in the second phase. This is
                                // what moves cursor.index to the next character of the first
                                // phase.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte seed = (byte) (methodNameSeed & 5);
                                        byte start = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(seed, start, (byte) start, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break;
                            }
                            // Counter bookkeeping. Both parity outcomes reach the single default
                            // label and continue the loop.
                            int next = decodeCounter + 55;
                            decodeState = next % 128;
                            switch (next % 2 == 0 ? 1 : 0) {
                                default:
                                    continue;
                            }
                        }
                }
                // Reached only from the catch above, after an Exception has been stored in e.
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the binding for a single root view. It maps the resource id to a local number and
     * returns null for ids this mapper does not know. A null tag throws a RuntimeException.
     * Otherwise it compares the tag with that layout's expected tag and either constructs the
     * binding or throws IllegalArgumentException naming the tag it found.
     */
    @Override
    public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
        // 0 means the id is not in this mapper's table. The negative branch of the switch then
        // falls through to return null.
        int localId = internalLayoutIds.get(layoutId);
        switch (localId > 0 ? 1 : 0) {
            case 1:
                {
                    // Counter bookkeeping that also picks which of the two tag-reading branches
                    // runs.
                    int step = branchCounter + 41;
                    branchState = step % 128;
                    l2: {
                        Object viewTag;
                        if (step % 2 == 0) {
                            viewTag = view.getTag();
                            int selector;
                            try {
                                int length = ((Object[]) null).length;
                                selector = viewTag != null ? 44 : 1;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (selector) {
                                case 1:
                                    break l2;
                                default:
                                    break;
                            }
                        } else {
                            // A null tag selects 85, which leaves block l2 and reaches the
                            // RuntimeException after it. A non-null tag goes on to the per-layout
                            // switch.
                            viewTag = view.getTag();
                            switch (viewTag != null ? 46 : 85) {
                                case 85:
                                    break l2;
                                default:
                                    break;
                            }
                        }
                        updateWork work;
                        // Local numbers match the static table. For example,
                        // activity_offer_details maps to 2, which builds
                        // ActivityOfferDetailsBinding.
                        switch (localId) {
                            case 1:
                                {
                                    // The expected tag is decoded from 53 chars at offset 1596.
                                    // equals is called on the decoded String with viewTag as
                                    // argument, so a tag that is not a String never matches and
                                    // ends in the IllegalArgumentException.
                                    Object[] expected = new Object[1];
                                    decodeString(53, '\0', 1596, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ActivityHealthConnectPermissionRationaleBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    // The error text is a decoded prefix with the actual tag
                                    // appended. StringBuilder.append(Object) uses String.valueOf,
                                    // so any tag type prints.
                                    decodeString(79, '\u179b', 1649, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 2:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 31 chars at offset 1508. A mismatch decodes
                                    // the 57-char prefix that starts right after it, at 1539.
                                    decodeString(31, '\0', 1508, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ActivityOfferDetailsBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(57, '\0', 1539, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 3:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 30 chars at offset 1422; the error prefix
                                    // follows at 1452 (1422 + 30).
                                    decodeString(30, '\0', 1422, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ActivityOfferFilterBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(56, '\0', 1452, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 4:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 24 chars at offset 1348; the error prefix
                                    // follows at 1372.
                                    decodeString(24, '\0', 1348, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ActivityOffersBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(50, '\0', 1372, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 5:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 34 chars at offset 1254 with a non-zero key.
                                    // The key goes to the mixing call, so the same table run
                                    // decoded with another key gives other text.
                                    decodeString(34, '\u9c08', 1254, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ActivityOffersFavoritesBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(60, '\ua11a', 1288, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 6:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 35 chars at offset 1158; the 61-char error
                                    // prefix follows at 1193.
                                    decodeString(35, '\0', 1158, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new DialogOfferShopLocationBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(61, '\ubc64', 1193, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 7:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 45 chars at offset 1042; the 71-char error
                                    // prefix follows at 1087.
                                    decodeString(45, '\u9054', 1042, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new DialogOffersNotificationsSettingsBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(71, '\uf051', 1087, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 8:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 37 chars at offset 942; the error prefix
                                    // follows at 979.
                                    decodeString(37, '\u6dec', 942, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new FragmentFitnessOffersListBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(63, '\u222e', 979, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 9:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 29 chars at offset 858; the error prefix
                                    // follows at 887.
                                    decodeString(29, '\uf02b', 858, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        work = new FragmentOffersListBinding(component, view);
                                        // Counter bookkeeping between building the binding and
                                        // returning it.
                                        int next = branchState + 73;
                                        branchCounter = next % 128;
                                        if (next % 2 != 0) {
                                            try {
                                                int unused = 8 / 0;
                                                return work;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        return work;
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(55, '\u7c80', 887, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 10:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 46 chars at offset 740; the 72-char error
                                    // prefix follows at 786.
                                    decodeString(46, '\0', 740, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new FragmentSelectOffersOnTheGoListBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(72, '\0', 786, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 11:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 26 chars at offset 662; the error prefix
                                    // follows at 688.
                                    decodeString(26, '\0', 662, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new LayoutOfferCardBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(52, '\u411b', 688, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 12:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 40 chars at offset 556. Both parity outcomes
                                    // below return the same binding.
                                    decodeString(40, '\u1365', 556, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        work = new LayoutOfferFilterCountyCardBinding(component, view);
                                        int next = branchCounter + 43;
                                        branchState = next % 128;
                                        if (next % 2 == 0) {
                                            return work;
                                        }
                                        return work;
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(66, '\0', 596, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 13:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 31 chars at offset 468; the error prefix
                                    // follows at 499.
                                    decodeString(31, '\u922c', 468, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new LayoutOfferShopCardBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(57, '\0', 499, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 14:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 25 chars at offset 392; the error prefix
                                    // follows at 417.
                                    decodeString(25, '\0', 392, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ViewCountyItemBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(51, '\ucf58', 417, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 15:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 29 chars at offset 308; the error prefix
                                    // follows at 337.
                                    decodeString(29, '\0', 308, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ViewFitnessDetailsBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(55, '\0', 337, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 16:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 26 chars at offset 230; the error prefix
                                    // follows at 256.
                                    decodeString(26, '\0', 230, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ViewFitnessItemBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(52, '\uaa6d', 256, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 17:
                                {
                                    Object[] expected = new Object[1];
                                    // Expected tag of 24 chars at offset 156; the error prefix
                                    // follows at 180.
                                    decodeString(24, '\0', 156, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ViewOfferItemBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(50, '\u1f3f', 180, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 18:
                                {
                                    Object[] expected = new Object[1];
                                    // Local number 18 comes from view_offer_on_the_go and
                                    // constructs ArrowItemBinding. Its expected tag is 29 chars at
                                    // offset 72.
                                    decodeString(29, '\ubc10', 72, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new ArrowItemBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(55, '\0', 101, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            case 19:
                                {
                                    Object[] expected = new Object[1];
                                    // Local number 19 comes from view_shop_item and constructs
                                    // OfferShopItemBinding. Its expected tag is the first run of
                                    // the table, offset 0 length 23.
                                    decodeString(23, '\0', 0, expected);
                                    if (((String) expected[0]).intern().equals(viewTag)) {
                                        return new OfferShopItemBinding(component, view);
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(49, '\u46f8', 23, message);
                                    String prefix = ((String) message[0]).intern();
                                    String text = new StringBuilder(prefix).append(viewTag).toString();
                                    throw new IllegalArgumentException(text);
                                }
                            default:
                                // Reached only if the table held a number outside 1..19. The
                                // static initializer stores none.
                                return null;
                        }
                    }
                    // Null-tag error: the last 20 chars of the table, offset 1728.
                    // ActivityViewModelLazyKt uses the same text for the same condition.
                    Object[] message = new Object[1];
                    decodeString(20, '\0', 1728, message);
                    String text = ((String) message[0]).intern();
                    throw new RuntimeException(text);
                }
            default:
                break;
        }
        // Reached when the resource id is not in internalLayoutIds.
        return null;
    }

    /**
     * Overload for an array of root views. It never builds a binding. For a non-empty array whose
     * layout id is in the table, a null tag on the first view throws the same RuntimeException as
     * write. Every other path that completes returns null.
     */
    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
        int step = branchState + 25;
        branchCounter = step % 128;
        l1: {
            if (step % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                // A null array leaves block l1 and returns null without touching the table.
                if (views == null) {
                    break l1;
                }
            } else {
                // 32 means the array is present, and the length check below runs.
                switch (views != null ? 32 : 39) {
                    case 32:
                        break;
                    default:
                        break l1;
                }
            }
            // An empty array selects 36, whose default branch leaves the switch; the method
            // returns null.
            switch (views.length != 0 ? 0 : 36) {
                case 0:
                    {
                        // Counter bookkeeping that also decides which path looks up the layout id.
                        int check = branchCounter + 9;
                        branchState = check % 128;
                        if (check % 2 == 0) {
                            int localId = internalLayoutIds.get(layoutId);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (localId <= 0) {
                                break;
                            }
                        } else if (internalLayoutIds.get(layoutId) <= 0) {
                            break;
                        }
                        // Only the first view's tag is checked; the other views are not read.
                        if (views[0].getTag() == null) {
                            Object[] message = new Object[1];
                            decodeString(20, '\0', 1728, message);
                            String text = ((String) message[0]).intern();
                            throw new RuntimeException(text);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // Final counter bookkeeping; the parity test has an empty body.
        int next = branchState + 27;
        branchCounter = next % 128;
        if (next % 2 != 0) {}
        return null;
    }

    /**
     * Turns a tag string into a layout resource id using LayoutIds.layoutByTag. A null tag returns
     * 0, and a known tag returns its resource id. The first call that reaches layoutByTag
     * initializes LayoutIds, which decodes all nineteen keys at that point.
     */
    @Override
    public int read(String tag) {
        try {
            // Default result, returned for a null tag on either parity path.
            int result = 0;
            int step = branchCounter + 99;
            branchState = step % 128;
            int parity = step % 2;
            Exception e;
            l1: {
                Number number;
                try {
                    l2: {
                        // Both parity paths send a non-null tag to the lookup after block l2 and
                        // send a null tag to the early exit below.
                        if (parity == 0) {
                            switch (tag == null ? 60 : 48) {
                                case 48:
                                    result = 1;
                                    break l2;
                                default:
                                    break;
                            }
                        } else {
                            switch (tag == null ? 46 : 0) {
                                case 0:
                                    result = 0;
                                    break l2;
                                default:
                                    break;
                            }
                        }
                        // Null-tag path: counter bookkeeping, then straight to the return with
                        // result unchanged.
                        int next = branchState + 21;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {}
                        break l1;
                    }
                    // Accessing layoutByTag runs LayoutIds' static initializer the first time.
                    // HashMap.get returns null for a tag it does not hold.
                    number = (Integer) LayoutIds.layoutByTag.get(tag);
                    if (number == null) {
                        break l1;
                    }
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                // Unboxes the stored resource id into the result.
                result = number.intValue();
            }
            try {
                return result;
            } catch (Exception ex) {
                e = ex;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Passes checked throwables out undeclared, as in decodeString.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new list with three other mappers: the data binding library's base-adapters mapper
     * and two other packages' DataBinderMapperImpl classes. Each call allocates fresh instances.
     */
    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        // The capacity of 3 matches the three adds that follow.
        ArrayList<getLastCancelAllTimeMillis> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        // Counter bookkeeping before the list is returned.
        int next = branchState + 47;
        branchCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return list;
    }

    /**
     * Fills encodedChars and cipherKey for decodeString. The static initializer calls it before
     * any decode can run.
     */
    static void initCipherData() {
        try {
            // The size 1748 is the end of the last run decodeString reads (offset 1728 plus 20
            // chars).
            char[] chars = new char[1748];
            // ISO-8859-1 turns each literal char into one byte. asCharBuffer then reads the bytes
            // in pairs, big-endian by default, so 1748 chars need 3496 bytes, and get throws
            // BufferUnderflowException if fewer remain.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1748);
            // Assigned only after the full copy has succeeded, so a failed copy never leaves a
            // partly filled table in the field.
            encodedChars = chars;
            cipherKey = 4979856115638613803L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void decodeMethodName(short seed, short start, int length, Object[] out) {
        // Starts at -1 so that the increment at the top of the loop writes slot 0 first.
        int index = -1;
        // Initial byte value, a fixed linear function of seed.
        int value = seed * 4 + 112;
        byte[] source = methodNameBytes;
        // First position in methodNameBytes, a fixed linear function of start.
        int position = start * 2 + 4;
        // The name has length * 4 + 1 bytes. Every caller in this class passes length 0, so size
        // is 1 and the loop returns after writing only the initial value.
        int size = length * 4 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        if (source == null) {
            value = last + -position;
            position++;
        }
        while (true) {
            index++;
            // Writes the current running value as the next byte of the name.
            result[index] = (byte) value;
            // The loop stops after writing the last slot, before it reads another delta.
            if (index == last) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
                // & 0xff). With hibyte 0, every byte becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous value minus the next byte from methodNameBytes.
            value += -source[position];
            position++;
        }
    }

    /**
     * The compiler infers T as RuntimeException at each call site, so a checked throwable can be
     * thrown without being declared. The RuntimeException return type lets callers write `throw
     * rethrow(x)` and have the compiler treat that as the end of the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Maps layout tags to layout resource ids.
    static final class LayoutIds {
        /**
         * Round keys for decodeBlocks. It reads indices 0..15 in the rounds and 16 and 17
         * afterwards, so it needs at least 18 entries.
         */
        private static int[] feistelKeys;
        /**
         * Passed through a reflective char conversion in decodePairs. The converted value, not
         * this raw char, is the side length of the substitution grid.
         */
        private static char gridSize;
        /**
         * Source of the substitution grid. decodePairs converts each char reflectively into its
         * own table before indexing.
         */
        private static char[] alphabet;
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed;
        private static int decodeCounter;
        private static int decodeState;
        private static int branchCounter;
        private static int branchState;
        /**
         * Tag string to layout resource id. Filled once in the static initializer and read by the
         * outer class's read.
         */
        static final HashMap<String, Integer> layoutByTag;

        static {
            // Counters and the seed are set before initCipherData, and initCipherData runs before
            // the first decode, because both decoders read the tables it assigns.
            methodNameSeed = 244;
            decodeCounter = 0;
            decodeState = 1;
            branchCounter = 0;
            branchState = 1;
            initCipherData();
            // Capacity 19 for the nineteen puts. Two keys that decode to the same text would make
            // the later put replace the earlier layout.
            layoutByTag = new HashMap<>(19);
            // Each decodePairs call needs a data array with at least `length` chars, because pairs
            // are read up to index length - 1.
            char[] rationaleData = {};
            Object[] rationaleKey = new Object[1];
            // The lengths passed here match the expected-tag lengths decoded in write, for example
            // 53 for the permission-rationale layout and 31 for offer details. The two decodes are
            // meant to yield the same tag.
            decodePairs((byte) 97, 53, rationaleData, rationaleKey);
            // Keys are interned before storing. Lookups use HashMap and equals, so the interning
            // does not change the result.
            layoutByTag.put(((String) rationaleKey[0]).intern(), R.layout.activity_health_connect_permission_rationale);
            int[] offerDetailsData = {};
            Object[] offerDetailsKey = new Object[1];
            // decodeBlocks needs an even number of ints, with at least length / 2 of them. For 31
            // chars that means 16 ints, which give 32 chars trimmed to 31.
            decodeBlocks(offerDetailsData, 31, offerDetailsKey);
            layoutByTag.put(((String) offerDetailsKey[0]).intern(), R.layout.activity_offer_details);
            char[] offerFilterData = {};
            Object[] offerFilterKey = new Object[1];
            decodePairs((byte) 121, 30, offerFilterData, offerFilterKey);
            layoutByTag.put(((String) offerFilterKey[0]).intern(), R.layout.activity_offer_filter);
            int[] offersData = {};
            Object[] offersKey = new Object[1];
            decodeBlocks(offersData, 24, offersKey);
            layoutByTag.put(((String) offersKey[0]).intern(), R.layout.activity_offers);
            int[] favoritesData = {};
            Object[] favoritesKey = new Object[1];
            decodeBlocks(favoritesData, 34, favoritesKey);
            layoutByTag.put(((String) favoritesKey[0]).intern(), R.layout.activity_offers_favorites);
            int[] shopLocationData = {};
            Object[] shopLocationKey = new Object[1];
            decodeBlocks(shopLocationData, 35, shopLocationKey);
            layoutByTag.put(((String) shopLocationKey[0]).intern(), R.layout.dialog_offer_shop_location);
            char[] notificationsSettingsData = {};
            Object[] notificationsSettingsKey = new Object[1];
            decodePairs((byte) 126, 45, notificationsSettingsData, notificationsSettingsKey);
            layoutByTag.put(((String) notificationsSettingsKey[0]).intern(), R.layout.dialog_offers_notifications_settings);
            char[] fitnessOffersListData = {};
            Object[] fitnessOffersListKey = new Object[1];
            decodePairs((byte) 14, 37, fitnessOffersListData, fitnessOffersListKey);
            layoutByTag.put(((String) fitnessOffersListKey[0]).intern(), R.layout.fragment_fitness_offers_list);
            char[] offersListData = {};
            Object[] offersListKey = new Object[1];
            decodePairs((byte) 54, 29, offersListData, offersListKey);
            layoutByTag.put(((String) offersListKey[0]).intern(), R.layout.fragment_offers_list);
            char[] onTheGoListData = {};
            Object[] onTheGoListKey = new Object[1];
            decodePairs((byte) 123, 46, onTheGoListData, onTheGoListKey);
            layoutByTag.put(((String) onTheGoListKey[0]).intern(), R.layout.fragment_select_offers_on_the_go_list);
            char[] offerCardData = {};
            Object[] offerCardKey = new Object[1];
            decodePairs((byte) 81, 26, offerCardData, offerCardKey);
            layoutByTag.put(((String) offerCardKey[0]).intern(), R.layout.layout_offer_card);
            int[] countyCardData = {};
            Object[] countyCardKey = new Object[1];
            // The 40-char key needs 20 ints, i.e. 10 block pairs of two ints each.
            decodeBlocks(countyCardData, 40, countyCardKey);
            layoutByTag.put(((String) countyCardKey[0]).intern(), R.layout.layout_offer_filter_county_card);
            char[] shopCardData = {};
            Object[] shopCardKey = new Object[1];
            decodePairs((byte) 61, 31, shopCardData, shopCardKey);
            layoutByTag.put(((String) shopCardKey[0]).intern(), R.layout.layout_offer_shop_card);
            int[] countyItemData = {};
            Object[] countyItemKey = new Object[1];
            decodeBlocks(countyItemData, 25, countyItemKey);
            layoutByTag.put(((String) countyItemKey[0]).intern(), R.layout.view_county_item);
            int[] fitnessDetailsData = {};
            Object[] fitnessDetailsKey = new Object[1];
            decodeBlocks(fitnessDetailsData, 29, fitnessDetailsKey);
            layoutByTag.put(((String) fitnessDetailsKey[0]).intern(), R.layout.view_fitness_details);
            int[] fitnessItemData = {};
            Object[] fitnessItemKey = new Object[1];
            decodeBlocks(fitnessItemData, 26, fitnessItemKey);
            layoutByTag.put(((String) fitnessItemKey[0]).intern(), R.layout.view_fitness_item);
            int[] offerItemData = {};
            Object[] offerItemKey = new Object[1];
            decodeBlocks(offerItemData, 24, offerItemKey);
            layoutByTag.put(((String) offerItemKey[0]).intern(), R.layout.view_offer_item);
            char[] offerOnTheGoData = {};
            Object[] offerOnTheGoKey = new Object[1];
            // Same length, 29, as write's expected tag for view_offer_on_the_go, which write binds
            // to ArrowItemBinding.
            decodePairs((byte) 93, 29, offerOnTheGoData, offerOnTheGoKey);
            layoutByTag.put(((String) offerOnTheGoKey[0]).intern(), R.layout.view_offer_on_the_go);
            int[] shopItemData = {};
            Object[] shopItemKey = new Object[1];
            // The 23-char key needs 12 ints, whose 24 chars are trimmed to 23.
            decodeBlocks(shopItemData, 23, shopItemKey);
            layoutByTag.put(((String) shopItemKey[0]).intern(), R.layout.view_shop_item);
            int next = branchState + 105;
            branchCounter = next % 128;
            switch (next % 2 != 0 ? 52 : 82) {
                case 82:
                    break;
                default:
                    try {
                        int unused = 34 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        // Decodes 32-bit blocks with a 16-round Feistel network into out[0].
        private static void decodeBlocks(int[] blocks, int length, Object[] out) {
            try {
                // Holds the running left and right halves and the block position. The reflective
                // helpers also receive it.
                FeistelState state = new FeistelState();
                // Scratch space for the four 16-bit halves of the current pair of ints.
                char[] halves = new char[4];
                // Two chars per int, so a pair of ints fills four result slots.
                char[] result = new char[blocks.length * 2];
                int[] keys = feistelKeys;
                Throwable e;
                // Non-null keys are first passed one by one through a reflective int-to-int
                // conversion. A failure is kept in e and handled after the switch.
                l1: switch (keys != null ? 1 : 0) {
                    case 1:
                        {
                            int count = keys.length;
                            int[] unwrapped = new int[count];
                            for (int k = 0; k < count; k++) {
                                int value = keys[k];
                                int intValue;
                                try {
                                    Object[] args = {value};
                                    Object method = ReflectionCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                        byte start = (byte) 0;
                                        Object[] name = new Object[1];
                                        // Every decodeMethodName call in this class passes length
                                        // 0, so each reflective name here is one byte long.
                                        decodeMethodName((byte) 15, start, (byte) start, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break l1;
                                }
                                unwrapped[k] = intValue;
                            }
                            keys = unwrapped;
                        }
                    default:
                        {
                            // Sized from the converted copy, which has as many entries as
                            // feistelKeys.
                            int[] roundKeys = new int[keys.length];
                            // The keys actually used are converted again from feistelKeys and
                            // copied into roundKeys.
                            int[] sourceKeys = feistelKeys;
                            if (sourceKeys != null) {
                                int step = decodeCounter + 105;
                                decodeState = step % 128;
                                if (step % 2 == 0) {}
                                int count = sourceKeys.length;
                                int[] unwrapped = new int[count];
                                for (int k = 0; k < count; k++) {
                                    int value = sourceKeys[k];
                                    int intValue;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectionCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte start = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeMethodName((byte) 15, start, (byte) start, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        e = t;
                                        break l1;
                                    }
                                    unwrapped[k] = intValue;
                                }
                                sourceKeys = unwrapped;
                            }
                            // prepareKeys below gets this copy and never the feistelKeys field
                            // itself.
                            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
                            // Each pair of ints starts at an even position. The position is not
                            // advanced in this method, only by the reflective call after each
                            // block.
                            state.position = 0;
                            l2: while (true) {
                                // Reads blocks[position] and blocks[position + 1], so an
                                // odd-length blocks array would overrun on its last int.
                                if (state.position < blocks.length) {
                                    // The shift and the char cast keep bits 16..31; the plain char
                                    // cast keeps bits 0..15.
                                    halves[0] = (char) (blocks[state.position] >> 16);
                                    halves[1] = (char) blocks[state.position];
                                    halves[2] = (char) (blocks[state.position + 1] >> 16);
                                    halves[3] = (char) blocks[state.position + 1];
                                    // char is unsigned, so (high << 16) + low rebuilds the
                                    // original 32-bit value exactly.
                                    state.left = (halves[0] << 16) + halves[1];
                                    state.right = (halves[2] << 16) + halves[3];
                                    // Called on the working copy before the rounds of each block
                                    // and again after them.
                                    FeistelState.prepareKeys(roundKeys);
                                    int round = 0;
                                    while (true) {
                                        // Sixteen rounds are counted on round; each iteration
                                        // reads the key at index round.
                                        switch (round < 16 ? 1 : 0) {
                                            case 1:
                                                {
                                                    int step = decodeState + 107;
                                                    decodeCounter = step % 128;
                                                    switch (step % 2 != 0 ? 1 : 0) {
                                                        case 0:
                                                            {
                                                                // A Feistel round: the left half is XORed with the
                                                                // round key and passed through roundFunction, and
                                                                // the reflective call combines that with the state.
                                                                state.left ^= roundKeys[round];
                                                                int mixedLeft = FeistelState.roundFunction(state.left);
                                                                int intValue;
                                                                try {
                                                                    Object[] args = new Object[4];
                                                                    args[3] = state;
                                                                    args[2] = state;
                                                                    args[1] = mixedLeft;
                                                                    args[0] = state;
                                                                    Object method = ReflectionCache.methods.get(-1961624268);
                                                                    if (method == null) {
                                                                        method = ((Class) ReflectionCache.loadClass('\u4bbe',
                                                                                65, 17))
                                                                                .getMethod("", Object.class, int.class,
                                                                                Object.class, Object.class);
                                                                        ReflectionCache.methods.put(-1961624268,
                                                                                method);
                                                                    }
                                                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                                                } catch (Throwable t) {
                                                                    e = t;
                                                                    break;
                                                                }
                                                                // The old right half becomes the left half, and the
                                                                // call's result becomes the new right half.
                                                                state.left = state.right;
                                                                state.right = intValue;
                                                                round++;
                                                                continue;
                                                            }
                                                        default:
                                                            {
                                                                state.left ^= roundKeys[round];
                                                                int mixedLeft = FeistelState.roundFunction(state.left);
                                                                int intValue;
                                                                try {
                                                                    Object[] args = new Object[4];
                                                                    args[3] = state;
                                                                    args[2] = state;
                                                                    args[1] = mixedLeft;
                                                                    args[0] = state;
                                                                    Object method = ReflectionCache.methods.get(-1961624268);
                                                                    if (method == null) {
                                                                        method = ((Class) ReflectionCache.loadClass('\u4bbe',
                                                                                65, 17))
                                                                                .getMethod("", Object.class, int.class,
                                                                                Object.class, Object.class);
                                                                        ReflectionCache.methods.put(-1961624268,
                                                                                method);
                                                                    }
                                                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                                                } catch (Throwable t) {
                                                                    e = t;
                                                                    break;
                                                                }
                                                                state.left = state.right;
                                                                state.right = intValue;
                                                                round += 4;
                                                                continue;
                                                            }
                                                    }
                                                    break l2;
                                                }
                                            default:
                                                try {
                                                    // After the last round the halves are swapped back,
                                                    // and keys 16 and 17 are XORed in as the final step.
                                                    int swap = state.left;
                                                    state.left = state.right;
                                                    state.right = swap;
                                                    state.right ^= roundKeys[16];
                                                    state.left ^= roundKeys[17];
                                                    int[] block = {state.left, state.right};
                                                    // Unsigned shifts split each half into two chars
                                                    // with no sign bits.
                                                    halves[0] = (char) (state.left >>> 16);
                                                    halves[1] = (char) state.left;
                                                    halves[2] = (char) (state.right >>> 16);
                                                    halves[3] = (char) state.right;
                                                    FeistelState.prepareKeys(roundKeys);
                                                    // Output slots are position * 2 to position * 2 + 3.
                                                    // The pair at position 2 fills slots 4..7, which
                                                    // fits result only while position advances by two
                                                    // per pair.
                                                    result[state.position * 2] = halves[0];
                                                    result[state.position * 2 + 1] = halves[1];
                                                    result[state.position * 2 + 2] = halves[2];
                                                    result[state.position * 2 + 3] = halves[3];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        // This call receives the state twice, and the block
                                                        // loop relies on it to move state.position to the
                                                        // next pair.
                                                        Object method = ReflectionCache.methods.get(1839068945);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(1839068945,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        // Goes to the next pair of ints; the loop exits once
                                                        // position reaches blocks.length.
                                                        continue l2;
                                                    } catch (Throwable t) {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    }
                                                } catch (Exception ex) {
                                                    throw ex;
                                                }
                                        }
                                    }
                                }
                                // Trims the padded output to the requested length, which must not
                                // exceed blocks.length * 2.
                                out[0] = new String(result, 0, length);
                                return;
                            }
                            break;
                        }
                }
                // Failures from key conversion or a round call end up here, and the original
                // exception is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes character pairs through a square substitution grid into out[0].
        private static void decodePairs(byte offset, int length, char[] pairs, Object[] out) {
            try {
                // Holds the pair position, the two chars of the current pair and their rows and
                // columns, and is passed to the reflective helpers.
                PairState state = new PairState();
                char[] source = alphabet;
                char[] table;
                Exception e;
                // A null alphabet leaves table null. Otherwise each char is converted reflectively
                // into a new table of the same length.
                l1: switch (source != null ? 0 : 1) {
                    case 1:
                        try {
                            table = source;
                            break;
                        } catch (Exception ex) {
                            e = ex;
                            throw e;
                        }
                    default:
                        {
                            // The parity of this counter step chooses the table index the
                            // conversion starts at.
                            int step = decodeCounter + 39;
                            decodeState = step % 128;
                            int index;
                            int count;
                            switch (step % 2 == 0 ? 61 : 5) {
                                case 5:
                                    count = source.length;
                                    table = new char[count];
                                    index = 0;
                                    break;
                                default:
                                    count = source.length;
                                    table = new char[count];
                                    index = 1;
                                    break;
                            }
                            while (true) {
                                switch (index < count ? 1 : 0) {
                                    case 0:
                                        break l1;
                                    default:
                                        {
                                            int next = decodeCounter + 33;
                                            decodeState = next % 128;
                                            if (next % 2 == 0) {}
                                            // Each converted char is stored at the same index it
                                            // came from.
                                            char encoded = source[index];
                                            char decodedChar;
                                            try {
                                                Object[] args = {(int) encoded};
                                                Object method = ReflectionCache.methods.get(592732776);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                                    byte seed = (byte) 0;
                                                    byte start = (byte) seed;
                                                    Object[] name = new Object[1];
                                                    decodeMethodName(seed, start, (byte) start, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(592732776, method);
                                                }
                                                decodedChar = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                try {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                } catch (Exception ex) {
                                                    e = ex;
                                                    throw e;
                                                }
                                            }
                                            table[index] = decodedChar;
                                            index++;
                                            continue;
                                        }
                                }
                            }
                        }
                }
                char size;
                char[] decoded;
                int odd;
                try {
                    // The side length of the grid comes from converting gridSize through the same
                    // cached char conversion. Indices below are row * size + column, so the table
                    // needs at least size * size entries.
                    char key = gridSize;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            Object[] name = new Object[1];
                            decodeMethodName(seed, start, (byte) start, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        size = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded = new char[length];
                    // An odd length leaves one char that is not part of any pair.
                    odd = length % 2;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                // The trailing unpaired char is decoded by subtracting offset only. For length 53,
                // slot 52 is handled here and the remaining 52 chars form 26 pairs.
                if (odd != 0) {
                    length--;
                    decoded[length] = (char) (pairs[length] - offset);
                }
                // With fewer than two chars left there is no pair, and only the final mask runs.
                switch (length > 1 ? 30 : 45) {
                    case 45:
                        break;
                    default:
                        state.position = 0;
                        while (state.position < length) {
                            state.first = pairs[state.position];
                            state.second = pairs[state.position + 1];
                            l5: {
                                // A pair of two equal chars skips the grid: each is decoded by
                                // subtracting offset, as in the branch after this block.
                                if (state.first != state.second) {
                                    Throwable failure;
                                    l6: {
                                        int intValue;
                                        try {
                                            // The thirteen-argument call passes the state and the
                                            // size, and its result is compared with
                                            // state.secondColumn. This method never sets the row
                                            // fields itself and sets the columns only in the
                                            // same-row case.
                                            Object[] args = new Object[13];
                                            args[12] = state;
                                            args[11] = (int) size;
                                            args[10] = state;
                                            args[9] = state;
                                            args[8] = (int) size;
                                            args[7] = state;
                                            args[6] = state;
                                            args[5] = (int) size;
                                            args[4] = state;
                                            args[3] = state;
                                            args[2] = (int) size;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-40273166);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                                byte start = (byte) 0;
                                                Object[] name = new Object[1];
                                                decodeMethodName((byte) 53, start, (byte) start, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                        Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methods.put(-40273166, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break l6;
                                        }
                                        // 94 when the helper's result equals the second column.
                                        // The first index then comes from a second reflective
                                        // call, and the second index is computed directly.
                                        switch (intValue == state.secondColumn ? 94 : 24) {
                                            case 94:
                                                {
                                                    int step = decodeState + 51;
                                                    decodeCounter = step % 128;
                                                    int parity = step % 2;
                                                    int firstIndex;
                                                    try {
                                                        Object[] args = new Object[11];
                                                        args[10] = state;
                                                        args[9] = (int) size;
                                                        args[8] = state;
                                                        args[7] = (int) size;
                                                        args[6] = (int) size;
                                                        args[5] = state;
                                                        args[4] = state;
                                                        args[3] = (int) size;
                                                        args[2] = (int) size;
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(2034981593);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 147,
                                                                    14);
                                                            byte start = (byte) 0;
                                                            Object[] name = new Object[1];
                                                            decodeMethodName((byte) 51, start, (byte) start, name);
                                                            method = type.getMethod((String) name[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            ReflectionCache.methods.put(2034981593,
                                                                    method);
                                                        }
                                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    // Row-major index into the square grid.
                                                    int secondIndex = state.secondRow * size + state.secondColumn;
                                                    decoded[state.position] = table[firstIndex];
                                                    decoded[state.position + 1] = table[secondIndex];
                                                    break l5;
                                                }
                                            default:
                                                {
                                                    // Same row: each column moves one place to the left
                                                    // and wraps around. With size 5, column 0 becomes (0
                                                    // + 4) % 5 = 4 and column 3 becomes 2; adding size
                                                    // first keeps the value non-negative.
                                                    if (state.firstRow == state.secondRow) {
                                                        state.firstColumn = (state.firstColumn + size - 1) % size;
                                                        state.secondColumn = (state.secondColumn + size - 1)
                                                                % size;
                                                        int firstIndex = state.firstRow * size + state.firstColumn;
                                                        int secondIndex = state.secondRow * size + state.secondColumn;
                                                        decoded[state.position] = table[firstIndex];
                                                        decoded[state.position + 1] = table[secondIndex];
                                                        break l5;
                                                    }
                                                    // Different rows: each char keeps its own row and
                                                    // takes the other's column. With size 5, first (1,2)
                                                    // and second (3,4) give indices 1*5+4 = 9 and 3*5+2
                                                    // = 17.
                                                    int firstIndex = state.firstRow * size + state.secondColumn;
                                                    int secondIndex = state.secondRow * size + state.firstColumn;
                                                    decoded[state.position] = table[firstIndex];
                                                    decoded[state.position + 1] = table[secondIndex];
                                                    break l5;
                                                }
                                        }
                                    }
                                    // Reached only from a failed reflective call, whose cause is
                                    // rethrown when present.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                                decoded[state.position] = (char) (state.first - offset);
                                decoded[state.position + 1] = (char) (state.second - offset);
                            }
                            // Pairs are consumed two chars at a time up to the even length.
                            state.position += 2;
                        }
                        break;
                }
                // The same XOR mask goes on every output char, including an unpaired trailing one.
                for (int k = 0; k < decoded.length; k++) {
                    int step = decodeState + 63;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {}
                    decoded[k] ^= 0x359a;
                }
                // The caller reads the decoded key from slot 0.
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Assigns the grid alphabet, the raw grid-size char and the Feistel keys. The static
         * initializer calls it before the first decode, and gridSize is converted before use.
         */
        static void initCipherData() {
            alphabet = new char[]{};
            gridSize = '\u54b1';
            feistelKeys = new int[]{};
        }

        // Builds a reflective method name from methodNameBytes into out[0].
        private static void decodeMethodName(int seed, byte start, short length, Object[] out) {
            // The name has length * 3 + 1 bytes. Every call in this class passes length 0, so one
            // byte is written and methodNameBytes is never read.
            int size = length * 3 + 1;
            byte[] source = methodNameBytes;
            // Initial byte value, a fixed function of seed. Unlike the outer variant, later bytes
            // add their delta instead of subtracting it.
            int value = 118 - seed;
            int position = 3 - start * 2;
            byte[] result = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                index = 0;
                value = last + position;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                // The position is advanced before each read, so the first delta comes from index 3
                // - start * 2 + 1.
                position++;
                byte delta = source[position];
                index++;
                value += delta;
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, so the decoders declare no checked
         * exceptions.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
