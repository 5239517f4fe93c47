/*
 * Listens for checked-state changes on one list row and forwards each change, with that row's item
 * and position, to a static handler on the adapter.
 */
package app;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final CheckableItem item;
    public final CheckableItemAdapter adapter;

    public ItemCheckedListener(CheckableItem item, int position, CheckableItemAdapter adapter) {
        this.item = item;
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The item and position were captured at construction, so the adapter learns which row
        // changed.
        CheckableItemAdapter.onItemCheckedChanged(this.item, this.position, this.adapter, isChecked);
    }
}
