package app

import com.google.gson.Gson
import java.io.IOException
import java.io.Serializable

/**
 * JSON model read and written by numeric field indices; read and write indices differ, e.g. name
 * is read as 113 and written as 329.
 */
class OptionItem(
    name: String,
    id: String,
    type: String,
    value: String?,
    data: OptionData?,
    isActive: Boolean,
    description: String?,
    enabled: Boolean?,
) : JsonModel(),
    Serializable {
    private var name: String? = name
    private var id: String? = id
    private var type: String? = type

    // value, data and isActive always start empty, whatever is passed in.
    private var value: String? = null
    private var data: OptionData? = null
    private var isActive: Boolean = false
    private var description: String? = description
    private var enabled: Boolean? = enabled

    /**
     * The byte is ignored; the strings start as "", enabled starts false, and value, data and
     * isActive get the empty defaults above.
     */
    constructor(marker: Byte) : this("", "", "", null, null, false, "", false)

    /**
     * No-argument form with the same defaults as the marker constructor.
     */
    constructor() : this(0.toByte())

    @Throws(IOException::class)
    protected fun readField(
        gson: Gson,
        result: JsonInput,
        i: Int,
    ) {
        // String fields also accept a JSON boolean, stored as its text, e.g. true becomes "true";
        // a JSON null is consumed and stored as null. Unknown indices are skipped.
        when (i) {
            8 -> value = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            113 -> name = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            159 -> data = if (result.peek() != JsonInputToken.NULL) {
                gson.getAdapter(
                    OptionData::class.java,
                ).read(result)
            } else {
                result.nextNull()
                null
            }

            25 -> id = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            394 -> description = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            // Read as a boxed Boolean so that an explicit null can be kept.
            290 -> enabled = if (result.peek() != JsonInputToken.NULL) {
                gson.getAdapter(
                    Boolean::class.javaObjectType,
                ).read(result)
            } else {
                result.nextNull()
                null
            }

            // A JSON null leaves isActive unchanged.
            248 -> if (result.peek() != JsonInputToken.NULL) {
                isActive = gson.getAdapter(
                    Boolean::class.javaObjectType,
                ).read(result)
            } else {
                result.nextNull()
            }

            180 -> type = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            else -> skipField(result)
        }
    }

    @Throws(IOException::class)
    fun readFrom(
        gson: Gson,
        result: JsonInput,
        errorlambda: FieldNameMapper,
    ) {
        // Consumes exactly one object; fields may come in any order, and a repeated field
        // overwrites the earlier value.
        result.beginObject()
        while (result.hasNext()) {
            // The mapper turns the next field name into an index, which selects the branch in
            // readField.
            readField(gson, result, errorlambda.fieldIndex(result))
        }
        result.endObject()
    }

    @Throws(IOException::class)
    protected fun writeFields(
        gson: Gson,
        writer: JsonOutput,
        tags: FieldNameWriter,
    ) {
        // Identity checks against this object; they always pass, so these fields are always written.
        if ((this as Any) !== data) {
            tags.writeName(writer, 266)
            // The adapter is picked for the actual data value, with OptionData as the declared
            // type.
            RuntimeAdapters.adapterFor(
                gson,
                OptionData::class.java,
                data,
            ).write(writer, data)
        }
        tags.writeName(writer, 287)
        writer.stringValue(type)
        if ((this as Any) !== enabled) {
            tags.writeName(writer, 20)
            writer.nullableBooleanValue(enabled)
        }
        tags.writeName(writer, 329)
        writer.stringValue(name)
        tags.writeName(writer, 139)
        writer.stringValue(description)
        tags.writeName(writer, 41)
        // isActive is always written as a plain boolean, while enabled may be written as null.
        writer.booleanValue(isActive)
        tags.writeName(writer, 260)
        writer.stringValue(id)
        tags.writeName(writer, 211)
        writer.stringValue(value)
    }

    @Throws(IOException::class)
    fun writeTo(
        gson: Gson,
        writer: JsonOutput,
        tags: FieldNameWriter,
    ) {
        // The braces wrap the fields so that the output has the single-object shape readFrom
        // consumes.
        writer.openObject()
        writeFields(gson, writer, tags)
        writer.closeObject()
    }

    fun nameValue(): String? = name

    fun idValue(): String? = id

    fun dataValue(): OptionData? = data
}
