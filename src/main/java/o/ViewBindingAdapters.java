package o;

import android.view.View;

/** The binding adapters that the generated bindings of package o call to show, hide and enable their views. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** setVisible under the name some bindings call. */
    public static void read(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view, or hides it keeping its space (INVISIBLE). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
