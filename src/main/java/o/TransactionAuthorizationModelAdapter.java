/*
 * Reads and writes TransactionAuthorizationModel through the project's own JsonValueAdapter, with
 * JsonInput and JsonOutput in place of Gson streams. The model serializes itself and gets the Gson
 * instance and the injected field reader or writer, so it can handle nested values. JSON null maps
 * to Java null in both directions.
 */
package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel;

public final class TransactionAuthorizationModelAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonFieldReader errorLambda;
    private JsonFieldWriter errorHandler;

    /**
     * The reader handles incoming fields and the writer handles outgoing ones; both are kept for
     * the adapter's lifetime.
     */
    public TransactionAuthorizationModelAdapter(Gson gson, JsonFieldReader fieldReader, JsonFieldWriter fieldWriter) {
        this.gson = gson;
        this.errorLambda = fieldReader;
        this.errorHandler = fieldWriter;
    }

    @Override  // o.JsonValueAdapter
    public void writeValue(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        // The cast assumes the adapter is registered only for TransactionAuthorizationModel; any
        // other type throws ClassCastException.
        TransactionAuthorizationModel model = (TransactionAuthorizationModel) value;
        model.writeJson(gson, out, errorHandler);
    }

    @Override  // o.JsonValueAdapter
    public Object readValue(JsonInput in) throws IOException {
        // A NULL token is consumed explicitly so the input moves past it before null is returned.
        if (in.peekToken() == JsonTokenKind.NULL) {
            in.consumeNull();
            return null;
        }
        // Each read fills a new model from the stream using the same Gson instance and the field
        // reader.
        TransactionAuthorizationModel model = new TransactionAuthorizationModel();
        model.readJson(gson, in, errorLambda);
        return model;
    }
}
