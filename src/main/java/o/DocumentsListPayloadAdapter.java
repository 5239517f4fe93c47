/*
 * Serializes and deserializes DocumentsListPayload through JsonCodec, with the payload's writeJson
 * and readJson doing the field work. Writing uses writeNames and reading uses readNames, and both
 * directions share one Gson. A JSON null reads back as Java null, and writing null emits it.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class DocumentsListPayloadAdapter extends BaseJsonAdapter implements JsonCodec {
    private WriteNameTable writeNames;
    private Gson gson;
    private ReadNameTable readNames;

    public DocumentsListPayloadAdapter(Gson gson, ReadNameTable readNames, WriteNameTable writeNames) {
        this.gson = gson;
        this.readNames = readNames;
        this.writeNames = writeNames;
    }

    @Override
    public void write(JsonOutput output, Object obj) throws IOException {
        if (obj == null) {
            output.writeNull();
        } else {
            ((DocumentsListPayload) obj).writeJson(this.gson, output, this.writeNames);
        }
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        // The null is consumed before returning, so the stream sits past it and no empty payload
        // is built for it.
        if (input.peek() == JsonInputToken.NULL) {
            input.readNull();
            return null;
        }
        DocumentsListPayload payload = new DocumentsListPayload();
        payload.readJson(this.gson, input, this.readNames);
        return payload;
    }
}
