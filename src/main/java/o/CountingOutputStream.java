/*
 * An OutputStream that throws away every byte written to it and keeps only a running total, which
 * getCount returns.
 */
package o;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
   private long byteCount = 0L;

   final long getCount() {
      return this.byteCount;
   }

   @Override
   public final void write(int value) {
      // Counts one byte whatever the value, since OutputStream.write(int) writes a single byte.
      ++this.byteCount;
   }

   @Override
   public final void write(byte[] buffer) {
      this.byteCount += (long)buffer.length;
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) {
      if (offset >= 0 && offset <= buffer.length && length >= 0) {
         int end = offset + length;
         // The end < 0 test catches int overflow: offset 10 with length Integer.MAX_VALUE wraps to
         // a negative end and is rejected.
         if (end <= buffer.length && end >= 0) {
            this.byteCount += (long)length;
         } else {
            throw new IndexOutOfBoundsException();
         }
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
