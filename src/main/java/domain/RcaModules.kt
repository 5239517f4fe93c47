package domain

import androidx.room.Room
import app.pago.rca.PagoRcaConfigurator
import app.pago.rca.data.db.PagoDb
import common.PdfRenderWrapper
import common.PreferencesProvider
import o.openComposeDialog
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The host app's configuration of the car insurance part, for the definitions that read it. */
fun rcaConfigurationModule(configuration: RcaSdkConfigurator): SdkModule = module {
    single<RcaSdkConfigurator> { configuration }
    single { configuration as PagoRcaConfigurator }
}

/** The car insurance part's database, stores and view models. */
fun rcaModule(): SdkModule = module {
    includes(rcaViewModelModule)
    single<PagoDb> { Room.databaseBuilder(androidContext(), PagoDb::class.java, "pago-rca-db").build() }
    single { get<PagoDb>().carDao() }
    single { get<PagoDb>().rcaStaticDao() }
    single { PreferencesProvider(androidContext()) }
    single { openComposeDialog() }
    single { CarRepository(get(), get(), get(), get(), get(), get(), DispatcherProvider.dispatcher()) }
    single { StaticDataRepository(get(), get(), get(), get(), get(), DispatcherProvider.dispatcher()) }
    single { CarHookManager(get(), DispatcherProvider.dispatcher()) }
    single { PdfRenderWrapper(androidContext()) }
}
