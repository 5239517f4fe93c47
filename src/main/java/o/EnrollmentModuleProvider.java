/*
 * Binding factory for EnrollmentTypes.Product. The static provide asks the module to build the
 * product from a dependency, a ModuleInfoCreator and a CertificateFactory, then passes the result
 * through ProvidesChecks.checkNotNull.
 */
package o;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.ProvidesChecks;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class EnrollmentModuleProvider implements BindingFactory<EnrollmentTypes.Product> {
    private EnrollmentModule module;
    private DependencyProvider<EnrollmentTypes.Dependency> instanceCache;

    @Override
    public Object get() {
        return create();
    }

    public EnrollmentTypes.Product create() {
        EnrollmentModule module = this.module;
        DependencyProvider<EnrollmentTypes.Dependency> instanceCache = this.instanceCache;
        throw new NullPointerException();
    }

    /**
     * Needs no provider instance, because callers pass in the module and all three inputs
     * themselves.
     */
    public static EnrollmentTypes.Product provide(EnrollmentModule module, EnrollmentTypes.Dependency x,
                                                  ModuleInfoCreator moduleInfoCreator,
                                                  CertificateFactory targetModule) {
        return ProvidesChecks.checkNotNull(module.provideProduct(x, moduleInfoCreator, targetModule));
    }
}
