/*
 * Reads and writes ChallengeModel objects for Gson by handing the work to the model's own toJson
 * and fromJson. Each call passes the Gson instance plus the write or read context fixed at
 * construction. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class ChallengeTypeAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext elementAdapter;
    private JsonWriteContext boundFields;

    public ChallengeTypeAdapter(Gson context, JsonReadContext adapter, JsonWriteContext field) {
        this.gson = context;
        this.elementAdapter = adapter;
        this.boundFields = field;
    }

    @Override
    public void write(JsonValueWriter out, Object object) throws IOException {
        if (object == null) {
            out.writeNull();
        } else {
            // Any non-null value that is not a ChallengeModel fails here with a
            // ClassCastException.
            ChallengeModel value = (ChallengeModel) object;
            value.toJson(this.gson, out, this.boundFields);
        }
    }

    @Override
    public Object read(JsonValueReader reader) throws IOException {
        ChallengeModel instance = null;
        if (reader.peek() == JsonTokenType.NULL) {
            // The null token must be consumed so the reader moves past it; the method then returns
            // null rather than an empty model.
            reader.nextNull();
        } else {
            instance = new ChallengeModel();
            instance.fromJson(this.gson, reader, this.elementAdapter);
        }
        return instance;
    }
}
