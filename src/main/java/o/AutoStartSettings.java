package o;

public final class AutoStartSettings {

    /**
     * Returns the current auto start value.
     *
     * @return  the autoStart value
     */
    public static boolean autoStart() {
        return SettingsStore.instance.autoStart();
    }

}
