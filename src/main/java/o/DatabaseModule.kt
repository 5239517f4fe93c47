/*
 * Builds a Koin module that wires an encrypted Room database, its DAO, error handling, work and
 * notification helpers, and timer components. The database is opened through SQLCipher's open
 * helper factory, keyed with a passphrase from PassphraseProvider, with the migrations from
 * RoomMigrations registered. The extra-info store and repository are registered only when the flag
 * is true. A new TimerRunnable is made on each request and wraps whichever fragment or activity
 * the caller passes.
 */
package o

import common.ErrorHandler
import common.LocationAlias

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.room.Room
import app.pago.buffer.PagoActivityViewModel
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.buffer.data.db.RoomMigrations
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.buffer.ui.LocationTypeViewModel
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.module.Module
import org.koin.dsl.module

fun databaseModule(includeExtraInfo: Boolean): Module = module {
    // As a singleton, the passphrase is read and the database is built once, when it is first
    // resolved.
    single { provideDatabase(get(), get()) }
    single { provideUserExtraInfoDao(get()) }
    single<ErrorHandler> { BufferErrorHandler(get()) }
    single { UniqueWorkRegistry(get()) }
    single { ForegroundNotifier(get()) }
    single { passphraseProvider(get()) }
    single { TimerStarter() }

    // When the flag is false, resolving UserExtraInfoStore or ExtraInfoRepository fails in Koin.
    if (includeExtraInfo) {
        single { UserExtraInfoStore(get(), DispatcherProvider.dispatcher()) }
        single { ExtraInfoRepository(get(), get()) }
    }

    factory { params ->
        val timerCallback = params.get<TimerRunnable.TimerCallback>()
        val fragment = params.getOrNull<Fragment>()
        val context = params.getOrNull<AppCompatActivity>()
        // The fragment is checked first, so if both a fragment and an activity are passed,
        // FragmentAcceptor is used.
        val contextWrapper = fragment?.let {
            FragmentAcceptor(it)
        } ?: context?.let {
            ActivityAcceptor(it)
        } ?: throw IllegalArgumentException("No context found")
        TimerRunnable(
            timerCallback = timerCallback,
            errorHandler = get(),
            passphraseProvider = get(),
            timerStarter = get(),
            acceptor = contextWrapper
        )
    }

    factory { PagoActivityViewModel(get()) }

    // Parameters are destructured by position, so callers must pass the alias, the back-button
    // flag, the provider image and the view model in that order.
    factory { (locationAlias: LocationAlias?, showBackButton: Boolean?, providerImage: String?, activityViewModel: PagoActivityViewModel) ->
        LocationTypeViewModel(
            locationIconUseCase = get(),
            showBackButton = showBackButton,
            providerImage = providerImage,
            locationAlias = locationAlias,
            activityViewModel = activityViewModel,
            resources = get(),
            ioDispatcher = DispatcherProvider.dispatcher()
        )
    }
}

fun passphraseProvider(context: Context) = PassphraseProvider(context)

private fun provideDatabase(
    application: Application,
    passphraseProvider: PassphraseProvider
): PagoBufferDb {
    // Load the native library before creating the encrypted database
    System.loadLibrary("a2ad65")
    // The passphrase is encoded as UTF-8 bytes, so a different string or encoding would not open
    // an existing database file.
    val passphrase = passphraseProvider.getPassphrase().toByteArray()
    val factory = SupportOpenHelperFactory(passphrase)

    return Room.databaseBuilder(
        application,
        PagoBufferDb::class.java,
        "pago-buffer-db"
    ).openHelperFactory(factory)
        .addMigrations(*RoomMigrations.INSTANCE.migrations)
        .build()
}

private fun provideUserExtraInfoDao(
    db: PagoBufferDb
): UserExtraInfoDao = db.userExtraInfoDao()
