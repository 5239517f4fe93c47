/*
 * Converts a JSON array string to a list of JsonRecord and back, using one Gson instance per
 * converter object.
 */
package o

import com.google.gson.Gson
import domain.GenericTypeHolder
import java.util.Collections
import kotlin.collections.MutableList

class JsonRecordListConverter {
    private var gson = Gson()

    fun decode(data: String?): MutableList<JsonRecord> {
        // A null string returns an empty list without calling Gson.
        if (data == null) {
            return Collections.emptyList()
        }

        val listType = object : GenericTypeHolder<List<JsonRecord>>() {}.getType()
        return gson.fromJson(data, listType)
    }

    fun encode(someObjects: MutableList<JsonRecord?>?): String {
        return gson.toJson(someObjects)
    }
}
