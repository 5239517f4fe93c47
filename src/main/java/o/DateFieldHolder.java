/*
 * Holds one DateValue and moves it to and from JSON through Gson adapters. readFields opens an
 * object, maps each property name to an integer id via FieldNameIndex, and hands the id to
 * readField. readField fills the value for id 243 and skips anything else. write wraps
 * writeFields, which emits the value under name id 153, in an object.
 */
package o;

import domain.FieldNameWriter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;

public final class DateFieldHolder extends JsonFieldObject implements Serializable {

    private DateValue value;

    protected void readField(Gson gson, JsonStreamReader reader, int fieldId)
            throws IOException {
        // The token is peeked before the switch so the null case can be detected without consuming
        // the value.
        boolean isNotNull = reader.peek() != JsonStreamToken.NULL;
        switch (fieldId) {
            // Field id of the value
            case 243:
                if (isNotNull) {
                    this.value = (DateValue) gson
                            .read(DateValue.class)
                            .RemoteActionCompatParcelizer(reader);
                } else {
                    this.value = null;
                    // A JSON null must still be consumed here, otherwise the reader would remain
                    // on the null token and the next name read would fail.
                    reader.nextNull();
                }
                break;
            default:
                // Unrecognised ids are skipped rather than rejected, so extra properties in the
                // input do not stop parsing.
                readUnknownField(reader);
                break;
        }
    }

    public void readFields(Gson gson, JsonStreamReader reader, FieldNameIndex readerIndex)
            throws IOException {
        reader.beginObject();

        while (reader.hasNext()) {
            int fieldId = readerIndex.nextFieldId(reader);
            readField(gson, reader, fieldId);
        }
        reader.endObject();
    }

    protected void writeFields(Gson gson, JsonStreamWriter writer, FieldNameWriter out)
            throws IOException {
        if (this != this.value) {
            // The property name is written through FieldNameWriter by its numeric id before the
            // adapter writes the value itself.
            out.writeName(writer, 153);
            AdapterResolver.resolve(gson, DateValue.class, this.value)
                    .IconCompatParcelizer(writer, this.value);
        }
    }

    public void write(Gson gson, JsonStreamWriter writer, FieldNameWriter out)
            throws IOException {
        writer.beginObject();
        writeFields(gson, writer, out);
        writer.endObject();
    }

    public final DateValue getValue() {
        return this.value;
    }
}
