/*
 * Gson TypeToken subclass that captures List<? extends SelectAccountBinds> for JSON reading.
 */
package o;

import java.util.List;

public final class SelectAccountListType extends com.google.gson.reflect.TypeToken<List<? extends SelectAccountBinds>> {
}
