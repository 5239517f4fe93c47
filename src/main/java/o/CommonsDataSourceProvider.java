/*
 * Binding factory that gets a CommonsDataSource from its module. get calls create, create reads
 * the module field and hands it to the static provide, and provide checks the result with
 * ProvidesChecks.checkNotNull.
 */
package o;

import shared.BindingFactory;
import shared.ProvidesChecks;

import ro.fenbeto.commons.di.module.CommonsDataSourceModule;

public final class CommonsDataSourceProvider implements BindingFactory<CommonsDataSource> {
    private CommonsDataSourceModule module;

    @Override
    public Object get() {
        return create();
    }

    public CommonsDataSource create() {
        CommonsDataSourceModule module = this.module;
        return provide(module);
    }

    public static CommonsDataSource provide(CommonsDataSourceModule module) {
        return ProvidesChecks.checkNotNull(module.provideCommonsDataSource());
    }
}
