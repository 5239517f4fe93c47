/*
 * Stores one accent color for an entry-backed series. It starts at a fixed RGB default, setColor
 * replaces it, and getAccentColor returns the current value.
 */
package app;

import android.graphics.Color;

public abstract class AccentDataSeries<T extends ChartEntry> extends EntryDataSeries<T>
        implements AccentColorSeries<T> {
    protected int color = Color.rgb(255, 187, 115);

    public AccentDataSeries(java.util.List<T> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getAccentColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
