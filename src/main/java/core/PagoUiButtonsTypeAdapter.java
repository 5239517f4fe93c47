/*
 * Gson type adapter for PagoUiButtons that handles JSON null itself in both directions. For
 * non-null values it hands the field work to the model's own write and read methods. Writing
 * passes the Gson instance and the field namer, and reading passes the Gson instance and the
 * constructor factory.
 */
package core;

import app.pago.ui.config.models.PagoUiButtons;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoUiButtonsTypeAdapter extends TypeAdapterBase implements ValueAdapter {
    private Gson gson;
    private ConstructorFactory callback;
    private FieldNamer identifier;

    public PagoUiButtonsTypeAdapter(Gson gson, ConstructorFactory constructorFactory, FieldNamer fieldNamer) {
        this.gson = gson;
        this.callback = constructorFactory;
        this.identifier = fieldNamer;
    }

    @Override
    public void write(JsonOutput output, Object originalObject) throws IOException {
        if (originalObject == null) {
            output.writeNull();
        } else {
            ((PagoUiButtons)originalObject).write(this.gson, output, this.identifier);
        }
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        PagoUiButtons buttons;
        // A JSON null is consumed with skipValue so the reader moves past the token, and it yields
        // null rather than an empty PagoUiButtons.
        if (input.peek() == TokenType.NULL) {
            input.skipValue();
            buttons = null;
        } else {
            // The model is created first and then filled in place by its own read method.
            buttons = new PagoUiButtons();
            buttons.read(this.gson, input, this.callback);
        }
        return buttons;
    }
}
