/*
 * Holds one language's string, array and plural resources, and reads and writes them as JSON one
 * field at a time. readFromJson walks an object's names, turns each into an index with
 * FieldNameReader and passes it to readField, which fills one property; writeToJson wraps
 * writeFields in an object and names each field through FieldNameWriter. updateResources and
 * addNewResources merge another instance's lists into this one, and toString delegates to
 * convertToJson.
 */
package com.crowdin.platform.data.model

import com.crowdin.platform.util.convertToJson
import com.google.gson.Gson
import domain.AdapterLookup
import domain.ArrayDataListType
import domain.FieldNameReader
import domain.FieldNameWriter
import domain.JsonInput
import domain.JsonOutput
import domain.JsonValueKind
import domain.PluralDataListType
import domain.StringDataListType
import java.io.IOException

class LanguageData(language: String = "") {

    var language = language

    var resources: MutableList<StringData> = ArrayList()

    var arrays: MutableList<ArrayData> = ArrayList()

    var plurals: MutableList<PluralData> = ArrayList()

    /**
     * Replaces each list only when the incoming one has entries, so an empty list in data leaves
     * the current one in place; a replaced list is the same object as data's, so later changes
     * through either instance show in both.
     */
    fun updateResources(data: LanguageData) {
        if (data.resources.isNotEmpty()) {
            resources = data.resources
        }
        if (data.arrays.isNotEmpty()) {
            arrays = data.arrays
        }
        if (data.plurals.isNotEmpty()) {
            plurals = data.plurals
        }
    }

    /**
     * Appends every entry of data's lists and keeps duplicates; data's own lists are not changed.
     */
    fun addNewResources(data: LanguageData) {
        resources.addAll(data.resources)
        arrays.addAll(data.arrays)
        plurals.addAll(data.plurals)
    }

    override fun toString(): String {
        return convertToJson(this)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    protected fun readField(gson: Gson, reader: JsonInput, fieldIndex: Int) {
        // The null check runs once before the switch, so each branch either reads a value or
        // consumes the null with nextNull, which keeps the reader aligned with the next name.
        val hasValue = reader.peek() != JsonValueKind.NULL
        // Indices come from FieldNameReader.nextFieldIndex; any index not listed here has its
        // value skipped, so unknown names are ignored.
        when (fieldIndex) {
            68 -> if (hasValue) {
                arrays = gson.ActivityViewModelLazyKt(ArrayDataListType())
                    .RemoteActionCompatParcelizer(reader) as MutableList<ArrayData>
            } else {
                arrays = jsonNull()
                reader.nextNull()
            }
            170 -> if (hasValue) {
                resources = gson.ActivityViewModelLazyKt(StringDataListType())
                    .RemoteActionCompatParcelizer(reader) as MutableList<StringData>
            } else {
                resources = jsonNull()
                reader.nextNull()
            }
            393 -> if (hasValue) {
                // A boolean token is stored as its text, "true" or "false"; any other non-null
                // token is read with nextString.
                if (reader.peek() != JsonValueKind.BOOLEAN) {
                    language = reader.nextString()
                } else {
                    language = reader.nextBoolean().toString()
                }
            } else {
                language = jsonNull()
                reader.nextNull()
            }
            434 -> if (hasValue) {
                plurals = gson.ActivityViewModelLazyKt(PluralDataListType())
                    .RemoteActionCompatParcelizer(reader) as MutableList<PluralData>
            } else {
                plurals = jsonNull()
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    @Throws(IOException::class)
    fun readFromJson(gson: Gson, reader: JsonInput, names: FieldNameReader) {
        // Expects the reader at the start of an object and leaves it past the object's end; each
        // pass of the loop consumes one name and its value.
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, names.nextFieldIndex(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    protected fun writeFields(gson: Gson, writer: JsonOutput, names: FieldNameWriter) {
        // Identity checks against this object, so each list is always written
        if ((this as Any) !== arrays) {
            // Fields are written in the order arrays, language, plurals, resources, and each list
            // goes through the adapter that AdapterLookup returns for its list type.
            names.writeName(writer, 214)
            val arraysType = ArrayDataListType()
            val arrays = this.arrays
            AdapterLookup.adapterFor(gson, arraysType, arrays)
                .IconCompatParcelizer(writer, arrays)
        }
        names.writeName(writer, 183)
        // language is written on every call, with no check around it.
        writer.value(this.language)
        if ((this as Any) !== plurals) {
            names.writeName(writer, 45)
            val pluralsType = PluralDataListType()
            val plurals = this.plurals
            AdapterLookup.adapterFor(gson, pluralsType, plurals)
                .IconCompatParcelizer(writer, plurals)
        }
        if ((this as Any) !== resources) {
            names.writeName(writer, 150)
            val resourcesType = StringDataListType()
            val resources = this.resources
            AdapterLookup.adapterFor(gson, resourcesType, resources)
                .IconCompatParcelizer(writer, resources)
        }
    }

    @Throws(IOException::class)
    fun writeToJson(gson: Gson, writer: JsonOutput, names: FieldNameWriter) {
        // Opens and closes the object around writeFields, which writes only the names and values.
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
    }

    companion object {

        /** Stores a JSON null in a non-null property, as the generated reader does. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> jsonNull(): T = null as T
    }
}
