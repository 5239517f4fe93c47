package common;

import app.pago.ui.config.models.PagoUiIndicatorConfig;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * Serialises PagoUiIndicatorConfig in both directions, passing the held Gson and contexts to the
 * model's own writeJson and readJson.
 */
public final class PagoUiIndicatorConfigAdapter extends JsonModelAdapter implements StreamingAdapter {

    private Gson gson;

    private WriteContext writeContext;

    private ReadContext readContext;

    public PagoUiIndicatorConfigAdapter(Gson registeredTypeAdapterForType, ReadContext readContext, WriteContext writeContext) {
        this.gson = registeredTypeAdapterForType;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public void write(JsonOutput out, Object obj) throws IOException {
        // A null value is written as a JSON null. Any other value must be a PagoUiIndicatorConfig
        // or the cast throws.
        if (obj == null) {
            out.writeNull();
            return;
        }
        ((PagoUiIndicatorConfig) obj).writeJson(this.gson, out, this.writeContext);
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        // The null token is consumed here so that the stream moves past it.
        if (input.peekToken() == JsonTokenType.NULL) {
            input.readNull();
            return null;
        }
        PagoUiIndicatorConfig pagoUiIndicatorConfig = new PagoUiIndicatorConfig();
        pagoUiIndicatorConfig.readJson(this.gson, input, this.readContext);
        return pagoUiIndicatorConfig;
    }
}
