package ro.fenbeto.feature_pago;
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
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

/**
 * Maps numeric layout ids 1 to 50 to binding classes. The root view's tag is checked first, so a
 * view whose tag does not match is rejected rather than bound to the wrong binding class.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    /**
     * Written only in cases 4 and 27, each from the other: case 4 sets seedB from seedA, and case
     * 27 sets seedA from seedB. Neither value affects which binding createBinding returns.
     */
    private static int seedA;
    private static int seedB;

    // Picks the binding for a layout id once the root view's tag matches the expected one;
    // a mismatching tag is rejected with the received tag appended to the message.
    private final updateWork createBinding(getWorkInfosByTag root, View view, int layoutId, Object tag) {
        // Only ids 1 to 50 have a case. Any other id, including 0 and negative values, reaches
        // default, so a null result means the id has no case in this mapper.
        switch (layoutId) {
            case 1: {
                // The one-element array is an out parameter filled by decodeString. This method
                // keeps no decoded string between calls, so each call decodes again.
                Object[] expected = new Object[1];
                decodeString(43, '\0', 4696, expected);
                // equals is called on the decoded string, not on tag, so a null tag is a plain
                // mismatch and throws no NullPointerException. intern() does not change the
                // outcome, because equals compares contents.
                if (((String) expected[0]).intern().equals(tag)) {
                    // The binding gets the same root and view that were passed in. layoutId only
                    // selects which class is built.
                    return new Layout01Binding(root, view);
                }
                Object[] message = new Object[1];
                decodeString(69, '\0', 4739, message);
                // String concatenation writes a null tag as "null" and otherwise uses the tag's
                // toString(), so the message always ends with the tag actually received.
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
                    updateWork binding = new Layout04Binding(root, view);
                    // This runs only on the match path. Both parity branches return the same
                    // binding, so the counter update never changes what the caller gets. With both
                    // counters still at zero, seedB becomes (0 + 51) % 128 = 51.
                    int i = seedA + 51;
                    // Both counters start at zero and only ever receive a non-negative sum taken
                    // modulo 128, so they stay within 0..127 and adding 51 cannot overflow.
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
                    // This mirrors case 4 with the roles swapped: it reads seedB and writes seedA.
                    // After one case-4 call and then one case-27 call from zero, seedA is (51 +
                    // 55) % 128 = 106.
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
                    // Id 46 is the one id mapped to PaymentSummaryBinding rather than a numbered
                    // layout binding. This mapper has no Layout46Binding.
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
                // Reading upward through the file from this case, each call's third argument is
                // the previous call's third plus its first. Here 0 + 28 = 28, then 28 + 54 = 82
                // for case 49, ending at 4739 + 69 = 4808 after case 1. Changing one call's first
                // argument without shifting every third argument above it breaks this chain.
                decodeString(28, '\0', 0, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout50Binding(root, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\0', 28, message);
                throw new IllegalArgumentException(((String) message[0]).intern() + tag);
            }
            default:
                // No tag check or decoding happens for unknown ids, so they neither throw nor
                // touch the counters.
                return null;
        }
    }

}
