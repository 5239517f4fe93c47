package common;

/** The platform part of a span style; it holds no settings of its own. */
public final class BaseStyle {
    @Override
    public boolean equals(Object other) {
        return other instanceof BaseStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
