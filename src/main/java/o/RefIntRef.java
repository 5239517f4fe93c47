/*
 * ValueFactory for JsonDecodingException.Product: get delegates to the instance load, and a static
 * overload builds the product from a module and four explicit inputs.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class RefIntRef implements ValueFactory<JsonDecodingException.Product> {
   private CapturePresenterstartDocumentVideoRecordingTimer6<JsonDecodingException.Dependency> timer;
   private EnrollmentModule module;

   @Override
   public JsonDecodingException.Product get() {
      return this.load();
   }

   public JsonDecodingException.Product load() {
      EnrollmentModule module = this.module;
      CapturePresenterstartDocumentVideoRecordingTimer6<JsonDecodingException.Dependency> timer = this.timer;
      // Always throws; the fields above are never assigned.
      throw new NullPointerException();
   }

   /**
    * Needs no instance state: the module builds the product from dependency, creator, digest and
    * pageLoader, and the result goes through ProvisionChecks.requireProvided before it is
    * returned.
    */
   public static JsonDecodingException.Product load(EnrollmentModule module, JsonDecodingException.Dependency dependency, HostedWebModuleModuleInfoCreator creator, HarakaDigest256 digest, PageLoader pageLoader) {
      return ProvisionChecks.requireProvided(module.provideJsonDecodingProduct(dependency, creator, digest, pageLoader));
   }
}
