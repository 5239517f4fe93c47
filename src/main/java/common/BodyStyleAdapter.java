/*
 * Converts PagoBillsSyncStatusBodyStyle values to and from numeric ids on JSON streams. Reading
 * ids goes through an EnumIdReader and writing ids goes through an EnumIdWriter; a null value is
 * written as JSON null.
 */
package common;

import app.pago.ui.config.models.PagoBillsSyncStatusBodyStyle;
import com.google.gson.Gson;

import java.io.IOException;

public final class BodyStyleAdapter extends ValueAdapter implements AdapterMarker {
    private Gson gson;
    private EnumIdReader errorHandler;
    private EnumIdWriter identifier;

    public BodyStyleAdapter(Gson gson, EnumIdReader errorHandler, EnumIdWriter identifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.identifier = identifier;
    }

    @Override
    public void writeValue(JsonOutput nfcClassified, Object obj) throws IOException {
        if (obj == null) {
            nfcClassified.writeNull();
        } else {
            // REGULAR is written as id 70 and CARD as 82; any other non-null object is written as
            // -1.
            this.identifier.writeId(nfcClassified, obj == PagoBillsSyncStatusBodyStyle.REGULAR ? 70 : obj == PagoBillsSyncStatusBodyStyle.CARD ? 82 : -1);
        }
    }

    @Override
    public Object readValue(JsonInput nfcClassified) throws IOException {
        int read = this.errorHandler.readId(nfcClassified);
        PagoBillsSyncStatusBodyStyle selectedForm = null;
        // Id 67 yields REGULAR and id 403 yields CARD; any other id leaves the result null.
        if (read != 67) {
            if (read == 403) {
                selectedForm = PagoBillsSyncStatusBodyStyle.CARD;
            }
        } else {
            selectedForm = PagoBillsSyncStatusBodyStyle.REGULAR;
        }
        return selectedForm;
    }
}
