/*
 * Runs one background work pass. On its first work item it rebuilds the dependency graph from the
 * intent's serialized context, wires scroller, sync, typeahead, directory and offline components
 * into a Worker, and runs that Worker synchronously. The intent field works as a one-shot guard:
 * it is set before any work and never cleared, so every later work item on the same instance is
 * skipped. Errors are written to the debug log and are also reported when the error logger field
 * has been set.
 */
package c.a

import android.content.Context
import android.content.Intent
import app.core.AppComponent
import sdk.phonestate.internal.core.AppModule
import sdk.phonestate.internal.data.DataAdapter
import sdk.phonestate.internal.data.ErrorLogger
import sdk.phonestate.internal.data.EventRepository
import sdk.phonestate.internal.data.RecordRepository
import sdk.phonestate.internal.data.RecordUseCase
import sdk.phonestate.internal.data.StateRepository
import sdk.phonestate.internal.logging.Logger
import sdk.phonestate.internal.work.DirectoryService
import sdk.phonestate.internal.work.FormatTask
import sdk.phonestate.internal.work.OfflineMiddleware
import sdk.phonestate.internal.work.Scroller
import sdk.phonestate.internal.work.SyncService
import sdk.phonestate.internal.work.Typeahead
import sdk.phonestate.internal.work.Worker
import o.setRequiredNetworkRequest
import java.util.Locale

open class PSService : setRequiredNetworkRequest() {

    var intent: Intent? = null

    lateinit var worker: Worker

    companion object {
        const val jobId = 0
    }

    var logger: ErrorLogger? = null

    /**
     * Every collaborator comes from one AppComponent. Most of them call the providers again
     * instead of reusing the locals above, so whether they share instances depends on those
     * providers.
     */
    fun initComponents(context: Context, intent: Intent) {
        val csdContext = intent.getSerializableExtra("c.a.1") as CAContext?

        val module = AppModule(context, csdContext)

        val component = AppComponent(module)

        val store = component.storeProvider.get()
        // This local shadows the context parameter. From here on, context means the component's
        // value, and that is what Scroller receives.
        val context = component.contextProvider.get()
        val loader = component.createLoader()
        val pager = component.pagerProvider.get()
        val writer = component.writerProvider.get()
        val adapter: DataAdapter = component.adapterProvider.get() as DataAdapter
        val logger : ErrorLogger = component.modelProvider.get()

        val scroller = Scroller(context, loader, pager, writer, StateRepository(adapter, logger),
            component.modelProvider.get(), component.mapperProvider.get(),
            FormatTask(component.formatterProvider.get()),
            RecordUseCase(RecordRepository(component.adapterProvider.get() as DataAdapter, component.modelProvider.get())),
            EventRepository(component.adapterProvider.get() as DataAdapter, component.modelProvider.get()), component.createClient())

        val syncService = SyncService(component.createLoader(), component.pagerProvider.get(), component.writerProvider.get(),
            component.createClient(), component.createService())

        // SyncService, Typeahead, DirectoryService and OfflineMiddleware each get their own
        // createLoader, createClient and createService results.
        val typeahead = Typeahead(component.pagerProvider.get(), component.createLoader(), component.modelProvider.get(), component.createClient(), component.createService())

        val directoryService = DirectoryService(component.createLoader(), StateRepository(
            component.adapterProvider.get() as DataAdapter,
            component.modelProvider.get()
        ), component.createClient(), component.createService())

        val offlineMiddleware = OfflineMiddleware(component.modelProvider.get(), component.createClient(),
                                    component.createService(), component.createLoader())

        // The Worker only receives collaborators; nothing runs until onHandleWork calls run.
        this.worker = Worker(
            store,
            scroller,
            syncService,
            typeahead,
            directoryService,
            offlineMiddleware,
            component.modelProvider.get(),
            component.parserProvider.get()
            )

        // Assigned after everything else is built. If construction fails, the field stays null and
        // the report call in onHandleWork is skipped.
        this.logger = component.modelProvider.get()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        // The guard looks only at whether an intent was stored, not at whether the earlier run
        // succeeded.
        if (this.intent!=null) {
            Logger.debug("Service already running", "PSS")
            return
        }

        // Stored before initialization, so even a run that fails still blocks later work items on
        // this instance.
        this.intent = intent

        try {
            Logger.info("Loading CSD context", "PSS")
            initComponents(this, intent)
            Logger.info("Starting work", "PSS")
            // Runs on the calling work thread and returns only when the whole pass has finished or
            // thrown.
            this.worker.run()
            Logger.info("Work completed", "PSS")
        } catch (ex : Throwable) {
            Logger.log("Uncaught exception: ${ex.javaClass.name}: ${ex.message}", ex, arrayOf("PSS"), LogLevel.ERROR)
            // The escaped dollar sign keeps the tag as the literal text $TAG-s.
            logger?.report("\$TAG-s", "An uncaught error occurred in PSReceiver: %s".format(Locale.US, ex.message), ex)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("Service destroyed", "PSS")
    }

}
