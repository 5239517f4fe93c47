package domain

import androidx.lifecycle.LiveData

/**
 * Runs [query] through [HostedWebModuleResult] and maps the outcome to a [QueryResult] resource.
 */
class PermissionLiveDataFactory(
    private val result: HostedWebModuleResult,
    private val query: Query
) : () -> LiveData<Resource<QueryResult>> {

    /**
     * The raw runQuery outcome is never returned directly; ResourceMapper.write produces the
     * QueryResult resource.
     */
    override fun invoke(): LiveData<Resource<QueryResult>> =
        ResourceMapper.write(
            result.getAnalyticsBinding().runQuery(query)
        )
}
