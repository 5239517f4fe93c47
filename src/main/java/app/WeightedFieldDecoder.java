/*
 * Decodes only when read().write() equals 0x3C and otherwise throws NotFoundException. It then
 * fills one builder through write(builder, 5) followed by appendField(builder, 45, 15).
 */
package app;

import com.google.zxing.NotFoundException;

abstract class WeightedFieldDecoder extends BitFieldDecoder {
  WeightedFieldDecoder(BitBuffer bits) {
    super(bits);
  }

  @Override public String write() throws NotFoundException {
    if (read().write() != 0x3C) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder builder = new StringBuilder();
    write(builder, 5);
    appendField(builder, 45, 15);
    return builder.toString();
  }
}
