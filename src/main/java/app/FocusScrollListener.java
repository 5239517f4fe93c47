/*
 * Forwards focus changes to FormHandler.scrollToProviderDelayedFor, together with the index,
 * provider and scroll view captured at construction. It also passes whether the view gained focus,
 * so both gains and losses are forwarded.
 */
package app;

import android.view.View;
import android.widget.ScrollView;

public final class FocusScrollListener implements View.OnFocusChangeListener {
    public final int index;
    public final DataProvider provider;
    public final ScrollView scrollView;

    public FocusScrollListener(int i, DataProvider provider, ScrollView scrollView) {
        this.index = i;
        this.provider = provider;
        this.scrollView = scrollView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FormHandler.scrollToProviderDelayedFor(this.index, this.provider, this.scrollView, z);
    }
}
