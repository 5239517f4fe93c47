/*
 * Gson TypeAdapter for PagoSliderConfig that hands the field work to the config's own writeJson
 * and readJson methods and handles JSON null itself. Writing passes the FieldNameWriter and
 * reading passes the FieldNameResolver; both are given at construction along with the Gson
 * instance.
 */
package o;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoSliderConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Because TypeAdapter is raw, values arrive as Object and are cast to PagoSliderConfig.
 */
public final class PagoSliderConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
  private Gson gson;
  private FieldNameResolver errorLambda;
  private FieldNameWriter identifier;

  public PagoSliderConfigAdapter(Gson gson, FieldNameResolver lambda0, FieldNameWriter identifyError) {
    this.gson = gson;
    this.errorLambda = lambda0;
    this.identifier = identifyError;
  }

  @Override
  public void write(JsonWriter writer, Object value) throws IOException {
    // Null is written as JSON null instead of being passed to writeJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    ((PagoSliderConfig) value).writeJson(gson, writer, identifier);
  }

  @Override
  public Object read(JsonReader json) throws IOException {
    // Peeking first lets a null token be consumed with nextNull, so the reader moves past it
    // before returning.
    if (json.peek() == JsonToken.NULL) {
      json.nextNull();
      return null;
    }
    // A fresh config for each read, filled by readJson using errorLambda.
    PagoSliderConfig config = new PagoSliderConfig();
    config.readJson(gson, json, errorLambda);
    return config;
  }
}
