/*
 * Abstract title config; create returns a builder preset with the title, flag true and size 1,
 * which callers may change before build.
 */
package core;

public abstract class TitleConfig {
    public abstract String getTitle();

    public abstract int getSize();

    public abstract boolean isValid();

    public static TitleConfigBuilder create(String title) {
        TitleConfigBuilderImpl builder = new TitleConfigBuilderImpl();
        builder.withTitle(title);
        builder.withFlag(true);
        builder.withSize(1);
        return builder;
    }
}
