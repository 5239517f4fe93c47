/*
 * JSON adapter for LanguageData. Reading returns null for a JSON null token; otherwise it creates
 * a LanguageData and lets that object fill itself from the input, using the Gson instance and the
 * read context. Writing emits null for a null value and otherwise delegates to the object with the
 * write context.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;

public final class LanguageDataJsonAdapter extends JsonAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext errorHandler;
    private JsonWriteContext errorReporter;

    @Override
    public Object read(JsonInput input) throws IOException {
        com.crowdin.platform.data.model.LanguageData languageData;
        if (input.peek() == JsonTokenType.NULL) {
            // The null token is consumed so the reader moves past it.
            input.readNull();
            languageData = null;
        } else {
            languageData = new com.crowdin.platform.data.model.LanguageData();
            // The fresh object reads its own fields from the current reader position.
            languageData.ActivityViewModelLazyKt(this.gson, input, this.errorHandler);
        }
        return languageData;
    }

    @Override
    public void write(JsonOutput output, Object value) throws IOException {
        if (value == null) {
            output.writeNull();
        } else {
            ((com.crowdin.platform.data.model.LanguageData) value).IconCompatParcelizer(this.gson, output, this.errorReporter);
        }
    }

    /**
     * The Gson instance and both contexts are kept for every read and write call.
     */
    public LanguageDataJsonAdapter(Gson gson, JsonReadContext errorHandler, JsonWriteContext errorReporter) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.errorReporter = errorReporter;
    }
}
