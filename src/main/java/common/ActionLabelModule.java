/*
 * Maps ActionType values to label strings and supplies an empty class list. For each action,
 * decodeLabel passes a fixed int or byte array to decryptInts or decrypt, then interns the String
 * those helpers leave in a one-slot output array. Both static methods and decodeLabel first
 * advance the static counters seedValue and lastValue: they add a constant to one counter and
 * store the sum modulo 128 in one of them. The parity of that sum picks which branch runs. Because
 * the counters are static, every instance and every thread reads and writes the same two values,
 * and no locking is shown.
 */
package common;

import java.util.Collections;
import java.util.List;

/**
 * Implements KeyModuleContract and keeps the two dependency objects it was built with.
 */
public final class ActionLabelModule implements KeyModuleContract {

    // Counters that drive the opaque branch checks below.
    private static int seedValue;
    /**
     * Written by every shown method. It is also read in the null-action branch and in the
     * CURRENCY_EXCHANGE case, so its value carries from one call to the next.
     */
    private static int lastValue;
    /**
     * Final and set only by the constructor. No shown method reads it, so it holds exactly what
     * the caller passed, including null.
     */
    private final DependencySource<BoundModule> moduleSource;
    /**
     * Kept on the same terms as moduleSource: final, assigned once in the constructor, and stored
     * as given.
     */
    private final DependencyBinding<BoundModule> moduleBinding;

    /**
     * Stores both arguments without checking them, so a null source or binding is accepted at
     * construction time.
     */
    public ActionLabelModule(DependencySource<BoundModule> moduleSource, DependencyBinding<BoundModule> moduleBinding) {
        this.moduleSource = moduleSource;
        this.moduleBinding = moduleBinding;
    }

