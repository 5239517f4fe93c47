/*
 * Builds the text for one expanded barcode layout. It requires the current byte to be 84, then
 * appends a numeric field, a weight field labeled with weightAi and a packed date labeled with
 * dateAi.
 */
package domain;

import com.google.zxing.NotFoundException;

final class DateAwareDecoder extends ExpandedDecoder {
  private final String dateAi;

  private final String weightAi;

  DateAwareDecoder(DecodeContext context, String weightAi, String dateAi) {
    super(context);
    this.dateAi = dateAi;
    this.weightAi = weightAi;
  }

  @Override
  public String parseInformation() throws NotFoundException {
    if (getInformation().getCurrentByte() != 84) {
      throw NotFoundException.getNotFoundInstance();
    }
    StringBuilder buffer = new StringBuilder();
    appendNumericField(buffer, 8);
    appendFieldWithWidth(buffer, 48, 20);
    appendDate(buffer);
    return buffer.toString();
  }

  // Appends the packed date as YYMMDD; 38400 marks a missing date.
  private void appendDate(StringBuilder buf) {
    int dt = getGeneralDecoder().extractNumeric(68, 16);
    if (dt != 38400) {
      buf.append('(');
      buf.append(dateAi);
      buf.append(')');
      // Unpacks the day by base-32 division, then the month and year by base-12 division; e.g.
      // 12345 gives day 25, then month 385 % 12 + 1 = 2 and year 385 / 12 = 32, written 320225.
      int day = dt % 32;
      dt /= 32;
      int month = dt % 12 + 1;
      int year = dt / 12;
      if ((year / 10) == 0) {
        buf.append('0');
      }
      buf.append(year);
      if ((month / 10) == 0) {
        buf.append('0');
      }
      buf.append(month);
      if ((day / 10) == 0) {
        buf.append('0');
      }
      buf.append(day);
    }
  }

  @Override
  protected void appendWeight(StringBuilder buf, int weight) {
    buf.append('(');
    buf.append(weightAi);
    buf.append(weight / 100000);
    buf.append(')');
  }

  @Override
  protected int extractWeight(int current) {
    return current % 100000;
  }
}
