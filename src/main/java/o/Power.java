/*
 * Gson TypeToken subclass whose generic superclass records the type List<ToolbarAction>, so it can
 * be looked up at runtime.
 */
package o;

import java.util.List;

import app.pago.ui.config.models.ToolbarAction;

public final class Power extends com.google.gson.reflect.TypeToken<List<ToolbarAction>> {
}
