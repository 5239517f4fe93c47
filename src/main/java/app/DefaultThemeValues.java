/*
 * Singleton holding five ThemeValue objects read once from ThemeValues.Companion during class
 * initialization. Each getter returns the same cached instance on every call.
 */
package app;

public final class DefaultThemeValues {
    public static final DefaultThemeValues INSTANCE = new DefaultThemeValues();
    /**
     * If the companion returns a non-ThemeValue, the cast throws during static initialization and
     * the class fails to load.
     */
    private static final ThemeValue first = (ThemeValue) ThemeValues.Companion.first();
    private static final ThemeValue second = (ThemeValue) ThemeValues.Companion.second();
    private static final ThemeValue third = (ThemeValue) ThemeValues.Companion.third();
    private static final ThemeValue fourth = (ThemeValue) ThemeValues.Companion.fourth();
    private static final ThemeValue fifth = (ThemeValue) ThemeValues.Companion.fifth();

    private DefaultThemeValues() {
    }

    public final ThemeValue getSecond() {
        return second;
    }

    public final ThemeValue getThird() {
        return third;
    }

    public final ThemeValue getFourth() {
        return fourth;
    }

    public final ThemeValue getFirst() {
        return first;
    }

    public final ThemeValue getFifth() {
        return fifth;
    }
}
