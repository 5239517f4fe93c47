/*
 * Base-64 style encoder. Its alphabet is built from a character string and must hold exactly 64
 * characters. Every full group of three input bytes is turned into four alphabet characters. Any
 * one or two trailing bytes are handed to the inherited appendChunk. newInstance lets the parent
 * class build variants with another alphabet or padding.
 */
package o;

import app.pago.ui.config.models.PagoUiRadioGroupConfig;

import java.io.IOException;

final class TruststoreResourceId extends LibApplication {

    TruststoreResourceId(String name,
            String alphabetChars,
            Character padding) {
        this(new EncodingAlphabet(name, alphabetChars.toCharArray()), padding);
    }

    private TruststoreResourceId(EncodingAlphabet alphabet,
            Character padding) {
        super(alphabet, padding);
        // Each output character carries six bits, so the alphabet must cover all 64 values.
        PagoUiRadioGroupConfig.checkArgument(EncodingAlphabet.getChars(alphabet).length == 64);
    }

    @Override
    final ByteEncoding newInstance(EncodingAlphabet alphabet,
            Character padding) {
        return new TruststoreResourceId(alphabet, padding);
    }

    @Override
    final void encodeTo(Appendable target, byte[] bytes, int bytesOff, int bytesLen) throws IOException {
        int index = 0;
        PagoUiRadioGroupConfig.checkPositionIndexes(0, bytesLen, bytes.length);
        // Every full group of three bytes becomes four 6-bit characters
        for (int remaining = bytesLen; remaining >= 3; remaining -= 3) {
            // Packs three bytes into a 24-bit number. For example, 0x01 0x02 0x03 gives 0x010203,
            // which splits into the 6-bit indices 0, 16, 8 and 3.
            int bits = (bytes[index] & 0xff) << 16
                | (bytes[index + 1] & 0xff) << 8
                | (bytes[index + 2] & 0xff);
            target.append(this.alphabet.charAt(bits >>> 18));
            target.append(this.alphabet.charAt(bits >>> 12 & 0x3f));
            target.append(this.alphabet.charAt(bits >>> 6 & 0x3f));
            target.append(this.alphabet.charAt(bits & 0x3f));
            index += 3;
        }
        // Only a tail of one or two bytes can be left here, because the loop above stops once
        // fewer than three remain.
        if (index < bytesLen) {
            appendChunk(target, bytes, index, bytesLen - index);
        }
    }

}
