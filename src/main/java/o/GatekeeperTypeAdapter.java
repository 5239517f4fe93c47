/*
 * Converts gatekeeper config objects to and from JSON for a Gson-based layer, and maps null to a
 * JSON null in both directions. The field work is delegated to the model's own write and read
 * methods. Output gets the writer context, and input gets the Gson instance plus the reader
 * context.
 */
package o;

import domain.TokenType;

import app.pago.ui.config.models.PagoGatekeeper;
import com.google.gson.Gson;

import java.io.IOException;

public final class GatekeeperTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private WriterContext writerContext;
    private Gson gson;
    private ReaderContext typeSource;

    public GatekeeperTypeAdapter(Gson gson, ReaderContext readerContext, WriterContext writerContext) {
        this.gson = gson;
        this.typeSource = readerContext;
        this.writerContext = writerContext;
    }

    @Override
    public void write(JsonSink writer, Object obj) throws IOException {
        if (obj == null) {
            writer.writeNull();
            return;
        }
        // Any object of another type fails here with a ClassCastException.
        PagoGatekeeper pagoGatekeeper = (PagoGatekeeper) obj;
        Gson gson2 = this.gson;
        // Unlike read, the model's write receives only the writer context and not the Gson
        // instance.
        pagoGatekeeper.write(writer, this.writerContext);
    }

    @Override
    public Object read(JsonSource reader) throws IOException {
        PagoGatekeeper pagoGatekeeper;
        // Peeking first lets a null token be consumed and null returned, rather than building an
        // empty object.
        if (reader.peekToken() == TokenType.NULL) {
            reader.consumeNull();
            pagoGatekeeper = null;
        } else {
            pagoGatekeeper = new PagoGatekeeper();
            pagoGatekeeper.read(this.gson, reader, this.typeSource);
        }
        return pagoGatekeeper;
    }
}
