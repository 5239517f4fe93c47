package common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Base of the models that read themselves from JSON one field at a time: a field that the model does not know is
 * skipped whole, so that the reader stays on the next field.
 */
public abstract class JsonModel {

    protected void handleUnknownField(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
