package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The binding adapters that the generated bindings of package o call to prepare their lists. */
public final class ListAdapters {
    private ListAdapters() {
    }

    /** Lays the list out as a vertical linear list, unless the layout already gave it a layout manager. */
    public static void setUp(RecyclerView list) {
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
    }
}
