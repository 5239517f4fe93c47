/*
 * Builds a Record from a RecordResponse by reading its fields in order, passing the caller's extra
 * value through unchanged.
 */
package app

fun toRecord(response: RecordResponse, extra: String?): Record {
    // Nullable fields, including the first dispatch result, fall back to an empty string, while
    // the second dispatch result is cast to non-null String.
    return Record(response.amount(), response.title(), (RecordResponse.dispatch(arrayOf<Any?>(response), -1610609930, 1610609930, System.identityHashCode(response)) as String?) ?: "", response.subtitle() ?: "", response.category(), response.type(), response.state(), response.reference(), response.label(), response.note() ?: "", RecordResponse.dispatch(arrayOf<Any?>(response), -1145555314, 1145555315, System.identityHashCode(response)) as String, response.source(), extra)
}
