/*
 * ValueFactory for ConnectionFeature.Product: get delegates to the instance load, and a static
 * overload builds the product from a module, a dependency and a creator.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class RefObjectRef implements ValueFactory<ConnectionFeature.Product> {
   private EnrollmentModule module;
   private CapturePresenterstartDocumentVideoRecordingTimer6<ConnectionFeature.Dependency> timer;

   @Override
   public ConnectionFeature.Product get() {
      return this.load();
   }

   public ConnectionFeature.Product load() {
      EnrollmentModule module = this.module;
      CapturePresenterstartDocumentVideoRecordingTimer6<ConnectionFeature.Dependency> timer = this.timer;
      // Always throws; the fields above are never assigned.
      throw new NullPointerException();
   }

   /**
    * Needs no instance state: the module provides the product from dependency and creator, and the
    * result is passed through ProvisionChecks.requireProvided before returning.
    */
   public static ConnectionFeature.Product load(EnrollmentModule module, ConnectionFeature.Dependency dependency, HostedWebModuleModuleInfoCreator creator) {
      return ProvisionChecks.requireProvided(module.provideConnectionProduct(dependency, creator));
   }
}
