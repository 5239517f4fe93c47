package app;

import android.view.View;

/** The binding adapter of the views that only apply when the user has cards. */
public final class CardsBindingAdapters {
    private CardsBindingAdapters() {
    }

    /** Shows the view when the user has cards, hides it when not or when that is not known yet. */
    public static void setHasCards(View view, Boolean hasCards) {
        view.setVisibility(Boolean.TRUE.equals(hasCards) ? View.VISIBLE : View.GONE);
    }
}
