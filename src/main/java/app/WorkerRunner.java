/*
 * Asynchronous worker operations that each return a ListenableFuture: flush completes with Unit,
 * query yields a result, update yields items.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

import kotlin.Unit;

public interface WorkerRunner
{
    ListenableFuture<Unit> flush();
    
    ListenableFuture<QueryOutcome.Result> query(final QuerySpec.Request p0);
    
    ListenableFuture<Set<StoredRecords.Item>> update(final Set<StoredRecords.Item> p0);
}
