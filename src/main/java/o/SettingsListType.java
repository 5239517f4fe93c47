/*
 * Gson TypeToken subclass that captures List<? extends SettingsKey> for JSON reading.
 */
package o;

import java.util.List;

public final class SettingsListType extends com.google.gson.reflect.TypeToken<List<? extends SettingsKey>> {
}
