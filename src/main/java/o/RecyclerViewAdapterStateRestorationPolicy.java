/*
 * Holds one boolean fixed at construction; get returns it boxed through getValue, so every call
 * yields the same Boolean.
 */
package o;

final class RecyclerViewAdapterStateRestorationPolicy implements CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 {
   private final boolean value;

   public RecyclerViewAdapterStateRestorationPolicy(boolean value) {
      this.value = value;
   }

   public Object get() {
      return this.getValue();
   }

   public Boolean getValue() {
      return this.value;
   }
}
