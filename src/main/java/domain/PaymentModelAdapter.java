/*
 * Converts PagoRcaPaymentModel values to and from JSON, with a null model written and read as a
 * JSON null. Field handling is delegated to the model's own writeJson and readJson, which receive
 * the shared Gson plus the write or read helper given at construction.
 */
package domain;

import app.pago.rca.domain.models.payment.PagoRcaPaymentModel;

import com.google.gson.Gson;

import java.io.IOException;

public final class PaymentModelAdapter extends JsonAdapterBase implements ModelAdapter {
    private JsonReadHelper errorHandler;
    private Gson gson;
    private JsonWriteHelper identifier;

    public PaymentModelAdapter(Gson gson, JsonReadHelper errorHandler, JsonWriteHelper identifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.identifier = identifier;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        ((PagoRcaPaymentModel) value).writeJson(this.gson, out, this.identifier);
    }

    @Override
    public Object read(JsonInput in) throws IOException {
        // Peeking first lets a null token be consumed by readNull instead of producing an empty
        // model.
        if (in.peek() != JsonTokenType.NULL) {
            PagoRcaPaymentModel value = new PagoRcaPaymentModel();
            value.readJson(this.gson, in, this.errorHandler);
            return value;
        }
        in.readNull();
        return null;
    }
}
