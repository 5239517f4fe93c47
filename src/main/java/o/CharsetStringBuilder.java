/*
 * Accumulates text decoded from a byte stream whose character set can change midway, as with ECI
 * segments. Raw bytes wait in pending as chars 0–255 until a charset switch, an appended builder
 * or toString forces a flush. The flush decodes them with the charset active at that moment and
 * appends the result to committed. Because each flush uses the current charset, setCharset flushes
 * before switching so earlier bytes keep their own encoding.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetStringBuilder {
  /**
   * Starts as ISO-8859-1, whose bytes map one-to-one onto chars 0–255, so until setCharset is
   * called pending text moves across unchanged.
   */
  private Charset charset = StandardCharsets.ISO_8859_1;
  /**
   * Stays null until the first flush or appended builder; toString reports that state as an empty
   * string.
   */
  private StringBuilder committed;
  private StringBuilder pending;

  public CharsetStringBuilder() {
    this.pending = new StringBuilder();
  }

  public CharsetStringBuilder(int capacity) {
    this.pending = new StringBuilder(capacity);
  }

  public void appendBuilder(StringBuilder builder) {
    // Flushing first keeps the earlier bytes ahead of the appended builder and decoded with their
    // own charset.
    flushPending();
    if (this.committed == null) {
      this.committed = new StringBuilder();
    }
    this.committed.append(builder);
  }

  public void appendByte(byte b) {
    this.pending.append((char)(b & 0xFF));
  }

  public void appendChar(char c) {
    // Only the low 8 bits are kept, so a char of 0x0141 is stored as 0x41.
    this.pending.append((char)(c & 0xFF));
  }

  public void appendInt(int value) {
    appendString(String.valueOf(value));
  }

  public void appendString(String text) {
    // Text is not masked, so a char above 0xFF turns into '?' when a non-Latin-1 flush encodes
    // pending back to bytes.
    this.pending.append(text);
  }

  public void setCharset(int value) throws FormatException {
    flushPending();
    CharacterSetECI charsetCode = CharacterSetECI.getCharacterSetECIByValue(value);
    // An unknown ECI value raises FormatException and leaves the previous charset in place, though
    // pending has already been flushed.
    if (charsetCode == null)
      throw FormatException.getFormatInstance();
    this.charset = charsetCode.getCharset();
  }

  // Moves pending characters into the committed text, re-decoding them with the current charset.
  private void flushPending() {
    // Under ISO-8859-1 the chars already equal the decoded text, so pending moves without
    // conversion; with no committed text yet it is adopted whole and replaced by a fresh builder.
    if (this.charset.equals(StandardCharsets.ISO_8859_1)) {
      if (this.pending.length() > 0) {
        StringBuilder stringBuilder = this.committed;
        if (stringBuilder == null) {
          this.committed = this.pending;
          this.pending = new StringBuilder();
        } else {
          stringBuilder.append(this.pending);
          this.pending = new StringBuilder();
        }
      }
    } else if (this.pending.length() > 0) {
      // Chars are turned back into their byte values and decoded with the current charset, so
      // pending 0xC3 0xA9 under UTF-8 becomes the single char é.
      byte[] bytes = this.pending.toString().getBytes(StandardCharsets.ISO_8859_1);
      this.pending = new StringBuilder();
      StringBuilder stringBuilder = this.committed;
      if (stringBuilder == null) {
        this.committed = new StringBuilder(new String(bytes, this.charset));
      } else {
        stringBuilder.append(new String(bytes, this.charset));
      }
    }
  }

  public int length() {
    // Goes through toString, so it flushes pending and counts decoded chars rather than raw bytes.
    return toString().length();
  }

  public boolean isEmpty() {
    // Reads state without flushing, so both builders are inspected since pending may still hold
    // bytes not yet moved to committed.
    return (this.pending.length() == 0 && (this.committed == null || this.committed.length() == 0));
  }

  @Override
  public String toString() {
    flushPending();
    StringBuilder stringBuilder = this.committed;
    if (stringBuilder == null)
      return "";
    return stringBuilder.toString();
  }
}
