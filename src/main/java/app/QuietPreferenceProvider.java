package app;

public final class QuietPreferenceProvider {
    public static final QuietPreferenceProvider INSTANCE = new QuietPreferenceProvider();
    private static final PreferenceLevel quiet = PreferenceLevel.QUIET;

    private QuietPreferenceProvider() {
    }

    public final PreferenceLevel preference() {
        return quiet;
    }
}
