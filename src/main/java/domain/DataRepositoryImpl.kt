/*
 * Exposes remote calls from analyticsBinding as resource objects built by ApiResourceBuilder or
 * CachedResourceBuilder, all keyed by an id except getOverview. Most methods wrap one binding
 * call, and three convert the raw response with asActionResult. deleteItems also clears the cached
 * items for that id through onSuccess. getItems and getRecords read rows for the id from the
 * database, fetch from the binding, then swap the stored rows for the response.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class DataRepositoryImpl @CapturePresenterstartLivenessProcessing2 constructor() :
    BaseRepository(),
    DataRepository {

    override fun getDetails(id: String): ApiResource<DetailsResponse> = ApiResourceBuilder.build {
        request { analyticsBinding.getDetails(id) }
    }

    override fun getStatus(id: String): ApiResource<StatusResponse> = ApiResourceBuilder.build {
        request { analyticsBinding.getStatus(id) }
    }

    override fun sendRequest(id: String): ApiResource<ActionResult> = ApiResourceBuilder.build {
        // The binding's response goes through asActionResult, so callers get an ActionResult;
        // deleteItems and submit do the same.
        request { asActionResult(analyticsBinding.sendRequest(id)) }
    }

    override fun update(id: String, body: UpdateRequest): ApiResource<UpdateResponse> = ApiResourceBuilder.build {
        request { analyticsBinding.update(id, body) }
    }

    // Removes the cached items once the server has confirmed the deletion.
    override fun deleteItems(id: String): Resource<ActionResult> = ApiResourceBuilder.build {
        request { asActionResult(analyticsBinding.deleteItems(id)) }
        onSuccess { database().itemDao().deleteByKey(id) }
    }

    override fun getInfo(id: String): ApiResource<InfoResponse> = ApiResourceBuilder.build {
        request { analyticsBinding.getInfo(id) }
    }

    override fun submit(first: String, second: String): Resource<ActionResult> = ApiResourceBuilder.build {
        // The two strings go into ActionRequest in the order they were given.
        request { asActionResult(analyticsBinding.submit(ActionRequest(first, second))) }
    }

    // Serves the cached items and replaces them with the fresh network result.
    override fun getItems(id: String): CachedResource<ItemListResponse, List<ItemEntity>> =
        CachedResourceBuilder.build {
            loadFromDb { database().itemDao().getByKey(id) }
            createCall { analyticsBinding.getItems(id) }
            saveCallResult { response ->
                database().itemDao().deleteByKey(id)
                // The id is passed to toItemEntities so that the inserted rows match the key that
                // getByKey reads.
                database().itemDao().insertAll(toItemEntities(response.items, id))
            }
        }

    // Serves the cached records and replaces them with the fresh network result.
    override fun getRecords(id: String): CachedResource<RecordListResponse, List<RecordEntity>> =
        CachedResourceBuilder.build {
            loadFromDb { database().recordDao().getByKey(id) }
            createCall { analyticsBinding.getRecords(id) }
            saveCallResult { response ->
                database().recordDao().deleteByKey(id)
                // As with items, the id is passed to toRecordEntities so that getByKey(id) finds
                // these rows.
                database().recordDao().insertAll(toRecordEntities(response.records, id))
            }
        }

    override fun getOverview(): ApiResource<OverviewResponse> = ApiResourceBuilder.build {
        request { analyticsBinding.getOverview() }
    }
}
