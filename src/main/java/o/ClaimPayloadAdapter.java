/*
 * Converts ClaimPayload objects to and from JSON for the JsonCodec interface. The payload does the
 * field work in its own writeJson and readJson, given the shared Gson and the name table for that
 * direction. Java null and JSON null map to each other.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class ClaimPayloadAdapter extends BaseJsonAdapter implements JsonCodec {
    private Gson gson;
    private WriteNameTable writeNames;
    private ReadNameTable readNames;

    public ClaimPayloadAdapter(Gson gson, ReadNameTable readNames, WriteNameTable writeNames) {
        this.gson = gson;
        this.readNames = readNames;
        this.writeNames = writeNames;
    }

    @Override
    public void write(JsonOutput output, Object obj) throws IOException {
        if (obj == null) {
            output.writeNull();
        } else {
            ((ClaimPayload) obj).writeJson(this.gson, output, this.writeNames);
        }
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        // The null token has to be consumed here, because readJson is reached only for a non-null
        // value.
        if (input.peek() == JsonInputToken.NULL) {
            input.readNull();
            return null;
        }
        ClaimPayload payload = new ClaimPayload();
        payload.readJson(this.gson, input, this.readNames);
        return payload;
    }
}
