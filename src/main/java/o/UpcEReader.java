/*
 * Decodes the six middle digits of a UPC-E row and records in a bit mask which of them matched the
 * second pattern set. It then uses that mask to find the leading number-system digit and the
 * trailing digit. decodeEnd looks for the closing guard with six unit widths. The checksum is
 * checked by the parent class only after the value is expanded to its UPC-A form.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * Reads UPC-E barcodes.
 */
public final class UpcEReader extends BarcodeRowReader {

  static final int[][] PARITY_TABLE = {};
  private static final int[] GUARD_WIDTHS = { 1, 1, 1, 1, 1, 1 };

  /**
   * Shared by every decodeMiddle call on this reader, which is why each call zeroes it before use.
   */
  private final int[] counters = new int[4];

  @Override
  protected int decodeMiddle(BitRow row, int[] startGuardRange, StringBuilder result)
      throws NotFoundException {
    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startGuardRange[1];

    int lgPatternFound = 0;

    // Stops after six digits or when the offset reaches the row end; the widths counted for each
    // digit move the offset past it.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, DIGIT_PATTERNS);
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      // A match of 10 or more means the second pattern set. The appended digit is bestMatch % 10,
      // and bit 5 - x marks the position, so a match of 13 at x = 0 appends '3' and sets bit 5
      // (32).
      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (5 - x);
      }
    }

    appendFramingDigits(result, lgPatternFound);

    return rowOffset;
  }

  @Override
  protected int[] decodeEnd(BitRow row, int rowOffset) throws NotFoundException {
    return findGuardPattern(row, rowOffset, true, GUARD_WIDTHS);
  }

  @Override
  protected boolean checkChecksum(String s)
      throws FormatException {
    return super.checkChecksum(expandUpcE(s));
  }

  /**
   * Tries number system 0 before 1 and digits 0 to 9 in order, so the first table entry equal to
   * the mask wins. The number system goes in front of the six digits and the matched digit after
   * them. If no entry matches, NotFoundException is thrown.
   */
  private static void appendFramingDigits(StringBuilder result, int lgPatternFound) throws NotFoundException {
    for (int numSys = 0; numSys <= 1; numSys++) {
      for (int d = 0; d < 10; d++) {
        if (lgPatternFound == PARITY_TABLE[numSys][d]) {
          result.insert(0, (char) ('0' + numSys));
          result.append((char) ('0' + d));
          return;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  LogBody getFormat() {
    return LogBody.UPC_E;
  }

  /**
   * Expands a UPC-E value back into its full, equivalent UPC-A code value.
   *
   * @param upce UPC-E code as string of digits
   * @return equivalent UPC-A code as string of digits
   */
  public static String expandUpcE(String upce) {
    char[] upceChars = new char[6];
    // Copies characters 1 to 6, the six middle digits, so the input needs at least seven
    // characters.
    upce.getChars(1, 7, upceChars, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(upce.charAt(0));
    char lastChar = upceChars[5];
    // The last middle digit decides where the zeros go, and every branch yields eleven digits
    // before any check digit. For example, "01234507" has middle digits 123450 and takes case '0',
    // giving 0, 12, 0, 0000, 345 and then check digit 7, that is "012000003457".
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        result.append(upceChars, 0, 2);
        result.append(lastChar);
        result.append("0000");
        result.append(upceChars, 2, 3);
        break;
      case '3':
        result.append(upceChars, 0, 3);
        result.append("00000");
        result.append(upceChars, 3, 2);
        break;
      case '4':
        result.append(upceChars, 0, 4);
        result.append("00000");
        result.append(upceChars[4]);
        break;
      default:
        result.append(upceChars, 0, 5);
        result.append("0000");
        result.append(lastChar);
        break;
    }
    // Only append check digit in conversion if supplied
    if (upce.length() >= 8) {
      result.append(upce.charAt(7));
    }
    return result.toString();
  }

}
