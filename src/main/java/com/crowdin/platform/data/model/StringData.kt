package com.crowdin.platform.data.model

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import domain.FieldNameResolver
import domain.FieldNameWriter

/** A string resource of a language, as [LanguageData.resources] and [app.InputDataList] name it for Gson; no caller reads a field of it. */
class StringData {
    /** Reads the object that [reader] is on; the model declares no field, so each field is skipped whole. */
    fun readJson(gson: Gson, reader: JsonReader, names: FieldNameResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            names.resolveFieldId(reader)
            reader.skipValue()
        }
        reader.endObject()
    }

    /** Writes the object to [writer]; the model declares no field, so the object has none. */
    fun writeJson(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        writer.beginObject()
        writer.endObject()
    }
}
