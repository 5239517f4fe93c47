/*
 * Converts JSON text or a JsonReader into a JsonElement tree. parse wraps the string in a
 * JsonReader, delegates to read, and then rejects input with trailing content. read adjusts
 * strictness and turns StackOverflowError and OutOfMemoryError into zzaep. Syntax, I/O and number
 * failures are rethrown as zzaes or zzaem.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaem;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaep;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaes;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzafn;
import java.io.IOException;
import java.io.StringReader;

public final class JsonParser {
    public static JsonElement read(JsonReader jsonReader) throws zzaem, zzaes {
        JsonStrictness oldNumberStrictness = jsonReader.getStrictness();
        // Legacy strict mode is parsed leniently; the previous strictness is restored afterwards.
        if (oldNumberStrictness == JsonStrictness.LEGACY_STRICT) {
            jsonReader.setStrictness(JsonStrictness.LENIENT);
        }
        try {
            return JsonStreams.parse(jsonReader);
        } catch (StackOverflowError e) {
            throw new zzaep("Failed parsing JSON source: " + jsonReader.toString() + " to Json", e);
        } catch (OutOfMemoryError e2) {
            throw new zzaep("Failed parsing JSON source: " + jsonReader.toString() + " to Json", e2);
        } finally {
            jsonReader.setStrictness(oldNumberStrictness);
        }
    }

    public static JsonElement parse(String json) throws zzaes {
        StringReader jsonReader = new StringReader(json);
        try {
            JsonReader reader = new JsonReader(jsonReader);
            JsonElement read = read(reader);
            // A JsonNull result is returned without checking for more input. Any other result is
            // returned only when the peeked token is 10; otherwise zzaes reports unconsumed
            // content.
            if (read instanceof JsonNull || reader.getPeekedToken() == 10) {
                return read;
            }
            throw new zzaes("Did not consume the entire document.");
        } catch (zzafn e) {
            throw new zzaes(e);
        } catch (IOException e2) {
            throw new zzaem(e2);
        } catch (NumberFormatException e3) {
            throw new zzaes(e3);
        }
    }
}
