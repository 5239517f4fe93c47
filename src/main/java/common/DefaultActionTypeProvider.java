/*
 * Turns a string action key into an ActionType constant in two stages. First, a switch on the
 * key's hashCode picks one candidate branch. That branch rebuilds its expected key through
 * decodeInts or decodeBytes and confirms it with equals, and a confirmed match yields an index
 * from 0 to 32. A second switch then maps that index to its constant. A null key resolves to null,
 * and a key that passes no check ends in an IllegalArgumentException whose message carries the
 * key. Two static counters, shared by every instance, are rewritten modulo 128 along several of
 * these paths; the constructor only stores the pension dashboard dependency holder.
 */
package common;

/**
 * Declared final, so no subclass can replace or extend the key lookup; the class fulfils
 * ActionTypeProvider through the instance it is constructed as.
 */
public final class DefaultActionTypeProvider
        implements ActionTypeProvider {
    /**
     * Static, so one value is shared by all instances. Each write stores a non-negative sum modulo
     * 128, keeping it between 0 and 127. It is read only when primaryCounter is rebuilt from it.
     */
    private static int secondaryCounter;
    /**
     * Starts at zero like any static int field. It is written only from secondaryCounter plus a
     * constant, modulo 128: on the confirmed matches for indexes 20, 24 and 30, and when
     * MORE_OPTIONS is chosen.
     */
    private static int primaryCounter;
    /**
     * Final reference to the holder handed to the constructor, fixed for the lifetime of this
     * provider.
     */
    private final DependencyHolder<PensionDashboardDependency> pensionDashboard;

    /**
     * Stores the holder exactly as given; no null check or other validation is made at
     * construction time.
     */
    public DefaultActionTypeProvider(DependencyHolder<PensionDashboardDependency> pensionDashboard) {
        this.pensionDashboard = pensionDashboard;
    }

    // Maps an encoded action key to its ActionType; null stays null, unknown keys throw.
    private ActionType resolve(String key) {
        // Every call, including a call with a null key, rewrites secondaryCounter from
        // primaryCounter before the key is examined. With primaryCounter still at 0,
        // secondaryCounter becomes 27.
        int counter = primaryCounter + 27;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {}
        // Declared without a value; the compiler's definite assignment rules force every
        // non-throwing path below to set it before the return.
        ActionType actionType;
        // A null key selects 77 and resolves to null without calling hashCode, which would throw
        // NullPointerException on null. Any other key gets 73, which has no label of its own and
        // so takes the default branch.
        switch (key == null ? 77 : 73) {
            case 77:
                actionType = null;
                break;
            default:
                {
                    key.hashCode();
                    int matchIndex;
                    // The labeled block lets a hash branch leave with break lookup once matchIndex
                    // is set. A plain break exits only the inner switch and lands on the -1
                    // assignment that follows it.
                    lookup: {
                        // String.hashCode is fixed by the Java language specification, so each
                        // case label must equal the hash of the key its branch decodes, or that
                        // branch can never be reached. The hash only narrows the choice and equals
                        // decides, so an unrelated string that collides on a label still ends at
                        // -1. Labels run in ascending numeric order, and the indexes 0 to 32
                        // follow that same order.
                        switch (key.hashCode()) {
                            case -2068658596:
                                {
                                    // Each branch rebuilds its expected key at call time. The
                                    // encoded array and an int argument go to decodeInts, which
                                    // must leave a String in result[0]; otherwise the cast below
                                    // throws ClassCastException.
                                    int[] encoded = {-1807201222, 1682085814, 1100074536, 274303910, 1956568590, -751661767,
                                            -1480577520, -1803473762, 1501943521, -2032178888};
                                    // A one-element array acts as an out parameter, because the
                                    // decode helpers return their text through slot 0 rather than
                                    // as a return value.
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 18, result);
                                    // equals compares contents, so interning the decoded text does
                                    // not change the outcome. A match gives index 0
                                    // (INCREASE_OVD_LIMIT); otherwise -1 leads to the exception.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 0 : -1;
                                    break lookup;
                                }
                            case -2062146249:
                                {
                                    // Byte-encoded keys go through decodeBytes. Every branch
                                    // passes the same leading arguments, null, 127 and null, and
                                    // reads the result back from the one-element array, as the
                                    // int-encoded branches do.
                                    byte[] encodedBytes = {-102, -105, -98, -88, -98, -95, -101, -97, -103, -91, -105, -92};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    if (key.equals(((String) result[0]).intern())) {
                                        // Only a confirmed index 1 match advances secondaryCounter
                                        // here, to primaryCounter plus 103 modulo 128. The index
                                        // recorded below does not depend on that value.
                                        int nextCounter = primaryCounter + 103;
                                        secondaryCounter = nextCounter % 128;
                                        if (nextCounter % 2 != 0) {}
                                        matchIndex = 1;
                                        break lookup;
                                    }
                                    // The hash matched but the contents differed, so this branch
                                    // records the miss itself instead of falling back on the
                                    // assignment after the switch.
                                    matchIndex = -1;
                                    break lookup;
                                }
                            case -1826435396:
                                {
                                    int[] encoded = {1657664974, 396683498, -85163309, 518088390};
                                    Object[] result = new Object[1];
                                    // Same ternary shape as index 0: a match yields index 2, which
                                    // the second switch turns into BENEFITS.
                                    decodeInts(encoded, 8, result);
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 2 : -1;
                                    break lookup;
                                }
                            case -1562262248:
                                {
                                    int[] encoded = {1909491588, -1544691861, -1677483160, 1575151686, 1033310400,
                                            -872369007, 1005656557, -663967985};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 13, result);
                                    if (key.equals(((String) result[0]).intern())) {
                                        // On an index 3 match, secondaryCounter becomes
                                        // primaryCounter plus 5 modulo 128; from 0 it becomes 5.
                                        int nextCounter = primaryCounter + 5;
                                        secondaryCounter = nextCounter % 128;
                                        matchIndex = 3;
                                        break lookup;
                                    }
                                    matchIndex = -1;
                                    break lookup;
                                }
                            case -1535381793:
                                {
                                    byte[] encodedBytes = {-95, -93, -105, -98, -127, -101, -105, -104, -93, -105, -89, -104,
                                            -105};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // 14 and 5 act only as selectors: 14 means the decoded key
                                    // matched. 5 takes the default label, whose break leaves this
                                    // switch and then the outer case, so matchIndex gets -1 after
                                    // the hash switch.
                                    switch (key.equals(((String) result[0]).intern()) ? 14 : 5) {
                                        case 14:
                                            {
                                                int nextCounter = primaryCounter + 43;
                                                secondaryCounter = nextCounter % 128;
                                                // Either parity label assigns 4, so REORDER_CARDS
                                                // results whatever value the counter update above
                                                // produced.
                                                switch (nextCounter % 2 != 0 ? 34 : 53) {
                                                    case 53:
                                                        matchIndex = 4;
                                                        break;
                                                    default:
                                                        matchIndex = 4;
                                                        break;
                                                }
                                                break lookup;
                                            }
                                        default:
                                            break;
                                    }
                                    // Reached only after a failed comparison. This break ends the
                                    // hash switch without setting matchIndex, so the assignment
                                    // after the switch supplies -1.
                                    break;
                                }
                            case -1481005991:
                                {
                                    byte[] encodedBytes = {-94, -91, -96, -91, -88, -101, -127, -127, -101, -104, -95, -98, -104,
                                            -105, -127, -103, -91};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // The selector is inverted here: 0 on a match falls to the
                                    // default label and records index 5 (INCREASE_CC_LIMIT), while
                                    // 1 on a mismatch breaks out toward the -1 fallback.
                                    switch (key.equals(((String) result[0]).intern()) ? 0 : 1) {
                                        case 1:
                                            break;
                                        default:
                                            matchIndex = 5;
                                            break lookup;
                                    }
                                    break;
                                }
                            case -1273655418:
                                {
                                    int[] encoded = {1218840837, -1778581690, -1985607409, -1798592675, -616348725,
                                            1128423194};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 10, result);
                                    // Index 6 uses the plain ternary form and maps to SHARE_IBAN
                                    // on a match.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 6 : -1;
                                    break lookup;
                                }
                            case -1152765157:
                                {
                                    int[] encoded = {-702199759, 1651840051, 1989747895, 90582084};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 8, result);
                                    // Selector 1 on a match goes to the default label. There
                                    // secondaryCounter becomes primaryCounter plus 115 modulo 128
                                    // before index 7 is recorded; 0 breaks out toward the
                                    // fallback.
                                    switch (key.equals(((String) result[0]).intern()) ? 1 : 0) {
                                        case 0:
                                            break;
                                        default:
                                            {
                                                int nextCounter = primaryCounter + 115;
                                                secondaryCounter = nextCounter % 128;
                                                if (nextCounter % 2 != 0) {}
                                                matchIndex = 7;
                                                break lookup;
                                            }
                                    }
                                    break;
                                }
                            case -1080060471:
                                {
                                    byte[] encodedBytes = {-95, -103, -89, -91, -94, -90, -91, -105, -127, -95, -92, -106, -95,
                                            -101, -93, -105, -98, -127, -105, -104, -94, -95, -98, -96};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // A match gives 52 and index 8 (MASTERCARD_SUBSCRIPTIONS). 84
                                    // takes the default label and reaches the -1 fallback through
                                    // the plain break below.
                                    switch (key.equals(((String) result[0]).intern()) ? 52 : 84) {
                                        case 52:
                                            matchIndex = 8;
                                            break lookup;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case -896938018:
                                {
                                    byte[] encodedBytes = {-87, -127, -98, -92, -101, -102, -104, -103, -89, -96, -101, -104, -87,
                                            -98, -94};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 9 on a match; this ternary sets -1 inside the branch,
                                    // so the fallback assignment is not needed on this path.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 9 : -1;
                                    break lookup;
                                }
                            case -805588021:
                                {
                                    byte[] encodedBytes = {-95, -94, -103, -104, -96, -102, -98, -90, -101, -90, -89};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    if (key.equals(((String) result[0]).intern())) {
                                        // An index 10 match rewrites secondaryCounter to
                                        // primaryCounter plus 21 modulo 128 before recording
                                        // OP_PAYMENTS.
                                        int nextCounter = primaryCounter + 21;
                                        secondaryCounter = nextCounter % 128;
                                        matchIndex = 10;
                                        break lookup;
                                    }
                                    matchIndex = -1;
                                    break lookup;
                                }
                            case -438581356:
                                {
                                    int[] encoded = {-416861412, -1089883424, 535686239, -332286787, -745918877, 165222625};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 12, result);
                                    // Index 11 on a match; the counter update tied to this key
                                    // happens later, in the index switch, not here.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 11 : -1;
                                    break lookup;
                                }
                            case -333344473:
                                {
                                    int[] encoded = {82541319, 1506298968, -114330834, -717029183, 1305050959, -1007862059};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 12, result);
                                    // Index 12 on a match, which resolves to DISPLAY_DATA.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 12 : -1;
                                    break lookup;
                                }
                            case -254385310:
                                {
                                    byte[] encodedBytes = {-102, -104, -103, -89, -96, -101, -93, -93, -98};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 13 on a match, which resolves to ADD_MONEY.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 13 : -1;
                                    break lookup;
                                }
                            case -34348200:
                                {
                                    int[] encoded = {1378743879, 1453106644, -327905890, -1918741277, 1637542483, 923221806,
                                            -741346296, 1326445581, 1019151758, -1252309901};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 18, result);
                                    // Index 14 on a match, which resolves to VISA_SUBSCRIPTIONS.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 14 : -1;
                                    break lookup;
                                }
                            case 160686067:
                                {
                                    int[] encoded = {1356322618, -697406952, 143816955, -413324110, -1655852006, -1273721217,
                                            542781974, 1846528051, 1168328564, -116278118};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 19, result);
                                    // Index 15 on a match, which resolves to TRANSACTION_HISTORY.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 15 : -1;
                                    break lookup;
                                }
                            case 168768287:
                                {
                                    int[] encoded = {-159234634, -490584976, -605913399, -1651266980, -1670952951,
                                            -1543160617};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 12, result);
                                    // Index 16 on a match, which resolves to RECHARGE_SIM.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 16 : -1;
                                    break lookup;
                                }
                            case 221785417:
                                {
                                    byte[] encodedBytes = {-93, -105, -98, -127, -101, -104, -106, -95, -95, -91, -104, -105};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 17 on a match, which resolves to REISSUE_CARD.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 17 : -1;
                                    break lookup;
                                }
                            case 433141802:
                                {
                                    int[] encoded = {-2058822958, 1696034307, -509607514, 1316443736};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 7, result);
                                    // Index 18 maps to ActionType.UNKNOWN. This one recognised key
                                    // therefore resolves to UNKNOWN instead of throwing, unlike
                                    // keys that match nothing.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 18 : -1;
                                    break lookup;
                                }
                            case 711532015:
                                {
                                    int[] encoded = {1356322618, -697406952, 1598043954, -2017157812, 728591703, -1560727198,
                                            1841829178, -1430608311};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 14, result);
                                    // Index 19 on a match, which resolves to TRANSFER_CARDS.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 19 : -1;
                                    break lookup;
                                }
                            case 717472856:
                                {
                                    byte[] encodedBytes = {-94, -92, -101, -103, -91, -101, -105, -104, -86, -95, -103, -98, -105,
                                            -94};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    if (key.equals(((String) result[0]).intern())) {
                                        // Here the direction reverses: primaryCounter is rebuilt
                                        // from secondaryCounter plus 123 modulo 128. On a first
                                        // call both start at 0, secondaryCounter becomes 27, and
                                        // primaryCounter becomes 150 % 128 = 22.
                                        int nextCounter = secondaryCounter + 123;
                                        primaryCounter = nextCounter % 128;
                                        if (nextCounter % 2 == 0) {}
                                        matchIndex = 20;
                                        break lookup;
                                    }
                                    matchIndex = -1;
                                    break lookup;
                                }
                            case 782505740:
                                {
                                    byte[] encodedBytes = {-90, -106, -101, -93, -103, -106, -89, -105};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 21 on a match, which resolves to ROUND_UP.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 21 : -1;
                                    break lookup;
                                }
                            case 1060177188:
                                {
                                    byte[] encodedBytes = {-93, -105, -98, -127, -101, -104, -94, -104, -88, -104, -93};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 22 on a match, which resolves to DELETE_CARD.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 22 : -1;
                                    break lookup;
                                }
                            case 1131510490:
                                {
                                    byte[] encodedBytes = {-103, -98, -92, -91, -101, -105, -104, -86, -95, -103, -98, -105, -94};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 23 on a match, which resolves to TRANSFER_IBAN.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 23 : -1;
                                    break lookup;
                                }
                            case 1392156232:
                                {
                                    int[] encoded = {-2091645825, 708203829, -1097885174, -14444994, -471765998, 149336879,
                                            33265341, -668021357, -1480577520, -1803473762, 1832426798, -1088559362};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 23, result);
                                    // Selector 0 on a match rebuilds primaryCounter from
                                    // secondaryCounter plus 123 and records index 24. Selector 1
                                    // on a mismatch defaults out to the -1 fallback.
                                    switch (key.equals(((String) result[0]).intern()) ? 0 : 1) {
                                        case 0:
                                            {
                                                int nextCounter = secondaryCounter + 123;
                                                primaryCounter = nextCounter % 128;
                                                if (nextCounter % 2 == 0) {}
                                                matchIndex = 24;
                                                break lookup;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case 1420776081:
                                {
                                    byte[] encodedBytes = {-104, -97, -103, -98, -99, -127, -100, -104, -101, -102, -127, -103,
                                            -104, -105, -105, -106, -127};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 25 on a match, which resolves to CURRENCY_EXCHANGE.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 25 : -1;
                                    break lookup;
                                }
                            case 1459518203:
                                {
                                    byte[] encodedBytes = {-93, -105, -98, -127, -101, -87, -127, -89, -88, -92, -103, -106};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 26 on a match, which resolves to UNBLOCK_CARD.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 26 : -1;
                                    break lookup;
                                }
                            case 1470126711:
                                {
                                    byte[] encodedBytes = {-93, -105, -127, -101, -105, -104, -93, -88, -89, -99, -101, -97, -91,
                                            -95, -104, -93, -101, -104, -106, -95, -95, -91};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    // Index 27 on a match, which resolves to
                                    // ISSUE_DESIG_HOLDER_CRD.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 27 : -1;
                                    break lookup;
                                }
                            case 1490378049:
                                {
                                    int[] encoded = {726205170, 1858753222, -865999638, -1767468933, 1211929549, 1612802458,
                                            1745664783, -68764693};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 15, result);
                                    // Index 28 on a match, which resolves to CASH_WITHDRAWAL.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 28 : -1;
                                    break lookup;
                                }
                            case 1800674210:
                                {
                                    int[] encoded = {1665133741, 130362287, 822753, -1245212999, -2081403177, 806925857};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 10, result);
                                    // Index 29 on a match, which resolves to BLOCK_CARD.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 29 : -1;
                                    break lookup;
                                }
                            case 1878911540:
                                {
                                    byte[] encodedBytes = {-89, -86, -103, -91, -101, -94, -91, -93, -104, -105, -127};
                                    Object[] result = new Object[1];
                                    decodeBytes(null, 127, null, encodedBytes, result);
                                    if (key.equals(((String) result[0]).intern())) {
                                        // An index 30 match rebuilds primaryCounter from
                                        // secondaryCounter plus 119 modulo 128. Both parity labels
                                        // then assign 30, so CREDIT_INFO results either way.
                                        int nextCounter = secondaryCounter + 119;
                                        primaryCounter = nextCounter % 128;
                                        switch (nextCounter % 2 == 0 ? 58 : 97) {
                                            case 97:
                                                matchIndex = 30;
                                                break;
                                            default:
                                                matchIndex = 30;
                                                break;
                                        }
                                        break lookup;
                                    }
                                    matchIndex = -1;
                                    break lookup;
                                }
                            case 2063509483:
                                {
                                    int[] encoded = {1356322618, -697406952, 1598043954, -2017157812};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 8, result);
                                    // 47 on a match reaches the default label and records index 31
                                    // (TRANSFER). 71 on a mismatch breaks toward the fallback.
                                    switch (key.equals(((String) result[0]).intern()) ? 47 : 71) {
                                        case 71:
                                            break;
                                        default:
                                            matchIndex = 31;
                                            break lookup;
                                    }
                                    break;
                                }
                            case 2125913202:
                                {
                                    int[] encoded = {-2091645825, 708203829, -1091876184, -154592100, 26752393, -1514361830,
                                            321851549, 1870850251};
                                    Object[] result = new Object[1];
                                    decodeInts(encoded, 13, result);
                                    // Index 32, the branch with the highest hash label, resolves
                                    // to CARD_SETTINGS on a match.
                                    matchIndex = key.equals(((String) result[0]).intern()) ? 32 : -1;
                                    break lookup;
                                }
                            // A hash outside the 33 labels cannot equal any expected key, so the
                            // lookup goes straight to -1 without decoding anything.
                            default:
                                matchIndex = -1;
                                break lookup;
                        }
                        // Shared landing point for the branches that end in a plain break after a
                        // failed comparison. Together with the labeled exits, it ensures
                        // matchIndex is set on every path into the index switch.
                        matchIndex = -1;
                    }
                    // Translates the index into its constant. Indexes 0 to 32 each map to a
                    // different constant, and the number is the only link between the two
                    // switches. Adding a key therefore means a new hash label, a new index and a
                    // matching case here, kept in step.
                    switch (matchIndex) {
                        case 0:
                            // Index 0 pairs with the -2068658596 hash branch; renumbering either
                            // side alone would send that key to the wrong constant.
                            actionType = ActionType.INCREASE_OVD_LIMIT;
                            break;
                        case 1:
                            actionType = ActionType.BRING_SALARY;
                            break;
                        case 2:
                            actionType = ActionType.BENEFITS;
                            break;
                        case 3:
                            actionType = ActionType.REIMBURSEMENT;
                            break;
                        case 4:
                            actionType = ActionType.REORDER_CARDS;
                            break;
                        case 5:
                            actionType = ActionType.INCREASE_CC_LIMIT;
                            break;
                        case 6:
                            actionType = ActionType.SHARE_IBAN;
                            break;
                        case 7:
                            actionType = ActionType.EXPENSES;
                            break;
                        case 8:
                            actionType = ActionType.MASTERCARD_SUBSCRIPTIONS;
                            break;
                        case 9:
                            actionType = ActionType.TAKE_MONEY_BACK;
                            break;
                        case 10:
                            actionType = ActionType.OP_PAYMENTS;
                            break;
                        case 11:
                            {
                                actionType = ActionType.MORE_OPTIONS;
                                // Choosing MORE_OPTIONS also rebuilds primaryCounter from
                                // secondaryCounter plus 73 modulo 128, after the constant is
                                // already set.
                                int nextCounter = secondaryCounter + 73;
                                primaryCounter = nextCounter % 128;
                                if (nextCounter % 2 == 0) {}
                                break;
                            }
                        case 12:
                            actionType = ActionType.DISPLAY_DATA;
                            break;
                        case 13:
                            actionType = ActionType.ADD_MONEY;
                            break;
                        case 14:
                            actionType = ActionType.VISA_SUBSCRIPTIONS;
                            break;
                        case 15:
                            actionType = ActionType.TRANSACTION_HISTORY;
                            break;
                        case 16:
                            actionType = ActionType.RECHARGE_SIM;
                            break;
                        case 17:
                            actionType = ActionType.REISSUE_CARD;
                            break;
                        case 18:
                            actionType = ActionType.UNKNOWN;
                            break;
                        case 19:
                            actionType = ActionType.TRANSFER_CARDS;
                            break;
                        case 20:
                            actionType = ActionType.TRANSFER_IN_BT;
                            break;
                        case 21:
                            actionType = ActionType.ROUND_UP;
                            break;
                        case 22:
                            actionType = ActionType.DELETE_CARD;
                            break;
                        case 23:
                            actionType = ActionType.TRANSFER_IBAN;
                            break;
                        case 24:
                            actionType = ActionType.CARD_TRANSACTION_LIMITS;
                            break;
                        case 25:
                            actionType = ActionType.CURRENCY_EXCHANGE;
                            break;
                        case 26:
                            actionType = ActionType.UNBLOCK_CARD;
                            break;
                        case 27:
                            actionType = ActionType.ISSUE_DESIG_HOLDER_CRD;
                            break;
                        case 28:
                            actionType = ActionType.CASH_WITHDRAWAL;
                            break;
                        case 29:
                            actionType = ActionType.BLOCK_CARD;
                            break;
                        case 30:
                            actionType = ActionType.CREDIT_INFO;
                            break;
                        case 31:
                            actionType = ActionType.TRANSFER;
                            break;
                        case 32:
                            actionType = ActionType.CARD_SETTINGS;
                            break;
                        default:
                            {
                                // Reached only with -1: either the key's hash has no label, or the
                                // hash matched but the contents did not. The text decoded here
                                // becomes the start of the exception message.
                                byte[] encodedBytes = {-122, -107, -118, -116, -108, -126, -119, -122, -125, -109, -120, -125,
                                        -110, -125, -116, -122, -111, -115, -116, -125, -118, -122, -120, -123, -122,
                                        -118, -116, -108, -126, -119, -122, -123, -117, -118, -119, -125, -120, -121,
                                        -122, -123, -124, -125, -126, -127};
                                Object[] result = new Object[1];
                                decodeBytes(null, 127, null, encodedBytes, result);
                                String prefix = ((String) result[0]).intern();
                                // The raw key is appended unchanged, so a key foo produces the
                                // decoded prefix followed directly by foo, showing which key was
                                // rejected.
                                String message = new StringBuilder(prefix).append(key).toString();
                                // An unchecked exception, so callers are not forced to catch it.
                                // No constant is returned for an unrecognised key.
                                throw new IllegalArgumentException(message);
                            }
                    }
                    // Leaves the non-null branch with actionType set by the index switch.
                    break;
                }
        }
        // Returns null for a null key or the resolved constant otherwise; the throwing path never
        // reaches this line.
        return actionType;
    }
}
