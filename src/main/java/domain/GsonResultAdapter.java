/*
 * Converts EventResponse values to and from JSON by delegating to EventResponse's own methods,
 * passing along the stored Gson instance and the read or write context object. JSON null and Java
 * null map to each other in both directions.
 */
package domain;

import com.crowdin.platform.data.remote.api.EventResponse;
import com.google.gson.Gson;

import java.io.IOException;

public final class GsonResultAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext errorAdapter;
    private JsonWriteContext errorIdentifier;

    public GsonResultAdapter(Gson gson, JsonReadContext errorAdapter,
                             JsonWriteContext errorIdentifier) {
        this.gson = gson;
        this.errorAdapter = errorAdapter;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void writeValue(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }

        // Any non-null value must be an EventResponse, or this cast throws ClassCastException.
        EventResponse eventResponse = (EventResponse) value;
        eventResponse.write(gson, out, errorIdentifier);
    }

    @Override
    public Object readValue(JsonInput in) throws IOException {
        if (in.peek() == JsonInputToken.NULL) {
            // The null token is consumed so the reader sits past it before null is returned.
            in.readNull();
            return null;
        }

        EventResponse resp = new EventResponse();
        resp.ActivityViewModelLazyKt(gson, in, errorAdapter);
        return resp;
    }
}
