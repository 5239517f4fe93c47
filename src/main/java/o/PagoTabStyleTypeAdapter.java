/*
 * Converts PagoTabStyle values to and from JSON as numeric keys. The actual key encoding is left
 * to a FieldKeyWriter, and decoding to a FieldKeyReader. Styles are matched by identity, and null
 * is written as JSON null.
 */
package o;

import domain.JsonInputReader;
import domain.JsonOutputWriter;

import app.pago.ui.config.models.PagoTabStyle;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoTabStyleTypeAdapter extends TypeAdapterBase implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldKeyReader keyReader;
    private FieldKeyWriter keyWriter;

    public PagoTabStyleTypeAdapter(Gson gson, FieldKeyReader keyReader, FieldKeyWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    // Each style is stored as a numeric key; unknown values are written as -1
    @Override
    public final void write(JsonOutputWriter writer, Object obj) throws IOException {
        int i;
        if (obj == null) {
            writer.writeNull();
            return;
        }
        FieldKeyWriter fieldKeyWriter = this.keyWriter;
        // Example: LIGHT reaches the second branch and is passed to writeKey as 110. Any other
        // object, including one that is not a PagoTabStyle, ends up as -1.
        if (obj == PagoTabStyle.REGULAR) {
            i = 70;
        } else if (obj == PagoTabStyle.LIGHT) {
            i = 110;
        } else {
            if (obj == PagoTabStyle.UNDERLINE) {
                i = 186;
            } else {
                i = -1;
            }
        }
        fieldKeyWriter.writeKey(writer, i);
    }

    @Override
    public final Object read(JsonInputReader reader) throws IOException {
        // The decoded key is matched against 67, 164 and 354. Any other key, including -1, yields
        // null instead of throwing.
        switch (this.keyReader.readKey(reader)) {
            case 67:
                return PagoTabStyle.REGULAR;
            case 164:
                return PagoTabStyle.LIGHT;
            case 354:
                return PagoTabStyle.UNDERLINE;
            default:
                return null;
        }
    }
}