    /**
     * Both switch arms that return normally produce Collections.emptyList(), the JDK's shared
     * immutable empty list. Callers therefore always get an empty list that throws
     * UnsupportedOperationException if they try to add to it.
     */
    public static List<Class<?>> emptyClassList() {
        // With seedValue 0, step is 23, lastValue becomes 23, and 23 is odd, so the switch takes
        // case 1.
        int step = seedValue + 23;
        lastValue = step % 128;
        List<Class<?>> classList;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                classList = Collections.emptyList();
                break;
            default:
                classList = Collections.emptyList();
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int branch;
        try {
            // With seedValue 0, nextStep is 109. Since 109 is odd, branch becomes 78, and the
            // second switch simply breaks and returns classList.
            int nextStep = seedValue + 109;
            lastValue = nextStep % 128;
            branch = nextStep % 2 == 0 ? 63 : 78;
        } catch (Exception e) {
            throw e;
        }
        // Only the value 78 leaves this switch through a plain break; any other branch value goes
        // to the default arm.
        switch (branch) {
            case 78:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return classList;
    }

    // Decodes the label key of the given action; a null action yields null.
    private String decodeLabel(ActionType type) {
        String label = null;
        int i = 1;
        // This counter update runs on every call, before the null test, so even a null action
        // changes lastValue.
        int step = seedValue + 49;
        lastValue = step % 128;
        if (step % 2 == 0) {}
        // The null test has to come before the enum switch, because switching on a null enum
        // reference throws NullPointerException. A non-null type maps to 0 and enters the lookup;
        // null maps to 1.
        switch (type == null ? 1 : 0) {
            case 0:
                switch (type) {
                    case TRANSFER:
                        {
                            // The int-array cases all follow one pattern: a per-action key array
                            // and a count go to decryptInts, and the cast on the next lines
                            // assumes the helper stored a String in out[0].
                            int[] keys = {1356322618, -697406952, 1598043954, -2017157812};
                            Object[] out = new Object[1];
                            decryptInts(keys, 8, out);
                            // intern() returns the JVM's canonical instance of the string. Equal
                            // labels produced by separate calls are therefore the same object and
                            // can be compared by reference.
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case TRANSFER_CARDS:
                        {
                            int[] keys = {1356322618, -697406952, 1598043954, -2017157812, 728591703, -1560727198,
                                    1841829178, -1430608311};
                            Object[] out = new Object[1];
                            decryptInts(keys, 14, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case TRANSFER_IBAN:
                        {
                            // Every byte-array case calls decrypt with the same arguments, null,
                            // 127 and null; only the byte array differs from action to action.
                            byte[] bytes = {-103, -98, -92, -91, -101, -105, -104, -86, -95, -103, -98, -105, -94};
                            Object[] out = new Object[1];
                            // out has exactly one slot, and every case reads the result back from
                            // index 0.
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case CASH_WITHDRAWAL:
                        {
                            int[] keys = {726205170, 1858753222, -865999638, -1767468933, 1211929549, 1612802458,
                                    1745664783, -68764693};
                            Object[] out = new Object[1];
                            decryptInts(keys, 15, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case TRANSACTION_HISTORY:
                        {
                            int[] keys = {1356322618, -697406952, 143816955, -413324110, -1655852006, -1273721217,
                                    542781974, 1846528051, 1168328564, -116278118};
                            Object[] out = new Object[1];
                            decryptInts(keys, 19, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case EXPENSES:
                        {
                            int[] keys = {-702199759, 1651840051, 1989747895, 90582084};
                            Object[] out = new Object[1];
                            decryptInts(keys, 8, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case CARD_SETTINGS:
                        {
                            int[] keys = {-2091645825, 708203829, -1091876184, -154592100, 26752393, -1514361830,
                                    321851549, 1870850251};
                            Object[] out = new Object[1];
                            decryptInts(keys, 13, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case ROUND_UP:
                        {
                            byte[] bytes = {-90, -106, -101, -93, -103, -106, -89, -105};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case CREDIT_INFO:
                        {
                            byte[] bytes = {-89, -86, -103, -91, -101, -94, -91, -93, -104, -105, -127};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case REIMBURSEMENT:
                        {
                            int[] keys = {1909491588, -1544691861, -1677483160, 1575151686, 1033310400, -872369007,
                                    1005656557, -663967985};
                            Object[] out = new Object[1];
                            decryptInts(keys, 13, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case TRANSFER_IN_BT:
                        {
                            byte[] bytes = {-94, -92, -101, -103, -91, -101, -105, -104, -86, -95, -103, -98, -105, -94};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case INCREASE_CC_LIMIT:
                        {
                            byte[] bytes = {-94, -91, -96, -91, -88, -101, -127, -127, -101, -104, -95, -98, -104, -105,
                                    -127, -103, -91};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case INCREASE_OVD_LIMIT:
                        {
                            int[] keys = {-1807201222, 1682085814, 1100074536, 274303910, 1956568590, -751661767,
                                    -1480577520, -1803473762, 1501943521, -2032178888};
                            Object[] out = new Object[1];
                            decryptInts(keys, 18, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case MORE_OPTIONS:
                        {
                            int[] keys = {-416861412, -1089883424, 535686239, -332286787, -745918877, 165222625};
                            Object[] out = new Object[1];
                            decryptInts(keys, 12, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case DISPLAY_DATA:
                        {
                            int[] keys = {82541319, 1506298968, -114330834, -717029183, 1305050959, -1007862059};
                            Object[] out = new Object[1];
                            decryptInts(keys, 12, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case SHARE_IBAN:
                        {
                            int[] keys = {1218840837, -1778581690, -1985607409, -1798592675, -616348725, 1128423194};
                            Object[] out = new Object[1];
                            decryptInts(keys, 10, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case REORDER_CARDS:
                        {
                            byte[] bytes = {-95, -93, -105, -98, -127, -101, -105, -104, -93, -105, -89, -104, -105};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case DELETE_CARD:
                        {
                            byte[] bytes = {-93, -105, -98, -127, -101, -104, -94, -104, -88, -104, -93};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case UNBLOCK_CARD:
                        {
                            byte[] bytes = {-93, -105, -98, -127, -101, -87, -127, -89, -88, -92, -103, -106};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case REISSUE_CARD:
                        {
                            byte[] bytes = {-93, -105, -98, -127, -101, -104, -106, -95, -95, -91, -104, -105};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case BRING_SALARY:
                        {
                            byte[] bytes = {-102, -105, -98, -88, -98, -95, -101, -97, -103, -91, -105, -92};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case ADD_MONEY:
                        {
                            byte[] bytes = {-102, -104, -103, -89, -96, -101, -93, -93, -98};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case TAKE_MONEY_BACK:
                        {
                            byte[] bytes = {-87, -127, -98, -92, -101, -102, -104, -103, -89, -96, -101, -104, -87, -98,
                                    -94};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            // This case also advances lastValue after producing its label, so the
                            // counter's state after a call depends on which action was looked up.
                            int nextStep = seedValue + 101;
                            lastValue = nextStep % 128;
                            if (nextStep % 2 == 0) {}
                            break;
                        }
                    case OP_PAYMENTS:
                        {
                            byte[] bytes = {-95, -94, -103, -104, -96, -102, -98, -90, -101, -90, -89};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case ISSUE_DESIG_HOLDER_CRD:
                        {
                            byte[] bytes = {-93, -105, -127, -101, -105, -104, -93, -88, -89, -99, -101, -97, -91, -95,
                                    -104, -93, -101, -104, -106, -95, -95, -91};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case RECHARGE_SIM:
                        {
                            int[] keys = {-159234634, -490584976, -605913399, -1651266980, -1670952951, -1543160617};
                            Object[] out = new Object[1];
                            decryptInts(keys, 12, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case VISA_SUBSCRIPTIONS:
                        {
                            int[] keys = {1378743879, 1453106644, -327905890, -1918741277, 1637542483, 923221806,
                                    -741346296, 1326445581, 1019151758, -1252309901};
                            Object[] out = new Object[1];
                            decryptInts(keys, 18, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case MASTERCARD_SUBSCRIPTIONS:
                        {
                            byte[] bytes = {-95, -103, -89, -91, -94, -90, -91, -105, -127, -95, -92, -106, -95, -101, -93,
                                    -105, -98, -127, -105, -104, -94, -95, -98, -96};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case CARD_TRANSACTION_LIMITS:
                        {
                            int[] keys = {-2091645825, 708203829, -1097885174, -14444994, -471765998, 149336879, 33265341,
                                    -668021357, -1480577520, -1803473762, 1832426798, -1088559362};
                            Object[] out = new Object[1];
                            decryptInts(keys, 23, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case BLOCK_CARD:
                        {
                            int[] keys = {1665133741, 130362287, 822753, -1245212999, -2081403177, 806925857};
                            Object[] out = new Object[1];
                            decryptInts(keys, 10, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    case CURRENCY_EXCHANGE:
                        {
                            byte[] bytes = {-104, -97, -103, -98, -99, -127, -100, -104, -101, -102, -127, -103, -104,
                                    -105, -105, -106, -127};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            label = ((String) out[0]).intern();
                            // Unlike most cases, this one reads lastValue and writes seedValue.
                            // The next call's first step then starts from a value that depends on
                            // this lookup.
                            int nextStep = lastValue + 105;
                            seedValue = nextStep % 128;
                            if (nextStep % 2 != 0) {}
                            break;
                        }
                    case BENEFITS:
                        {
                            int[] keys = {1657664974, 396683498, -85163309, 518088390};
                            Object[] out = new Object[1];
                            decryptInts(keys, 8, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    // UNKNOWN is handled like any named action and gets its own label, so it does
                    // not reach the throwing default arm.
                    case UNKNOWN:
                        {
                            int[] keys = {-2058822958, 1696034307, -509607514, 1316443736};
                            Object[] out = new Object[1];
                            decryptInts(keys, 7, out);
                            label = ((String) out[0]).intern();
                            break;
                        }
                    // Reached only by an ActionType constant that has no case above, for example a
                    // constant added to the enum later.
                    default:
                        {
                            byte[] bytes = {-122, -107, -118, -116, -108, -126, -119, -122, -115, -116, -125, -118, -122,
                                    -125, -109, -120, -125, -110, -125, -116, -122, -111, -112, -125, -113, -117, -123,
                                    -114, -122, -120, -123, -122, -115, -116, -125, -118, -122, -123, -117, -118, -119,
                                    -125, -120, -121, -122, -123, -124, -125, -126, -127};
                            Object[] out = new Object[1];
                            decrypt(null, 127, null, bytes, out);
                            // The decoded prefix is interned in the same way as the labels, then
                            // concatenated with the constant.
                            String prefix = ((String) out[0]).intern();
                            // Concatenation calls the enum constant's toString(), normally its
                            // name, so the exception message identifies which value had no
                            // mapping.
                            String message = prefix + type;
                            throw new IllegalArgumentException(message);
                        }
                }
                // Without this break, the non-null path would fall through into the null branch
                // and update seedValue there as well.
                break;
            default:
                {
                    // Worked through with seedValue 0: the earlier step set lastValue to 49, so
                    // nextStep is 82 and seedValue becomes 82. Since 82 is even, the inner switch
                    // goes to its default arm and the method returns null.
                    int nextStep = lastValue + 33;
                    seedValue = nextStep % 128;
                    // The variable i is fixed at 1, so an odd nextStep selects case 1 and an even
                    // one selects the default arm.
                    switch (nextStep % 2 == 0 ? 0 : i) {
                        case 1:
                            try {
                                int trap = 52 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    break;
                }
        }
        // The result is null only for a null type. Otherwise it is the interned label from the
        // matching case.
        return label;
    }
}
