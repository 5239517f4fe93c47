/*
 * Converts response objects into domain models: an EntryResponse becomes an Entry, its nested
 * EntryDetailResponse items become EntryDetail, and an EntryListResponse becomes an EntryList.
 * Null text becomes an empty string, null counts become 0 and null lists become empty lists. Some
 * values are read through the types' dispatch function rather than accessors. A top-level toEntry
 * builds an Entry from EntryData.
 */
package app

object EntryMapper {

    @JvmStatic
    fun toEntry(response: EntryResponse): Entry {
        // Arguments are positional, so their order must match Entry's constructor; code, type,
        // status, note, info, priority and both dispatched strings stay nullable.
        return Entry(
            response.title() ?: "",
            response.subtitle() ?: "",
            response.description() ?: "",
            response.count()?.toInt() ?: 0,
            response.label() ?: "",
            response.caption() ?: "",
            response.code(),
            response.type(),
            // Values without a direct accessor are read through the generated dispatcher
            EntryResponse.dispatch(arrayOf<Any?>(response), 1754997922, -1754997922, System.identityHashCode(response)) as String?,
            response.status(),
            response.note(),
            response.info(),
            response.priority(),
            EntryResponse.dispatch(arrayOf<Any?>(response), 1790363480, -1790363479, System.identityHashCode(response)) as String?,
            (EntryResponse.dispatch(arrayOf<Any?>(response), -2097164218, 2097164220, System.identityHashCode(response)) as List<EntryDetailResponse>?)
                ?.map { toEntryDetail(it) } ?: emptyList()
        )
    }

    @JvmStatic
    fun toEntryDetail(capabilities: EntryDetailResponse): EntryDetail {
        // The dispatched string defaults to empty, and quantity is narrowed with toInt and
        // defaults to 0.
        return EntryDetail(
            capabilities.heading() ?: "",
            capabilities.body() ?: "",
            capabilities.footer() ?: "",
            capabilities.tag() ?: "",
            EntryDetailResponse.dispatch(arrayOf<Any?>(capabilities), 758055372, -758055372, System.identityHashCode(capabilities)) as String? ?: "",
            capabilities.quantity()?.toInt() ?: 0
        )
    }

    @JvmStatic
    fun toEntryList(outcome: EntryListResponse): EntryList {
        // A null entries list gives an EntryList with no entries.
        return EntryList(outcome.entries()?.map { toEntry(it) } ?: emptyList())
    }
}

/**
 * Values pass through unchanged, with no null defaults.
 */
fun toEntry(data: EntryData): Entry {
    return Entry(data.firstValue(), data.secondValue(), data.thirdValue(), data.fourthValue())
}
