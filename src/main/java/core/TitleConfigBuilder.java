/*
 * Chainable builder for TitleConfig; each setter returns a builder.
 */
package core;

public abstract class TitleConfigBuilder {
    public abstract TitleConfig build();

    public abstract TitleConfigBuilder withSize(int size);

    public abstract TitleConfigBuilder withFlag(boolean flag);
}
