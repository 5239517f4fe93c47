/*
 * Collects a title, size and flag through setters that return the builder for chaining, then build
 * turns them into a TitleConfig; any value never set stays null, 0 or false.
 */
package core;

/** The builder of {@link TitleConfig}: it holds the values set on it and makes the config from them. */
final class TitleConfigBuilderImpl extends TitleConfigBuilder {
    private String title;
    private int size;
    private boolean flag;

    TitleConfigBuilderImpl withTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public TitleConfigBuilder withSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public TitleConfigBuilder withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public TitleConfig build() {
        // Copying into locals fixes the config's values at build time: withSize(12), build, then
        // withSize(14) leaves the first config at 12.
        final String title = this.title;
        final int size = this.size;
        // The flag is what the config reports as isValid.
        final boolean valid = this.flag;
        return new TitleConfig() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public int getSize() {
                return size;
            }

            @Override
            public boolean isValid() {
                return valid;
            }
        };
    }
}
