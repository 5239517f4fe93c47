package o;

/**
 * One link of the list that {@link ValueChain} builds: the value it holds and the next link
 * ({@code null} at the tail).
 */
final class ChainNode {
    Object value;
    ChainNode write;

    ChainNode() {
    }
}
