package o;

/** The card that CardSelectionListener is told of; its callers only pass it on. */
public interface SelectableCard {
}
