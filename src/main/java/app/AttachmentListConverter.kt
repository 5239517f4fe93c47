/*
 * Converts attachment lists to and from JSON with Gson; a null JSON string becomes an empty list,
 * and the generic list type is captured with TypeHolder.
 */
package app

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Collections

class AttachmentListConverter {
    private val gson: Gson = Gson()

    fun fromJson(value: String?): List<Attachment> {
        val list: List<Attachment> = if (value == null) {
            Collections.emptyList()
        } else {
            // The element type is lost at runtime, so an anonymous TypeHolder subclass captures
            // List<Attachment> for Gson to build typed elements.
            val listType: Type = object : TypeHolder<List<Attachment>>() {
            }.captureType()
            gson.fromJson(value, listType)
        }
        return list
    }

    fun toJson(list: List<Attachment>?): String {
        return gson.toJson(list)
    }
}
