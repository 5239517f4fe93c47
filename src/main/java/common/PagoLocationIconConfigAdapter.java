/*
 * Converts PagoLocationIconConfig objects to and from a token stream. Null is handled here, and
 * every other value is passed to the config object's own read or write method. Reading gets the
 * stored Gson and the ReadKeyMap, and writing gets the Gson and the WriteKeyMap.
 */
package common;

import app.pago.ui.config.models.PagoLocationIconConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoLocationIconConfigAdapter extends ValueAdapter implements AdapterContract {
    private Gson gson;
    private ReadKeyMap factory;
    private WriteKeyMap errorHandler;

    @Override
    public void write(TokenWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            ((PagoLocationIconConfig) obj).write(this.gson, writer, this.errorHandler);
        }
    }

    public PagoLocationIconConfigAdapter(Gson gson, ReadKeyMap factory, WriteKeyMap errorHandler) {
        this.gson = gson;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object read(TokenReader reader) throws IOException {
        // A null token is consumed before null is returned, so the reader moves past it.
        if (reader.peek() == TokenType.NULL) {
            reader.nextNull();
            return null;
        }
        // An empty config is created and then fills itself from the reader.
        PagoLocationIconConfig pagoLocationIconConfig = new PagoLocationIconConfig();
        pagoLocationIconConfig.read(this.gson, reader, this.factory);
        return pagoLocationIconConfig;
    }
}
