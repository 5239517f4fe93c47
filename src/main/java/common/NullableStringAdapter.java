/*
 * Holds one string that is read from and written to JSON with Gson's streaming API, using numeric
 * field positions supplied by lookup objects instead of field names. Reading walks the object's
 * fields, keeps the value at position 3 and passes every other field to handleUnknownField.
 * Writing emits one field, at position 194, holding the value.
 */
package common;

import domain.FieldNameWriter;
import support.FieldNameReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

public final class NullableStringAdapter extends JsonModel implements Serializable {

    private String value;

    /**
     * The byte is ignored; this constructor, and the no-argument one through it, start with an
     * empty string.
     */
    public NullableStringAdapter(byte unused) {
        this("");
    }

    public NullableStringAdapter(String value) {
        this.value = value;
    }

    public NullableStringAdapter() {
        this((byte) 0);
    }

    protected void readElement(JsonReader reader, int position) throws IOException {
        // Peeked once, so a JSON null stores null but is still consumed with nextNull to move the
        // reader on.
        boolean notNull = reader.peek() != JsonToken.NULL;
        switch (position) {
            case 3:
                if (notNull) {
                    // a boolean token is kept as its string form
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                    } else {
                        // nextString also accepts number tokens and returns their text.
                        value = reader.nextString();
                    }
                } else {
                    value = null;
                    reader.nextNull();
                }
                break;
            default:
                handleUnknownField(reader);
        }
    }

    public void read(Gson gson, JsonReader reader, FieldNameReader lookup) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int position = lookup.readFieldIndex(reader);
            readElement(reader, position);
        }
        reader.endObject();
    }

    protected void writeValue(JsonWriter writer, FieldNameWriter positions) throws IOException {
        positions.writeFieldName(writer, 194);
        // A null value is written as a JSON null, which JsonWriter may omit when null
        // serialization is off.
        writer.value(value);
    }

    public void write(Gson gson, JsonWriter writer, FieldNameWriter positions) throws IOException {
        writer.beginObject();
        writeValue(writer, positions);
        writer.endObject();
    }

    public final String getValue() {
        return value;
    }
}
