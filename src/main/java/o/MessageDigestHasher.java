/*
 * Wraps a MessageDigest as a one-shot hasher: bytes passed to update go straight into the digest,
 * and write finishes it once. write returns the digest bytes, copied to the requested length when
 * that differs from the digest's own length. After write, any further update or write fails the
 * state check.
 */
package o;

import app.pago.ui.config.models.PagoUiRadioGroupConfig;

import java.security.MessageDigest;
import java.util.Arrays;

final class MessageDigestHasher extends ApplicationServiceHelper {
   private final MessageDigest digest;
   private final int length;
   /**
    * Set by write; once true, both update and write fail the check before touching the digest.
    */
   private boolean finished;

   private void checkNotFinished() {
      PagoUiRadioGroupConfig.checkState(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
   }

   @Override
   protected void update(byte[] b, int off, int len) {
      this.checkNotFinished();
      this.digest.update(b, off, len);
   }

   @Override
   public HexDigest write() {
      this.checkNotFinished();
      // The flag is set before digest() runs, so even a failed finish blocks reuse.
      this.finished = true;
      HexDigest hash;
      // Truncate the digest when fewer bytes than the full digest length are requested
      if (this.length == this.digest.getDigestLength()) {
         byte[] bytes = this.digest.digest();
         hash = new ByteArrayHash(bytes);
      } else {
         byte[] bytes = Arrays.copyOf(this.digest.digest(), this.length);
         hash = new ByteArrayHash(bytes);
      }

      return hash;
   }

   MessageDigestHasher(MessageDigest digest, int bytes, HasherConstructorMarker marker) {
      this.digest = digest;
      this.length = bytes;
   }
}
