/*
 * Subclassing TypeToken captures the full Map<String, PagoStatusLabelStyle> type, including its
 * type arguments, for Gson.
 */
package o;

import app.pago.ui.config.models.PagoStatusLabelStyle;
import java.util.Map;

public final class StatusLabelStyleMap extends com.google.gson.reflect.TypeToken<Map<String, PagoStatusLabelStyle>> {
}
