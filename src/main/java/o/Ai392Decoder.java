/*
 * Builds a text string from the decoded bits of a result: a prefix from appendBits, a bracketed
 * "(392" group, then general-purpose data read from bit 50 on.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class Ai392Decoder extends DecoderBase {

    Ai392Decoder(DecodeResult information) {
        super(information);
    }

    @Override
    public String decodeInformation() throws NotFoundException, FormatException {
        // The reads below start at bits 48 and 50, so a shorter result is rejected as not found.
        if (this.getResult().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            StringBuilder buff = new StringBuilder();
            appendBits(buff, 8);
            int openingBound = this.getGeneralDecoder().decodeNumeric(48, 2);
            // For example, a decoded value of 3 gives "(3923)" ahead of the general-purpose text.
            buff.append("(392").append(openingBound).append(')');
            DecodeResultRead digitInformation = this.getGeneralDecoder().decodeGeneralPurpose(50, null);
            buff.append(digitInformation.getNewString());
            return buff.toString();
        }
    }
}
