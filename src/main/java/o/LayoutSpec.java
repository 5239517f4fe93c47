package o;

/** A size rule of a layout, named by its symbol ("wrap", "spread"); one class serves every LayoutType kind. */
final class LayoutSpec implements LayoutType.Spread {
    private final String symbol;

    LayoutSpec(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LayoutSpec && this.symbol.equals(((LayoutSpec) other).symbol);
    }

    @Override
    public final int hashCode() {
        return this.symbol.hashCode();
    }

    @Override
    public final String toString() {
        return this.symbol;
    }
}
