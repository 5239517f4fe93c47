/*
 * Holds the fields of a submission and moves them to and from JSON through Gson's streaming
 * JsonReader and JsonWriter. readFrom opens an object and passes each property to readField as an
 * int from FieldKeys, and readField stores the decoded value in the matching field. writeTo wraps
 * writeFields, which emits every field in a fixed order, each after a FieldMarker.mark call.
 * Public properties expose the data, while their setters stay private.
 */
package domain

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * Because every setter is private, values change after construction only through readField, which
 * is reached from readFrom.
 */
class SubmissionDetails : FieldErrors, Serializable {
    var id: String? = null
        private set

    var name: String? = null
        private set

    var code: String? = null
        private set

    var description: String? = null
        private set

    var category: String? = null
        private set

    var value: String? = null
        private set

    var items: List<Item>? = null
        private set

    var url: String? = null
        private set

    var summary: String? = null
        private set

    var note: String? = null
        private set

    var tags: List<Tag>? = null
        private set

    var selected: Selection? = null
        private set

    /**
     * Has no getter; it is set by a constructor or by readField and read only by writeFields.
     */
    private var enabled: Boolean? = false

    constructor(
        id: String,
        name: String,
        code: String,
        description: String,
        category: String,
        value: String,
        items: List<Item>?,
        url: String,
        summary: String,
        note: String,
        tags: List<Tag>?,
        selected: Selection? = null,
        enabled: Boolean? = false
    ) {
        this.id = id
        this.name = name
        this.code = code
        this.description = description
        this.category = category
        this.value = value
        this.items = items
        this.url = url
        this.summary = summary
        this.note = note
        this.tags = tags
        this.selected = selected
        this.enabled = enabled
    }

    /**
     * Gives every string "" and both lists an empty list, while selected and enabled keep their
     * defaults of null and false.
     */
    constructor() : this(
        id = "",
        name = "",
        code = "",
        description = "",
        category = "",
        value = "",
        items = listOf(),
        url = "",
        summary = "",
        note = "",
        tags = listOf()
    )

    // Reads one JSON property, identified by its field index
    protected fun readField(gson: Gson, `in`: JsonReader, opcode: Int) {
        // The token is peeked once, and every branch uses notNull to choose between decoding a
        // value and storing null.
        val peek = `in`.peek()
        val notNull = peek != JsonToken.NULL
        // A matched int always overwrites its field, so a repeated property keeps the last value
        // read. Any int not listed here goes to skipUnknown.
        when (opcode) {
            7 -> {
                this.description = if (notNull) {
                    // String fields also accept a JSON boolean and store its text, so true is
                    // stored as "true". Any other token goes to nextString, which for the number
                    // 12 returns "12".
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                // For null, nothing has been consumed yet, so skipValue eats the null token and
                // leaves the reader at the next property.
                if (!notNull) `in`.skipValue()
            }

            27 -> {
                this.enabled = if (notNull) {
                    // javaObjectType picks the boxed Boolean adapter, whose result can be null.
                    gson.getAdapter(Boolean::class.javaObjectType).read(`in`)
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            57 -> {
                this.code = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            128 -> {
                // The type token carries the generic element type, so the adapter it gets from
                // Gson reads a List<Tag> rather than a raw list.
                this.tags = if (notNull) gson.getAdapter(TagsTypeToken())
                    .read(`in`) else null
                if (!notNull) `in`.skipValue()
            }

            129 -> {
                this.url = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            159 -> {
                this.selected = if (notNull) gson.getAdapter(Selection::class.java)
                    .read(`in`) else null
                if (!notNull) `in`.skipValue()
            }

            240 -> {
                this.name = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            244 -> {
                // The token supplies the element type for Gson, in the same way as the tags
                // branch.
                this.items = if (notNull) gson.getAdapter(ItemsTypeToken())
                    .read(`in`) else null
                if (!notNull) `in`.skipValue()
            }

            276 -> {
                this.category = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            314 -> {
                this.summary = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            346 -> {
                this.value = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            349 -> {
                this.note = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            428 -> {
                this.id = if (notNull) {
                    if (`in`.peek() != JsonToken.BOOLEAN) {
                        `in`.nextString()
                    } else {
                        `in`.nextBoolean().toString()
                    }
                } else {
                    null
                }
                if (!notNull) `in`.skipValue()
            }

            else -> skipUnknown(`in`)
        }
    }

    /**
     * Expects the reader to be at the start of an object and consumes exactly that object.
     * Properties missing from the JSON keep their current values, such as the empty strings from
     * the no-arg constructor.
     */
    fun readFrom(gson: Gson, `in`: JsonReader, fields: FieldKeys) {
        `in`.beginObject()
        while (`in`.hasNext()) {
            val opcode = fields.nextId(`in`)
            readField(gson, `in`, opcode)
        }
        `in`.endObject()
    }

    // The identity checks against this object hold for every stored value, null included
    protected fun writeFields(gson: Gson, out: JsonWriter, fields: FieldMarker) {
        // Only selected, tags, items and enabled are written behind a check. Every string field is
        // written unconditionally.
        if ((this as Any) !== selected) {
            fields.mark(out, 266)
            // The adapter is looked up with the current value as well as the declared class.
            TypeAdapterLookup.forClass(gson, Selection::class.java, selected)
                .write(out, selected)
        }
        fields.mark(out, 296)
        // Gson's JsonWriter.value writes a null String as JSON null.
        out.value(url)
        fields.mark(out, 129)
        out.value(note)
        if ((this as Any) !== tags) {
            fields.mark(out, 290)
            // The lookup takes the tags token plus the current list, in the same way the items
            // branch does below.
            TypeAdapterLookup.forType(gson, TagsTypeToken(), tags)
                .write(out, tags)
        }
        fields.mark(out, 369)
        out.value(description)
        fields.mark(out, 132)
        out.value(value)
        if ((this as Any) !== items) {
            fields.mark(out, 262)
            TypeAdapterLookup.forType(gson, ItemsTypeToken(), items)
                .write(out, items)
        }
        fields.mark(out, 148)
        out.value(name)
        fields.mark(out, 326)
        out.value(summary)
        fields.mark(out, 392)
        out.value(category)
        if ((this as Any) !== enabled) {
            fields.mark(out, 64)
            // This resolves to the Boolean? overload of JsonWriter.value, which writes null as
            // JSON null.
            out.value(enabled)
        }
        fields.mark(out, 294)
        out.value(id)
        fields.mark(out, 85)
        out.value(code)
    }

    /**
     * writeFields only emits name/value pairs, so the object has to be opened before it and closed
     * after it, as done here.
     */
    fun writeTo(gson: Gson, out: JsonWriter, fields: FieldMarker) {
        out.beginObject()
        writeFields(gson, out, fields)
        out.endObject()
    }
}
