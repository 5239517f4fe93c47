/*
 * Immutable holder of three Integer values, any of which may be null. The values are set once by
 * the constructor and returned by component1, component2 and component3 in constructor order.
 */
package o;

final class IntTriple {
    private final Integer first;
    private final Integer second;
    private final Integer third;

    public IntTriple(final Integer first, final Integer second, final Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Integer component2() {
        return this.second;
    }

    public final Integer component1() {
        return this.first;
    }

    public final Integer component3() {
        return this.third;
    }
}
