/*
 * Serves as a window insets listener for a SearchView. It keeps the margin params and the two ints
 * given at construction, passes them with each incoming insets object to SearchView.bqX_, and
 * returns that call's result. The view argument goes unused.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements WindowInsetsListener {
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startValue;
    public final int endValue;

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.bqX_(this.marginParams, this.startValue, this.endValue, windowInsetsCompat);
    }

    public SearchViewInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.marginParams = marginLayoutParams;
        this.startValue = i;
        this.endValue = i2;
    }
}
