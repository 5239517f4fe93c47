/*
 * Builds a "(01)"-prefixed result from the bit vector: a number, then GTIN digits, then whatever
 * the decoder reads from offset 48.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class GtinDataParser extends GtinDecoderBase {

    GtinDataParser(BitVector bits) {
        super(bits);
    }

    @Override
    public String parseData() throws NotFoundException, FormatException {
        StringBuilder sb = new StringBuilder();
        sb.append("(01)");
        // Marks where the GTIN digits begin for appendGtin.
        int initialGtinPosition = sb.length();
        sb.append(getDecoder().extractNumber(4, 4));

        appendGtin(sb, 8, initialGtinPosition);
        return getDecoder().decodeRemaining(sb, 48);
    }

}
