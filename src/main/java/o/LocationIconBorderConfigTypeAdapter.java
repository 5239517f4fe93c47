/*
 * Converts location icon border config objects to and from JSON for a Gson-based layer, and maps
 * null to a JSON null in both directions. The field work is delegated to the model's own methods.
 * Both read and write receive the Gson instance, together with the reader context or the writer
 * context.
 */
package o;

import domain.TokenType;

import app.pago.ui.config.models.PagoLocationIconBorderConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class LocationIconBorderConfigTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private WriterContext writerContext;
    private ReaderContext delegateSource;
    private Gson gson;

    public LocationIconBorderConfigTypeAdapter(Gson gson, ReaderContext readerContext, WriterContext writerContext) {
        this.gson = gson;
        this.delegateSource = readerContext;
        this.writerContext = writerContext;
    }

    @Override
    public void write(JsonSink writer, Object obj) throws IOException {
        // A null object becomes a JSON null. Anything else is cast, which throws for other types,
        // and written by the model itself.
        if (obj == null) {
            writer.writeNull();
            return;
        }
        ((PagoLocationIconBorderConfig) obj).write(this.gson, writer, this.writerContext);
    }

    @Override
    public Object read(JsonSource reader) throws IOException {
        PagoLocationIconBorderConfig pagoLocationIconBorderConfig;
        // A null token is consumed and returns null, so no empty model is created for it.
        if (reader.peekToken() == TokenType.NULL) {
            reader.consumeNull();
            pagoLocationIconBorderConfig = null;
        } else {
            // A fresh instance is filled in place by its read method and then returned.
            pagoLocationIconBorderConfig = new PagoLocationIconBorderConfig();
            pagoLocationIconBorderConfig.read(this.gson, reader, this.delegateSource);
        }
        return pagoLocationIconBorderConfig;
    }
}
