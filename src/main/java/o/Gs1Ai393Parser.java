/*
 * Decodes the GS1 application identifier 393 group from a bit source, requiring at least 48 bits.
 * After appendGtin, it reads a 2-bit digit into the "(393x)" prefix, then a 10-bit value padded to
 * three digits, then a general field from bit 60.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class Gs1Ai393Parser extends AiDecoderBase {
    Gs1Ai393Parser(BitSource information) {
        super(information);
    }

    @Override
    public final String decode() throws NotFoundException, FormatException {
        // Sources shorter than 48 bits are reported as not found.
        if (getBits().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder stringBuilder = new StringBuilder();
        appendGtin(stringBuilder, 8);
        int value = getFieldDecoder().extractNumber(48, 2);
        stringBuilder.append("(393");
        stringBuilder.append(value);
        stringBuilder.append(')');
        value = getFieldDecoder().extractNumber(50, 10);
        // Pads the 10-bit value to at least three digits: 7 becomes 007, 42 becomes 042 and 512 is
        // unchanged.
        if (value / 100 == 0) {
            stringBuilder.append('0');
        }
        if (value / 10 == 0) {
            stringBuilder.append('0');
        }
        stringBuilder.append(value);
        stringBuilder.append(getFieldDecoder().decodeField(60, null).getText());
        return stringBuilder.toString();
    }
}
