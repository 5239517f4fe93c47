/*
 * Reads and writes EventResponse.EventData on a JSON token stream. A null value becomes an
 * explicit JSON null; any other value reads or writes its own fields using the stored Gson
 * instance and the matching read or write context.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;

public final class EventDataAdapter extends ValueAdapter implements StreamAdapter {
    private WriteContext writeContext;
    private Gson gson;
    private ReadContext readContext;

    public EventDataAdapter(Gson gson, ReadContext readContext, WriteContext writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override // app.ValueAdapter
    public void write(JsonOutput output, Object obj) throws IOException {
        // Null is written as an explicit JSON null token instead of leaving the value out.
        if (obj == null) {
            output.writeNull();
        } else {
            ((com.crowdin.platform.data.remote.api.EventResponse.EventData) obj).IconCompatParcelizer(this.gson, output, this.writeContext);
        }
    }

    @Override // app.ValueAdapter
    public Object read(JsonInput input) throws IOException {
        com.crowdin.platform.data.remote.api.EventResponse.EventData eventData;
        // A NULL token must be consumed with skipNull so the stream moves past it; otherwise a new
        // EventData fills itself from the input.
        if (input.peek() == TokenKind.NULL) {
            input.skipNull();
            eventData = null;
        } else {
            eventData = new com.crowdin.platform.data.remote.api.EventResponse.EventData();
            eventData.RemoteActionCompatParcelizer(this.gson, input, this.readContext);
        }
        return eventData;
    }
}
