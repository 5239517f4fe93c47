/*
 * Wraps any value as a JSON primitive whose content is the value's toString, with quoted deciding
 * whether it is treated and printed as a JSON string. An optional SerialDescriptor, allowed only
 * when it is inline, is kept for descriptor() but takes no part in equality.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

class ContentPrimitive @JvmOverloads constructor(
    body: Any,
    private val quoted: Boolean,
    private val serialDescriptor: SerialDescriptor? = null
) : JsonPrimitive() {

    override val content = body.toString()

    init {
        // Rejects a non-inline descriptor with IllegalArgumentException during construction.
        require(serialDescriptor == null || serialDescriptor.isInline) { "Failed requirement." }
    }

    override val isString: Boolean
        get() = quoted

    override fun toString(): String {
        // printQuoted escapes the content and wraps it in double quotes, so content 42 prints as
        // "42" when quoted and as 42 otherwise.
        return if (isString) buildString { printQuoted(content) } else content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ContentPrimitive
        // The descriptor is ignored here, so two primitives with the same text and quoting are
        // equal even if only one has a descriptor; hashCode uses the same two fields.
        if (isString != other.isString) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    fun descriptor(): SerialDescriptor? = serialDescriptor
}
