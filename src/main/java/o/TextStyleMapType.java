/*
 * Gson type token that captures Map<String, PagoTextStyle>, keeping both generic types available
 * when parsing JSON.
 */
package o;

import java.util.Map;

import app.pago.ui.config.models.PagoTextStyle;

public final class TextStyleMapType extends com.google.gson.reflect.TypeToken<Map<String, PagoTextStyle>> {
}
