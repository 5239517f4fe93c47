package o;

/**
 * Joins ResultSource and TickListener and adds no members of its own.
 */
public interface ResultHolder<E> extends ResultSource<E>, TickListener {
}
