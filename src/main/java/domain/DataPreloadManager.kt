/*
 * Gates a preload data source behind a shared nullable flag. write collects the source's updates
 * and sets the flag to true on a false update, or to the result of check otherwise. The read that
 * takes a domain loads data only while the flag is not true, or when debug preload is requested.
 * The read that takes callbacks waits until both the flag and the caller's flow allow it. It then
 * passes the loaded suffix text to onText, or calls onDo, on the UI dispatcher. Managers are
 * cached on PagoSDKManager and replaced when the domain changes.
 */
package domain

import android.content.Context
import app.pago.core.config.PagoSDKManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DataPreloadManager(
    private val scope: CoroutineScope,
    private val listener: PreloadDataSource,
) {

    private var readJob: Job? = null
    private var writeJob: Job? = null

    /**
     * Null means no decision yet, and the callback read skips every emission until it becomes
     * non-null.
     */
    private val enabledState = MutableStateFlow<Boolean?>(null)
    private val stateFlow: StateFlow<Boolean?> = enabledState.asStateFlow()

    fun read(context: Context, domainUrl:String, debugPreload:Boolean) {

        // Cancelling before the check means a call that launches nothing still stops the previous
        // load.
        readJob?.cancel()

        if (debugPreload || enabledState.value != true) {
            readJob = scope.launch {
                listener.loadData(context, domainUrl)
            }
        }
    }

    fun write(context: Context, domainUrl: String) {

        writeJob?.cancel()

        if (PagoSDKManager.pagoConfigurator.isDebugEnabled() || enabledState.value != true) {
            writeJob = scope.launch {
                // collectLatest cancels a check still running when a new value arrives, and null
                // values leave the flag unchanged.
                listener.updates().collectLatest { allow ->
                    if (allow == null) return@collectLatest
                    if (!allow) {
                        // Setting the flag to true blocks later read and write calls unless debug
                        // is on.
                        enabledState.update { true }
                        return@collectLatest
                    }
                    val version = listener.check(context, domainUrl)
                    enabledState.update { version }
                }
            }
        }
    }

    fun read(
        context: Context,
        or: MutableStateFlow<Boolean>,
        onText: (String) -> Unit,
        onDo: () -> Unit
    ) {

        scope.launch {
            // The block runs again on each change of either flow, because stateIn keeps the
            // combined flow collected in scope.
            combine(enabledState, or) { version, allow ->
                if (!allow || version == null) return@combine

                val json = listener.loadSuffix(context)

                // For example, a true flag with non-empty text goes to onText, while a false flag
                // or empty text goes to onDo.
                if (version && json.isNotEmpty()) {
                    withContext(uiDispatcher()) {
                        onText(json)
                    }
                } else {
                    withContext(uiDispatcher()) {
                        onDo()
                    }
                }

                releaseContext(scope.coroutineContext)

            }.stateIn(scope)
        }
    }

    companion object {

        fun instance(
            domainUrl: String
        ): DataPreloadManager {

            return getOrCreate(
                main = ioDispatcher(),
                domainUrl = domainUrl
            )
        }

        fun getOrCreate(
           main: CoroutineDispatcher,
           domainUrl: String
        ): DataPreloadManager {

            var instance = PagoSDKManager.dataPreloadManager
            val jsonSuffix = PagoSDKManager.dataPreloadManagerUiJsonSuffix

            val listener = PreloadDataSource(jsonSuffix = domainUrl)

            // The cached manager is replaced when the stored suffix differs, for example when it
            // was cached for "a" and this call passes "b". Otherwise the cached manager is
            // returned, and the listener built above is not used.
            if (instance == null || jsonSuffix != domainUrl) {

                instance =
                    DataPreloadManager(
                        CoroutineScope(main),
                        listener,
                    )

                PagoSDKManager.dataPreloadManager = instance
                PagoSDKManager.dataPreloadManagerUiJsonSuffix = domainUrl
            }

            return instance
        }

    }
}
