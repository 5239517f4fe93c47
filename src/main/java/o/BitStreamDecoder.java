/*
 * Decodes a symbol's bytes into text by mode. getBit and getInt assemble integers from listed bit
 * positions for the header fields, and getMessage maps bytes through character sets, switching
 * sets on control characters. Modes 2 and 3 put a header of a code and two numbers in front of an
 * 84-byte message, while modes 4 and 5 read a message only. The text is returned in a zxing
 * DecoderResult with the mode as its level string.
 */
package o;

import com.google.zxing.FormatException;

import java.text.DecimalFormat;
import java.text.NumberFormat;

final class BitStreamDecoder {
    private static final byte[] FIRST_NUMBER_BITS = {};
    /**
     * Each table lists 1-based bit positions, and getInt makes the first entry the most
     * significant bit of the result.
     */
    private static final byte[] SECOND_NUMBER_BITS = {55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
    private static final byte[] CODE_LENGTH_BITS = {39, 40, 41, 42, 31, 32};
    private static final byte[] NUMERIC_CODE_BITS = {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24,
            13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
    private static final byte[][] CODE_CHARACTER_BITS = {{39, 40, 41, 42, 31, 32}, {33, 34, 35, 36, 25, 26},
            {27, 28, 29, 30, 19, 20}, {21, 22, 23, 24, 13, 14}, {15, 16, 17, 18, 7, 8}, {9, 10, 11, 12, 1, 2}};
    private static final String[] CHARACTER_SETS = {"",
            "",
            "",
            "",
            ""};

    // Bits are numbered from 1, six to a byte, most significant bit first.
    private static int getBit(int bit, byte[] bytes) {
        // For bit 7, (7-1)/6 = 1 selects bytes[1], and (7-1)%6 = 0 gives the mask 1<<5 = 32.
        return ((1 << (5 - ((bit - 1) % 6))) & bytes[(bit - 1) / 6]) != 0 ? 1 : 0;
    }

    static com.google.zxing.common.DecoderResult decode(byte[] bytes, int mode) throws FormatException {
        StringBuilder sb = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String code;
            if (mode == 2) {
                int numericCode = getNumericCode(bytes);
                int codeLength = getCodeLength(bytes);
                // A length over ten would run past the end of the ten-zero pattern in the
                // substring call, so it is rejected here.
                if (codeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                // The pattern has codeLength zeros, so the number is padded to that many digits:
                // length 5 and value 42 give 00042.
                code = new DecimalFormat("0000000000".substring(0, codeLength)).format(numericCode);
            } else {
                code = getCode(bytes);
            }
            NumberFormat numberFormat = new DecimalFormat("");
            String firstNumber = numberFormat.format(getFirstNumber(bytes));
            String secondNumber = numberFormat.format(getSecondNumber(bytes));
            // The highest header bit position, 60, lies in bytes[9], so the message starts at
            // index 10.
            sb.append(getMessage(bytes, 10, 84));
            // The fields are separated by the group separator character.
            if (sb.toString().startsWith("")) {
                sb.insert(9, code + '\u001d' + firstNumber + '\u001d' + secondNumber + '\u001d');
            } else {
                sb.insert(0, code + '\u001d' + firstNumber + '\u001d' + secondNumber + '\u001d');
            }
        } else if (mode == 4) {
            // Modes 4 and 5 have no header, so their message starts at index 1.
            sb.append(getMessage(bytes, 1, 93));
        } else if (mode == 5) {
            sb.append(getMessage(bytes, 1, 77));
        }
        return new com.google.zxing.common.DecoderResult(bytes, sb.toString(), null, String.valueOf(mode));
    }

    private static int getSecondNumber(byte[] bytes) {
        return getInt(bytes, SECOND_NUMBER_BITS);
    }

    private static int getNumericCode(byte[] bytes) {
        return getInt(bytes, NUMERIC_CODE_BITS);
    }

    private static int getCodeLength(byte[] bytes) {
        return getInt(bytes, CODE_LENGTH_BITS);
    }

    private static String getCode(byte[] bytes) {
        byte[][] characterBits = CODE_CHARACTER_BITS;
        StringBuilder sb = new StringBuilder(characterBits.length);
        for (byte[] bits : characterBits) {
            // Six bits give an index from 0 to 63 into set 0, and no shifting applies here.
            sb.append(CHARACTER_SETS[0].charAt(getInt(bytes, bits)));
        }
        return sb.toString();
    }

    private static int getInt(byte[] bytes, byte[] bits) {
        int value = 0;
        for (int index = 0; index < bits.length; index++) {
            // Bits read as 1, 0, 1 from a three-entry table give 4 + 0 + 1 = 5.
            value += getBit(bits[index], bytes) << ((bits.length - index) - 1);
        }
        return value;
    }

    private static int getFirstNumber(byte[] bytes) {
        return getInt(bytes, FIRST_NUMBER_BITS);
    }

    // Control characters of the character sets shift or lock the set used for the following bytes.
    private static String getMessage(byte[] bytes, int start, int length) {
        StringBuilder sb = new StringBuilder();
        // shift drops by one for each byte, and only the value 0 has an effect, which is to return
        // set to lastSet. Because it starts at -1, it never reaches 0 without a shift code.
        int shift = -1;
        int set = 0;
        int lastSet = 0;
        int index = start;
        while (index < start + length) {
            char charAt = CHARACTER_SETS[set].charAt(bytes[index]);
            int nextSet;
            switch (charAt) {
                // A one-character shift to set charAt - 65520. With shift=1, this step sets set to
                // nextSet and shift becomes 0, so after the next byte set returns to lastSet.
                case 65520:
                case 65521:
                case 65522:
                case 65523:
                case 65524:
                    nextSet = charAt - 65520;
                    lastSet = set;
                    shift = 1;
                    break;
                // Shifts into set 0 for two bytes, and 65526 below does the same for three bytes.
                case 65525:
                    shift = 2;
                    nextSet = 0;
                    lastSet = set;
                    break;
                case 65526:
                    shift = 3;
                    nextSet = 0;
                    lastSet = set;
                    break;
                // Clears the shift, and because the step ends with set = nextSet, decoding resumes
                // in set 0.
                case 65527:
                    shift = -1;
                    set = lastSet;
                    nextSet = 0;
                    lastSet = set;
                    break;
                case 65528:
                    shift = -1;
                    nextSet = 1;
                    break;
                case 65529:
                    shift = -1;
                    nextSet = set;
                    break;
                // The five following bytes give six bits each of a number printed as nine digits:
                // 0,0,0,1,2 gives (1<<6)+2 = 66, shown as 000000066. With the loop's index++, all
                // six bytes are consumed.
                case 65531: {
                    byte first = bytes[index + 1];
                    byte second = bytes[index + 2];
                    byte third = bytes[index + 3];
                    byte fourth = bytes[index + 4];
                    index += 5;
                    byte fifth = bytes[index];
                    sb.append(new DecimalFormat("000000000")
                            .format((first << 24) + (second << 18) + (third << 12) + (fourth << 6) + fifth));
                    nextSet = set;
                    break;
                }
                default:
                    sb.append(charAt);
                    nextSet = set;
                    break;
            }
            set = shift == 0 ? lastSet : nextSet;
            index++;
            shift--;
        }
        // Trailing 65532 characters are stripped until another character is reached or the text is
        // empty.
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == 65532) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }
}
