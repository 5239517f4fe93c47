/*
 * Output stream that keeps no bytes and only counts how many were written, as a long; count()
 * reports the running total.
 */
package o;

import java.io.OutputStream;

final class provideToken extends OutputStream {
   private long count = 0L;

   @Override
   public void write(byte[] bytes) {
      // A null array throws NullPointerException when its length is read.
      this.count += (long)bytes.length;
   }

   @Override
   public void write(byte[] bytes, int offset, int length) {
      boolean inBounds;
      // Example: with a 10-byte array, offset 8 and length 5 reach 13 and throw. The last test
      // catches int wrap-around: offset 5 with length Integer.MAX_VALUE goes negative and is
      // rejected.
      if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
         inBounds = true;
      } else {
         inBounds = false;
      }

      if (inBounds) {
         this.count += (long)length;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public void write(int value) {
      ++this.count;
   }

   long count() {
      return this.count;
   }
}
