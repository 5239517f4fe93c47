/*
 * Connects IESUtil to MRZData: read passes the request's value to util.observe, and transform
 * reduces each entry to its text, using "" for null.
 */
package o

import kotlinx.coroutines.flow.Flow

public class RC5Mappings @InjectConstructor constructor(
    private val util: IESUtil,
) : MRZData<MappingRequest, MappingEntry, String>() {
    override fun transform(params: MappingEntry): String {
        return params.text().orEmpty()
    }

    override fun read(params: MappingRequest): Flow<Outcome<MappingEntry>> {
        return util.observe(params.value())
    }

    override fun write(): String {
        return ""
    }
}
