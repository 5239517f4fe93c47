/*
 * Implements the notification data source by building network-and-database pipelines. Each
 * interface method builds a new pipeline or remote call and casts it to ResultStream. List and
 * detail fetches pair a stored read with a service call and write the response back through the
 * notification DAO. The reset and flag pipelines derive a Boolean from stored rows instead.
 * Flagging and submitting are one-shot remote calls, and only flagging touches the database.
 */
package data

class NotificationRepository @ConstructorInjected constructor() : BaseRepository(), NotificationDataSource {

    override fun resetAll(): ResultStream {
        // The `as` cast is checked at runtime, so a pipeline type that is not a ResultStream fails
        // here with ClassCastException.
        return resetAllPipeline() as ResultStream
    }

    override fun loadNotifications(page: Int, limit: Int, filter: String): ResultStream {
        return notificationsPipeline(page, limit, filter) as ResultStream
    }

    override fun applyFlag(id: String): ResultStream {
        return applyFlagCall(id) as ResultStream
    }

    override fun submit(id: String): ResultStream {
        return submitCall(id) as ResultStream
    }

    override fun loadFlag(id: String): ResultStream {
        return flagPipeline(id) as ResultStream
    }

    override fun loadNotification(id: String): ResultStream {
        return notificationPipeline(id) as ResultStream
    }

    fun notificationsPipeline(
        page: Int,
        limit: Int,
        filter: String
    ): FetchPipeline<NotificationsResponse, List<NotificationEntity>> {
        return FetchPipelineBuilder.Companion.build { builder: FetchPipelineBuilder<NotificationsResponse, List<NotificationEntity>> ->
            builder.loadFromDb { database().notificationDao().getPage(page) }
            FetchPipelineBuilder.createCall(builder) { service().getNotifications(page, limit, filter) }
            // Entities are tagged with the same page number when saved, so the getPage(page) read
            // above finds them.
            builder.saveCallResult { response: NotificationsResponse ->
                database().notificationDao()
                    .insertPage(page, NotificationMapper.toEntities(response.notificationsHistory, page))
            }
        }
    }

    fun notificationPipeline(id: String): FetchPipeline<NotificationDetail, NotificationEntity> {
        return FetchPipelineBuilder.Companion.build { builder: FetchPipelineBuilder<NotificationDetail, NotificationEntity> ->
            builder.loadFromDb { database().notificationDao().getById(id) }
            FetchPipelineBuilder.createCall(builder) { service().getNotification(id) }
            builder.saveCallResult { detail: NotificationDetail ->
                database().notificationDao().insert(NotificationMapper.toEntity(detail))
            }
        }
    }

    fun resetAllPipeline(): FetchPipeline<BulkUpdateResponse, Boolean> {
        return FetchPipelineBuilder.Companion.build { builder: FetchPipelineBuilder<BulkUpdateResponse, Boolean> ->
            FetchPipelineBuilder.createCall(builder) { ApiResponseAdapter.adapt(service().resetAll()) }
            // The DAO reset runs from this callback on the call's response, not inside loadFromDb.
            builder.onCallSucceeded { _: BulkUpdateResponse ->
                database().notificationDao().resetAll()
            }
            builder.loadFromDb {
                // true once no stored entries are left
                LiveDataTransforms.switchMap(database().notificationDao().getAll()) { list: List<NotificationEntity>? ->
                    if (!list.isNullOrEmpty()) {
                        LiveDataBuilders.create { false }
                    } else {
                        LiveDataBuilders.create { true }
                    }
                }
            }
        }
    }

    fun applyFlagCall(id: String): RemoteCall<ActionResponse> {
        return RemoteCallBuilder.Companion.build { builder: RemoteCallBuilder<ActionResponse> ->
            RemoteCallBuilder.createCall(builder, false, false, { service().applyFlag(id) }, 3)
            // The stored flag for this id is set from the call-result callback; the response body
            // itself is ignored.
            builder.onCallResult { _: ActionResponse ->
                database().notificationDao().setFlag(id)
            }
        }
    }

    fun flagPipeline(id: String): FetchPipeline<ActionResponse, Boolean> {
        return FetchPipelineBuilder.Companion.build { builder: FetchPipelineBuilder<ActionResponse, Boolean> ->
            FetchPipelineBuilder.createCall(builder) { service().getFlag(id) }
            builder.loadFromDb {
                LiveDataTransforms.map(database().notificationDao().getFlag(id)) { flag: Boolean? ->
                    flag ?: false
                }
            }
        }
    }

    fun submitCall(id: String): RemoteCall<SubmitResponse> {
        return RemoteCallBuilder.Companion.build { builder: RemoteCallBuilder<SubmitResponse> ->
            RemoteCallBuilder.createCall(builder, false, false, { service().submit(id) }, 3)
        }
    }
}
