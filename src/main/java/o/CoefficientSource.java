/*
 * Declares submit, query and observe, each emitting outcomes as a coroutine flow.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface CoefficientSource {
    Flow<Outcome<Void>> submit(SubmitRequest request);

    Flow<Outcome<QueryResult>> query(QueryRequest request);

    Flow<Outcome<Snapshot>> observe();
}
