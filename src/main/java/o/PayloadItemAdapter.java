/*
 * Gson adapter for PayloadModel.Item that writes JSON null for a null value and lets the item read
 * and write its own fields through the stored read and write contexts.
 */
package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

public final class PayloadItemAdapter extends JsonValueAdapter
        implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext readContext;
    private JsonWriteContext writeContext;

    public PayloadItemAdapter(Gson gson, JsonReadContext readContext, JsonWriteContext writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    /**
     * Any non-null value must be a PayloadModel.Item, or the cast throws ClassCastException.
     */
    @Override
    public void write(JsonOutput output, Object value) throws IOException {
        if (value == null) {
            output.writeNull();
        } else {
            PayloadModel.Item item = (PayloadModel.Item) value;
            Gson gson = this.gson;
            item.writeJson(output, writeContext);
        }
    }

    /**
     * A JSON null token is consumed and yields null; otherwise a new Item fills itself from the
     * input.
     */
    @Override
    public Object read(JsonInput input) throws IOException {
        PayloadModel.Item item;
        if (input.peek() == JsonTokenKind.NULL) {
            input.consumeNull();
            item = null;
        } else {
            item = new PayloadModel.Item();
            Gson gson = this.gson;
            item.readJson(input, readContext);
        }
        return item;
    }
}
