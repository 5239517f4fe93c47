/*
 * Reads each requested key from the store, treating failed reads as empty strings, and gathers the
 * values in an EntriesState through a StateCombiner. Each value is then Base64-decoded and parsed
 * as JSON, with an empty object used when parsing fails, and the entries go to orderByKeys with
 * the requested keys.
 */
package storage

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ReadStoredEntries @Injected constructor(
    private val store: KeyValueStore
) : UseCase<List<String>, List<StoredEntry>>() {

    override fun execute(): Outcome<List<StoredEntry>> {
        val combiner = StateCombiner(EntriesState::class.java.newInstance(), false)
        for (key in params) {
            // A key that cannot be read counts as an empty value
            combiner.combine(
                store.get(key).switchError { outcomeOf(StoredValue(""), DataSource.COMPUTED) }
            ) { state, value ->
                state.entries.add(RawEntry(key, value.value ?: ""))
                // total is the key count and loaded rises by one per key, so with three keys
                // loaded ends at 3.
                state.total = params.size
                state.loaded = state.loaded + 1
            }
        }

        return combiner.combine(Outcome.fromCallable { true }) { _, _ -> }
            .map { state ->
                state.entries.map { entry ->
                    val bytes = Base64.decode(entry.value, Base64.DEFAULT)
                    // Values that are not valid JSON become an empty object
                    var json = JSONObject()
                    try {
                        // An empty value decodes to no bytes, and parsing empty text throws, so
                        // unreadable keys also end up as empty objects.
                        json = JSONObject(String(bytes!!, Charset.defaultCharset()))
                    } catch (e: JSONException) {
                        ErrorLogger.log(javaClass::getSimpleName.toString(), e)
                    }
                    StoredEntry(entry.key, json)
                }
            }
            .map { entries -> orderByKeys(params, entries) }
    }
}
