/*
 * Keeps one shared instance that stores a single selected item, which is null until setSelected is
 * first called. Defaults.getInstance forwards to the static getInstance, so both return the same
 * object.
 */
package o;

import core.SelectedItem;

public final class SelectionHolder {
    public static final Defaults DEFAULTS = new Defaults((byte) 0);
    /**
     * Created eagerly when the class is initialized.
     */
    private static final SelectionHolder INSTANCE = new SelectionHolder();
    private SelectedItem selected;

    public final void setSelected(SelectedItem selectedp) {
        this.selected = selectedp;
    }

    public final SelectedItem getSelected() {
        return this.selected;
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }

        public final SelectionHolder getInstance() {
            return SelectionHolder.getInstance();
        }
    }

    public static final SelectionHolder getInstance() {
        return INSTANCE;
    }
}
