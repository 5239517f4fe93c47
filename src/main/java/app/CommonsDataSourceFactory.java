/*
 * Supplies a CommonsDataSource for injection: get, provideInstance and the static provide all end
 * in the module's provideDataSource result, passed through ProvisionChecks.checkProvided.
 */
package app;

import ro.fenbeto.commons.di.module.CommonsDataSourceModule;

public final class CommonsDataSourceFactory implements InstanceFactory<CommonsDataSource> {
    private CommonsDataSourceModule module;

    public CommonsDataSourceFactory(CommonsDataSourceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public CommonsDataSource provideInstance() {
        CommonsDataSourceModule module = this.module;
        return provide(module);
    }

    public static CommonsDataSource provide(CommonsDataSourceModule module) {
        return ProvisionChecks.checkProvided(module.provideDataSource());
    }
}
