/*
 * Contract for a store of CalligraphyTypefaceSpan items: getItems exposes them as LiveData of a
 * list, addItem takes one item, and update takes three strings.
 */
package o;

public interface pullFontPathFromTextAppearance extends _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_KeyModule<CalligraphyTypefaceSpan> {
   androidx.lifecycle.LiveData<java.util.List<CalligraphyTypefaceSpan>> getItems();

   void addItem(CalligraphyTypefaceSpan item);

   void update(String first, String second, String third);
}
