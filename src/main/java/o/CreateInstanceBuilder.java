/*
 * TransactionRange subclass constructed over createInstance's shared default instance; the marker
 * argument is ignored.
 */
package o;

public final class CreateInstanceBuilder extends TransactionRange {

   CreateInstanceBuilder(BuilderMarker marker) {
      super(createInstance.defaultInstance);
   }

   // Never meant to be called.
   private CreateInstanceBuilder() {
      super(null);
      throw null;
   }
}
