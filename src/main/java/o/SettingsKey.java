package o;

/**
 * A model that o/JsonListConverter.java stores as a JSON list (through Gson, {@link SettingsListType}). No file reads
 * a field of it, so it has none.
 */
public class SettingsKey {
}
