/*
 * A Gson TypeAdapter for PagoUiSelectorConfig. It leaves field handling to the model's own
 * readJson and writeJson, passing the Gson instance plus a name resolver for reading or a name
 * writer for writing. JSON null maps to Java null in both directions.
 */
package o;

import app.pago.ui.config.models.PagoUiSelectorConfig;
import com.google.gson.Gson;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class setLeasingCompanyId extends TypeAdapter implements GeneratedJsonAdapter
{
    private Gson gson;
    private FieldNameResolver errorLambda;
    private FieldNameWriter errorIdentifier;
    
    public setLeasingCompanyId(final Gson gson, final FieldNameResolver errorLambda, final FieldNameWriter errorIdentifier) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorIdentifier = errorIdentifier;
    }
    
    @Override
    public void write(final JsonWriter writer, final Object o) throws IOException {
        // A null value is written as JSON null. Any other value is cast to PagoUiSelectorConfig
        // and throws ClassCastException if it is another type.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((PagoUiSelectorConfig)o).writeJson(this.gson, writer, this.errorIdentifier);
    }
    
    @Override
    public Object read(final JsonReader reader) throws IOException {
        PagoUiSelectorConfig config;
        // Peeking does not consume the token. A null token is therefore consumed with nextNull,
        // and any other token is left for readJson to read into a new config.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            config = null;
        }
        else {
            config = new PagoUiSelectorConfig();
            config.readJson(this.gson, reader, this.errorLambda);
        }
        return config;
    }
}
