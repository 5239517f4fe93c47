package app

import com.appmattus.certificatetransparency.internal.loglist.model.v3.State
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads a [State] object that is keyed by its type and adds that key to the inner object
 * as its `type` field.
 */
public class StateSerializer :
    JsonElementTransformer<State>(State.serializer()) {
    override fun transform(element: JsonElement): JsonElement {
        return when (element) {
            is JsonObject -> {
                // Only the first key is read. For example, {"usable":{"timestamp":"t"}} becomes
                // {"timestamp":"t","type":"usable"}.
                val key = element.keys.first()
                // first() throws on an empty object, and this cast fails when the inner value is
                // not an object.
                val value = element[key] as JsonObject
                val newType = "type" to JsonPrimitive(key)
                // Map plus lets the key win over any type field already in the inner object.
                JsonObject(value + newType)
            }
            else -> {
                element
            }
        }
    }
}
