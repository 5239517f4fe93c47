/*
 * JSON adapter for PagoUiInputConfig that maps null to JSON null in both directions. Any other
 * value writes itself or fills itself using the stored Gson and the matching read or write
 * context.
 */
package core;

import app.pago.ui.config.models.PagoUiInputConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class UiInputConfigAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private ReadContext readContext;
    private WriteContext writeContext;
    private Gson gson;

    public UiInputConfigAdapter(Gson gson, ReadContext readContext, WriteContext writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        // Any non-null value must be a PagoUiInputConfig, or this cast throws ClassCastException.
        PagoUiInputConfig config = (PagoUiInputConfig) value;
        config.toJson(this.gson, out, this.writeContext);
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        if (in.peek() == JsonInputToken.NULL) {
            // The null token is consumed so the input sits past it when null is returned.
            in.nextNull();
            return null;
        }
        // A fresh config is filled in place by fromJson from the current token onward.
        PagoUiInputConfig config = new PagoUiInputConfig();
        config.fromJson(this.gson, in, this.readContext);
        return config;
    }
}
