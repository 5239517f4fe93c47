package o

import com.google.gson.Gson
import java.util.Collections

class JsonItemListConverter {
    private var gson = Gson()

    fun decode(data: String?): MutableList<JsonItem> {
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
