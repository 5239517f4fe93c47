package o;

public final class PresetFactory {

    /**
     * A pre-defined configuration preset.
     *
     * @return  Saas configuration with an empty application id and beacon url
     */
    public static Configuration hybridAppPreset() {
        return new BasicConfiguration("", "")
                .build();
    }
}
