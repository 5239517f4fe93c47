/*
 * Builds the two Koin modules of the car insurance part: one holds the host app's configurator,
 * the other the database, its DAOs, the repositories and the use cases. Each get() is resolved by
 * type when its single is first created, so the order of the definitions does not matter. Every
 * constructor argument needs a matching definition in some loaded module. Several repositories are
 * also handed DispatcherProvider.dispatcher() directly.
 */
package domain

import androidx.room.Room
import app.pago.buffer.data.repository.ExtraInfoApiService
import app.pago.rca.CarListUseCase
import app.pago.rca.PagoRcaConfigurator
import app.pago.rca.data.db.PagoDb
import common.CarHookUseCase
import common.ConfiguredTermsUseCase
import common.ExtraInfoWrapper
import common.FetchCarsUseCase
import common.LocationIconUseCase
import common.PdfRenderWrapper
import common.PreferencesProvider
import common.ResourceProvider
import common.TermsUseCase
import o.AddressIconProvider
import o.CarApi
import o.HealthService
import o.LogglyHealthService
import o.PagoCarRemoteApi
import o.PagoCarRepositoryImpl
import o.PersonRepository
import o.ResultFuture
import o.SyncPreferences
import o.openComposeDialog
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The host app's configuration of the car insurance part, for the definitions that read it. */
fun rcaConfigurationModule(configuration: RcaSdkConfigurator): SdkModule = module {
    single<RcaSdkConfigurator> { configuration }
    // The same object is registered a second time under PagoRcaConfigurator. The cast runs when
    // this single is first resolved, and it throws if the configurator passed in is not a
    // PagoRcaConfigurator.
    single { configuration as PagoRcaConfigurator }
}

/** The car insurance part's database, stores and view models. */
fun rcaModule(): SdkModule = module {
    includes(rcaViewModelModule)
    // The database file name is fixed. Changing it opens a new, empty database and leaves the
    // stored cars and static data behind.
    single<PagoDb> { Room.databaseBuilder(androidContext(), PagoDb::class.java, "pago-rca-db").build() }
    single { get<PagoDb>().carDao() }
    single { get<PagoDb>().rcaStaticDao() }
    single { get<PagoDb>().countyDao() }
    single { get<PagoDb>().cityDao() }
    single { SyncPreferences(get()) }
    single { PreferencesProvider(androidContext()) }
    single { openComposeDialog() }
    single<CarApi> { PagoCarRepositoryImpl(get(), PagoCarRemoteApi(get()), DispatcherProvider.dispatcher()) }
    single { CarRepository(get(), get(), get(), get(), get(), get(), DispatcherProvider.dispatcher(), get()) }
    single { StaticDataRepository(get(), get(), get(), get(), get(), DispatcherProvider.dispatcher()) }
    single { CarHookManager(get(), DispatcherProvider.dispatcher()) }
    single { PdfRenderWrapper(androidContext()) }
    // AddressIconProvider resolves to the same StaticDataRepository singleton, so both types share
    // one instance.
    single<AddressIconProvider> { get<StaticDataRepository>() }
    single { LocationIconUseCase(get()) }
    single { ResourceProvider(androidContext()) }
    single { StringWrapper(androidContext()) }
    single<ExtraInfoApiService> { o.ExtraInfoRepository(get()) }
    single { ExtraInfoWrapper(get()) }
    single<FetchCarsUseCase> { CarListUseCase(get()) }
    single { CarHookUseCase() }
    single { PaymentDecisionUseCase() }
    single<TermsUseCase> { ConfiguredTermsUseCase(get()) }
    // getOrNull hands null when no definition of the wanted type is loaded, so
    // HookAnalyticsUseCase may be built without it.
    single<AnalyticsUseCase> { HookAnalyticsUseCase(getOrNull()) }
    single<HealthService> { LogglyHealthService() }
    single { ResultFuture(get()) }
    single { PersonRepository(get(), get(), get(), DispatcherProvider.dispatcher(), get()) }
}
