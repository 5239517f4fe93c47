/*
 * Chooses the decoder that parses a bit row by matching its leading encodation bits, testing
 * longer prefixes only when shorter ones fail to match. Each decoder keeps the row and a
 * GeneralDecoder built on it. Subclasses reach both through the protected getters and turn them
 * into text in parseInformation().
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class ExpandedDecoder {

  private final BitRow information;
  private final GeneralDecoder generalDecoder;

  ExpandedDecoder(BitRow information) {
    this.information = information;
    this.generalDecoder = new GeneralDecoder(information);
  }

  // Picks the decoder from the leading encodation bits.
  public static ExpandedDecoder createDecoder(BitRow information) {

    // Position 0 is never examined; a set bit at position 1 is enough to choose the first decoder.
    if (information.get(1)) {
      return new Encodation1Decoder(information);
    }
    // Bit 1 is clear from here on, so a clear bit 2 means the prefix 00.
    if (!information.get(2)) {
      return new Encodation00Decoder(information);
    }

    // Reads the bits starting at position 1 as a number; with bit 1 clear and bit 2 set, only the
    // values 4 (0100) and 5 (0101) pick a decoder.
    int fourBitEncodationMethod = GeneralDecoder.extractNumericValue(information, 1, 4);
    switch (fourBitEncodationMethod) {
      case 4:
        return new Encodation0100Decoder(information);
      case 5:
        return new Encodation0101Decoder(information);
    }

    // A wider read from the same start point: 12 (01100) and 13 (01101) are the two matches.
    int fiveBitEncodationMethod = GeneralDecoder.extractNumericValue(information, 1, 5);
    switch (fiveBitEncodationMethod) {
      case 12:
        return new OnfidoApiService(information);
      case 13:
        return new Encodation01101Decoder(information);
    }

    // Seven bits are read here; for example, bits 0111000 give 56 and select the pair "310" and
    // "11", and each step up to 63 alternates "310" and "320" while raising the second code by 2
    // every other value.
    int sixBitEncodationMethod = GeneralDecoder.extractNumericValue(information, 1, 7);
    switch (sixBitEncodationMethod) {
      case 56:
        return new CodedValueDecoder(information, "310", "11");
      case 57:
        return new CodedValueDecoder(information, "320", "11");
      case 58:
        return new CodedValueDecoder(information, "310", "13");
      case 59:
        return new CodedValueDecoder(information, "320", "13");
      case 60:
        return new CodedValueDecoder(information, "310", "15");
      case 61:
        return new CodedValueDecoder(information, "320", "15");
      case 62:
        return new CodedValueDecoder(information, "310", "17");
      case 63:
        return new CodedValueDecoder(information, "320", "17");
    }

    // Reached only when none of the prefixes above match; the message includes the row itself.
    throw new IllegalStateException("unknown decoder: " + information);
  }

  public abstract String parseInformation() throws NotFoundException, FormatException;

  protected final BitRow getInformation() {
    return information;
  }

  protected final GeneralDecoder getGeneralDecoder() {
    return generalDecoder;
  }

}
