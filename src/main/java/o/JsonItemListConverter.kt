/*
 * Converts a JSON array string to a list of JsonItem and back, using one Gson instance per
 * converter object.
 */
package o

import com.google.gson.Gson
import domain.GenericTypeHolder
import java.util.Collections
import kotlin.collections.MutableList

class JsonItemListConverter {
    private var gson = Gson()

    fun decode(data: String?): MutableList<JsonItem> {
        // A null string returns an empty list without calling Gson.
        if (data == null) {
            return Collections.emptyList()
        }

        val listType = object : GenericTypeHolder<List<JsonItem>>() {}.getType()
        return gson.fromJson(data, listType)
    }

    fun encode(someObjects: MutableList<JsonItem?>?): String {
        return gson.toJson(someObjects)
    }
}
