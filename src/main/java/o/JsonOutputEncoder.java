/*
 * Encoder for kotlinx JSON output that can write a prepared JsonElement directly and exposes the
 * Json instance it uses.
 */
package o;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonOutputEncoder extends Encoder, CompositeEncoder {
    void encodeJsonElement(JsonElement jsonElement);

    Json getJson();
}
