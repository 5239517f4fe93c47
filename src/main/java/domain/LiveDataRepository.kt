/*
 * Turns key or string requests into asynchronous Task results. Calls backed by the analytics
 * binding are wrapped in PromiseBuilder.create with t.require, and responses pass through
 * toFlowSteps wherever a FlowStep is returned. Local reads build a Deferred or Presenter over
 * getDatabase().dao.findByKey. Interface overrides either delegate to the public builder methods
 * or build the promise inline, then cast the result to Task.
 */
package domain

class LiveDataRepository @Injectable constructor() :BaseRepository(), Repository {

    override fun observeCompletables(key: String): Task<Completable> {
        return completablesPresenter(key) as Task<Completable>
    }

    override fun removeListener(key: String): Task<Settings> {
        return removeListenerPromise(key) as Task<Settings>
    }

    override fun presenterByKey(key: String): Task<Entry> {
        return entryPresenter(key) as Task<Entry>
    }

    override fun readState(key: String): Task<FlowStep> {
        // The read is served by writeStatePromise, which hydrates state through the binding for
        // the given key.
        return this.writeStatePromise(key) as Task<FlowStep>
    }

    override fun defaultCompletables(key: String): Task<List<Completable>> {
        return defaultCompletablesDeferred(key) as Task<List<Completable>>
    }

    fun removeListenerPromise(state: String): Promise<Settings> {
        // Settings come back from the binding as is, without the toFlowSteps conversion used by
        // the FlowStep methods.
        return PromiseBuilder.create { t -> t.require { getAnalyticsBinding().fetchSettings(state) } }
    }

    fun writeStatePromise(loadHandler: String): Promise<FlowStep> {
        return PromiseBuilder.create { t -> t.require { toFlowSteps(getAnalyticsBinding().hydrateState(loadHandler)) } }
    }

    override fun actionTask(action: String): Task<FlowStep> {
        return PromiseBuilder.create { t -> t.require { toFlowSteps(getAnalyticsBinding().analysis(ActionRequest(action))) } } as Task<FlowStep>
    }

    override fun readStateTask(origin: String): Task<FlowStep> {
        return PromiseBuilder.create { t -> t.require { toFlowSteps(getAnalyticsBinding().activate(OriginRequest(origin))) } } as Task<FlowStep>
    }

    override fun trimMemoryTask(level: String): Task<Message> {
        return PromiseBuilder.create { t -> t.require { getAnalyticsBinding().fetchMessage(level) } } as Task<Message>
    }

    override fun readByDialogTask(key: QueryKey): Task<FlowStep> {
        return PromiseBuilder.create { t -> t.require { toFlowSteps(getAnalyticsBinding().query(key)) } } as Task<FlowStep>
    }

    override fun removeListenerTask(path: String): Task<Record> {
        return PromiseBuilder.create { t -> t.require { getAnalyticsBinding().removeListener(path) } } as Task<Record>
    }

    override fun backEventTask(cfg: RecordKey): Task<FlowStep> {
        return PromiseBuilder.create { t -> t.require { toFlowSteps(getAnalyticsBinding().backEvent(cfg)) } } as Task<FlowStep>
    }

    override fun contextTask(): Task<Item> {
        return PromiseBuilder.create { t -> t.require { getAnalyticsBinding().fetchItem() } } as Task<Item>
    }

    /**
     * Differs from entryPresenter only in its done step, which removes the context listener for
     * the key instead of fetching the entry.
     */
    fun completablesPresenter(drawerId: String): Presenter<Entry, List<Completable>> {
        return PresenterBuilder.create { b ->
            b.controlProperty { getDatabase().dao.findByKey(drawerId) }
            b.done { getAnalyticsBinding().removeContextListener(drawerId) }
            b.completed { e ->
                getDatabase().dao.markRead(drawerId)
                (getDatabase().dao as BaseDao).insert(wrap(e.id(), drawerId))
            }
        }
    }

    fun defaultCompletablesDeferred(state: String): Deferred<List<Completable>> {
        // Reads the dao by key as a single source, with no binding call and no completion write.
        return DeferredBuilder.create { t -> t.source { getDatabase().dao.findByKey(state) } }
    }

    fun entryPresenter(drawerTile: String): Presenter<Entry, List<Completable>> {
        return PresenterBuilder.create { b ->
            b.controlProperty { getDatabase().dao.findByKey(drawerTile) }
            b.done { getAnalyticsBinding().fetchEntry(drawerTile) }
            b.completed { e ->
                getDatabase().dao.markRead(drawerTile)
                (getDatabase().dao as BaseDao).insert(wrap(e.id(), drawerTile))
            }
        }
    }
}
