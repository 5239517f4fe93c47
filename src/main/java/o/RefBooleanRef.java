/*
 * ValueFactory for ResumeFeature.Product: get delegates to the instance load, and a static load
 * builds the product from an explicit module and inputs.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class RefBooleanRef implements ValueFactory<ResumeFeature.Product> {
   private CapturePresenterstartDocumentVideoRecordingTimer6<ResumeFeature.Dependency> timer;
   private EnrollmentModule module;

   @Override
   public ResumeFeature.Product get() {
      return this.load();
   }

   public ResumeFeature.Product load() {
      EnrollmentModule module = this.module;
      CapturePresenterstartDocumentVideoRecordingTimer6<ResumeFeature.Dependency> timer = this.timer;
      // Always throws; the fields above are never assigned.
      throw new NullPointerException();
   }

   /**
    * Needs no instance state: asks the module for the product from the dependency and creator, and
    * passes the result through ProvisionChecks.requireProvided before returning it.
    */
   public static ResumeFeature.Product load(EnrollmentModule module, ResumeFeature.Dependency dependency, HostedWebModuleModuleInfoCreator creator) {
      return ProvisionChecks.requireProvided(module.provideResumeProduct(dependency, creator));
   }
}
