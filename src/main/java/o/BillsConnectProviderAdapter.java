/*
 * Converts PagoBillsConnectProvider values to and from JSON by handing the stream to the
 * provider's own write and readFrom methods. A null value is written as a JSON null, and a JSON
 * null reads back as null.
 */
package o;

import common.ErrorHandler;
import domain.JsonTokenKind;

import app.pago.ui.config.models.PagoBillsConnectProvider;

import com.google.gson.Gson;

import java.io.IOException;

public final class BillsConnectProviderAdapter extends JsonValueAdapter implements GeneratedAdapter
{
    private AdapterFactory factory;
    private Gson gson;
    private ErrorHandler errorHandler;
    
    public BillsConnectProviderAdapter(final Gson gson, final AdapterFactory factory, final ErrorHandler errorHandler) {
        this.gson = gson;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }
    
    @Override
    public void writeValue(final JsonOutput output, final Object value) throws IOException {
        if (value == null) {
            output.writeNull();
            return;
        }
        final PagoBillsConnectProvider pagoBillsConnectProvider = (PagoBillsConnectProvider)value;
        final Gson gson = this.gson;
        pagoBillsConnectProvider.write(output, this.errorHandler);
    }
    
    @Override
    public PagoBillsConnectProvider readValue(final JsonInput input) throws IOException {
        PagoBillsConnectProvider pagoBillsConnectProvider = null;
        // The null token must be consumed with skipNull so the reader moves past it; otherwise the
        // next read would see the same token again.
        if (input.peek() == JsonTokenKind.NULL) {
            input.skipNull();
            return pagoBillsConnectProvider;
        }
        pagoBillsConnectProvider = new PagoBillsConnectProvider();
        final Gson gson = this.gson;
        // Reading passes the adapter factory, while writing passes the error handler; both come
        // from the constructor.
        pagoBillsConnectProvider.readFrom(input, this.factory);
        return pagoBillsConnectProvider;
    }
}
