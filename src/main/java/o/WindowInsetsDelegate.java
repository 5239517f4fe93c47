/*
 * Forwards each insets callback to the SearchView it holds, passing on the insets and the initial
 * padding and returning whatever that view computes.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class WindowInsetsDelegate implements WindowInsetsUtils.InsetsListener {
    public final SearchView searchView;

    /**
     * Stores the given SearchView; every later callback goes to it.
     */
    public WindowInsetsDelegate(SearchView performHideClick) {
        searchView = performHideClick;
    }

    @Override // internal.WindowInsetsUtils.InsetsListener
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, WindowInsetsUtils.InitialPadding initialPadding) {
        // The view argument is not passed on.
        return searchView.IconCompatParcelizer(windowInsetsCompat, initialPadding);
    }
}
