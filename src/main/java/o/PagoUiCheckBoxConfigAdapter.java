package o;

import app.pago.ui.config.models.PagoUiCheckBoxConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoUiCheckBoxConfigAdapter extends JsonAdapterBase implements GeneratedJsonAdapter {

  private Gson gson;
  private JsonReadSupport handler;
  private JsonWriteSupport errorIdentifier;

  public PagoUiCheckBoxConfigAdapter(Gson gson, JsonReadSupport handler, JsonWriteSupport errorIdentifier) {
    this.gson = gson;
    this.handler = handler;
    this.errorIdentifier = errorIdentifier;
  }

  @Override
  public void writeValue(JsonOutput out, Object value) throws IOException {
    if (value == null) {
        out.writeNull();
    } else {
        ((PagoUiCheckBoxConfig) value).writeJson(gson, out, errorIdentifier);
    }
  }

  @Override
  public Object readValue(JsonInput reader) throws IOException {
    PagoUiCheckBoxConfig pagoUiCheckBoxConfig;
    if (reader.peek() == JsonTokenType.NULL) {
        reader.nextNull();
        pagoUiCheckBoxConfig = null;
    } else {
        pagoUiCheckBoxConfig = new PagoUiCheckBoxConfig();
        pagoUiCheckBoxConfig.readJson(gson, reader, handler);
    }
    return pagoUiCheckBoxConfig;
  }

}
