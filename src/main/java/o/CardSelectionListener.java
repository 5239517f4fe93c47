/*
 * Callback invoked with the SelectableCard that has been selected.
 */
package o;

public interface CardSelectionListener {
   void onCardSelected(SelectableCard card);
}
