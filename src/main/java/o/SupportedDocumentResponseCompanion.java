/*
 * Immutable five-field record whose constructor passes name, label and payload to
 * Checks.checkNotNull before storing them, while url and the primitive timestamp are stored
 * unchecked.
 */
package o;

import shared.Checks;

final class SupportedDocumentResponseCompanion {
   final String name;
   final String url;
   final String label;
   final long timestamp;
   final Object payload;

   SupportedDocumentResponseCompanion(String name, String url, String label, long timestamp, Object payload) {
      Checks.checkNotNull(name);
      Checks.checkNotNull(label);
      Checks.checkNotNull(payload);
      this.name = name;
      this.url = url;
      this.label = label;
      this.timestamp = timestamp;
      this.payload = payload;
   }
}
