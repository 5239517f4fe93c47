/*
 * Contract for a view that hides the keyboard, draws dividers of a given color in a RecyclerView
 * and shows input fields inside a ScrollView. DefaultImpls supplies static helpers that call these
 * methods with null and 0 in place of the omitted arguments.
 */
package o;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.pago.ui.config.models.PagoColor;

public interface ItemListView {
    void hideKeyboard(final View p0);

    void setDividerItemDecoration(final RecyclerView p0, final PagoColor p1, final int p2);

    void showItems(final List<? extends ui.InputFieldView> p0, final ScrollView p1, final int p2);

    public final class DefaultImpls {
        public static void hideKeyboardDefault(final ItemListView itemListView) {
            itemListView.hideKeyboard(null);
        }

        public static void setDividerItemDecorationDefault(final ItemListView itemListView, final RecyclerView recyclerView) {
            itemListView.setDividerItemDecoration(recyclerView, null, 0);
        }

        public static void showItemsDefault(final ItemListView itemListView, final List list, final ScrollView scrollView) {
            itemListView.showItems(list, scrollView, 0);
        }
    }
}
