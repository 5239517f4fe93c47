/*
 * Converts ToolbarAction values to and from numeric ids, as a JsonAdapter and ActionCodec. write
 * sends the code through ActionIdWriter and read gets an id from ActionIdMapper. Writing uses 102
 * for FREEMIUM and 233 for SETTINGS, while reading maps 423 to FREEMIUM and 336 to SETTINGS.
 */
package o;

import app.pago.ui.config.models.ToolbarAction;

import com.google.gson.Gson;

import java.io.IOException;

public final class ToolbarActionAdapter extends JsonAdapter implements ActionCodec
{
    private Gson gson;
    private ActionIdMapper mapper;
    private ActionIdWriter idWriter;
    
    public ToolbarActionAdapter(final Gson gson, final ActionIdMapper mapper, final ActionIdWriter idWriter) {
        this.gson = gson;
        this.mapper = mapper;
        this.idWriter = idWriter;
    }
    
    // Each action is written as a numeric code; unknown actions become -1.
    @Override
    public final void write(final ActionWriter actionWriter, final Object toolbarAction) throws IOException {
        // A null action is written as a null value, not as a code, so it stays apart from the -1
        // used for unknown actions.
        if (toolbarAction == null) {
            actionWriter.writeNull();
            return;
        }
        int code;
        // Actions are compared by identity, which matches enum constants.
        if (toolbarAction == ToolbarAction.FREEMIUM) {
            code = 102;
        }
        else if (toolbarAction == ToolbarAction.SETTINGS) {
            code = 233;
        }
        else {
            code = -1;
        }
        this.idWriter.writeId(actionWriter, code);
    }
    
    @Override
    public final Object read(final ActionReader actionReader) throws IOException {
        // Any id other than 423 or 336 reads as null rather than throwing.
        switch (this.mapper.toId(actionReader)) {
            default: {
                return null;
            }
            case 423: {
                return ToolbarAction.FREEMIUM;
            }
            case 336: {
                return ToolbarAction.SETTINGS;
            }
        }
    }
}
