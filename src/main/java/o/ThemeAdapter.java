/*
 * Gson-style converter for PagoTheme values. Writing hands the theme, Gson and the writer to the
 * theme's own write method. Reading creates an empty theme and fills it through its read method
 * with the reader. In both directions a JSON null stands for a null theme.
 */
package o;

import app.pago.ui.config.models.PagoTheme;

import com.google.gson.Gson;

import java.io.IOException;

public final class ThemeAdapter extends ConverterBase implements JsonConverter {

    private Gson gson;
    private JsonFieldReader factory;
    private JsonFieldWriter errorHandler;

    public ThemeAdapter(Gson gson, JsonFieldReader factory, JsonFieldWriter errorHandler) {
        this.gson = gson;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        // A null value is written as JSON null rather than passed on for a cast.
        if (value == null) {
            out.writeNull();
        } else {
            ((PagoTheme) value).write(gson, out, errorHandler);
        }
    }

    @Override
    public Object read(JsonInput in) throws IOException {
        PagoTheme instance;
        // The null token is consumed before returning, so the input stays on the next token.
        if (in.peek() == JsonTokenType.NULL) {
            in.readNull();
            return null;
        }
        instance = new PagoTheme();
        instance.read(gson, in, factory);
        return instance;
    }
}
