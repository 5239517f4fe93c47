package o;

import app.pago.ui.config.models.PagoSliderConfig;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoSliderConfigAdapter extends TypeAdapterBase implements SerializableAdapter {
  private Gson gson;
  private ReadContext errorLambda;
  private WriteContext identifier;

  public PagoSliderConfigAdapter(Gson gson, ReadContext lambda0, WriteContext identifyError) {
    this.gson = gson;
    this.errorLambda = lambda0;
    this.identifier = identifyError;
  }

  @Override
  public void writeValue(JsonOutput writer, Object value) throws IOException {
    // Null is written as JSON null instead of being passed to writeTo.
    if (value == null) {
      writer.nullValue();
      return;
    }
    ((PagoSliderConfig) value).writeTo(gson, writer, identifier);
  }

  @Override
  public Object readValue(JsonInput json) throws IOException {
    if (json.peek() == JsonTokenType.NULL) {
      // Consumes the null token so the reader moves past it before returning.
      json.nextNull();
      return null;
    }
    // A fresh config for each read, filled by readFrom using errorLambda.
    PagoSliderConfig config = new PagoSliderConfig();
    config.readFrom(gson, json, errorLambda);
    return config;
  }
}
