/*
 * Converts LoanSimulatorModel to and from JSON by letting the model do the work. write passes the
 * output and a field-name writer to the model, and read fills a fresh model using a field-name
 * reader. Null maps to a JSON null in both directions.
 */
package o;

import domain.FieldNameWriter;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel;

public final class LoanSimulatorAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader errorLambda;
    private FieldNameWriter errorIdentifier;

    public LoanSimulatorAdapter(Gson gson, FieldNameReader errorLambda, FieldNameWriter errorIdentifier) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(JsonOutput output, Object obj) throws IOException {
        if (obj == null) {
            output.nullValue();
            return;
        }
        // An object of any other type fails here with ClassCastException.
        LoanSimulatorModel loanSimulatorModel = (LoanSimulatorModel) obj;
        Gson gson = this.gson;
        loanSimulatorModel.writeJson(output, this.errorIdentifier);
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        // The null token must be consumed before returning, or the input stays positioned on it.
        if (input.peek() == JsonTokenKind.NULL) {
            input.nextNull();
            return null;
        }
        LoanSimulatorModel loanSimulatorModel = new LoanSimulatorModel();
        Gson gson = this.gson;
        loanSimulatorModel.readJson(input, this.errorLambda);
        return loanSimulatorModel;
    }
}
