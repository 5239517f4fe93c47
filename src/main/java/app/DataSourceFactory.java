/*
 * Supplies a data source object for injection through CommonsDataSourceModule. The static create
 * passes the client, digest, parser and mapper to the module's provideDataSource and returns the
 * result through Checks.checkNotNull. get delegates to createInstance.
 */
package app;

import ro.fenbeto.commons.di.module.CommonsDataSourceModule;

public final class DataSourceFactory implements ObjectFactory<Object> {
    private CommonsDataSourceModule module;
    private ValueProvider<DataSourceClient> provider;

    @Override
    public Object get() {
        return createInstance();
    }

    public Object createInstance() {
        CommonsDataSourceModule module = this.module;
        ValueProvider<DataSourceClient> provider = this.provider;
        throw new NullPointerException();
    }

    public static Object create(CommonsDataSourceModule commonsDataSourceModule, DataSourceClient dataSourceClient, HarakaDigest256 harakaDigest256, DataSourceParser dataSourceParser, DataSourceMapper dataSourceMapper) {
        return Checks.checkNotNull(commonsDataSourceModule.provideDataSource(dataSourceClient, harakaDigest256, dataSourceParser, dataSourceMapper));
    }
}
