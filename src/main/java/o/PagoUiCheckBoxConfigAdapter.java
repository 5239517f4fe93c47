/*
 * Gson type adapter for the check box config that leaves the field work to the model itself.
 * Writing delegates to the model's write method with the field-name writer. Reading creates an
 * empty model and lets it fill itself using the field-name resolver.
 */
package o;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoUiCheckBoxConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PagoUiCheckBoxConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {

  private Gson gson;
  private FieldNameResolver handler;
  private FieldNameWriter errorIdentifier;

  public PagoUiCheckBoxConfigAdapter(Gson gson, FieldNameResolver handler, FieldNameWriter errorIdentifier) {
    this.gson = gson;
    this.handler = handler;
    this.errorIdentifier = errorIdentifier;
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    // A null value becomes a JSON null and never reaches the cast to the model type.
    if (value == null) {
        out.nullValue();
    } else {
        ((PagoUiCheckBoxConfig) value).write(gson, out, errorIdentifier);
    }
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    PagoUiCheckBoxConfig pagoUiCheckBoxConfig;
    // The JSON null is consumed so the reader advances past it, and null is returned rather than
    // an empty config.
    if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        pagoUiCheckBoxConfig = null;
    } else {
        pagoUiCheckBoxConfig = new PagoUiCheckBoxConfig();
        pagoUiCheckBoxConfig.read(gson, reader, handler);
    }
    return pagoUiCheckBoxConfig;
  }

}
