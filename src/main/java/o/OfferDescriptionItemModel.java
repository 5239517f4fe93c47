/*
 * Holds an adapter, an int code, a timestamp and flags, each set once in the constructor and final
 * afterward.
 */
package o;

final class OfferDescriptionItemModel {
   final int code;
   final DescriptionAdapter adapter;
   final long timestamp;
   final int flags;

   OfferDescriptionItemModel(DescriptionAdapter adapter, int code, long timestamp, int flags) {
      this.adapter = adapter;

      try {
         this.code = code;
         this.timestamp = timestamp;
         this.flags = flags;
      } catch (Exception e) {
         throw e;
      }
   }
}
