/*
 * Holds a chart's description text, label alignment (right by default) and an optional point, with
 * the text size set to 8 dp at construction.
 */
package app;

import android.graphics.Paint;

public class ChartDescription extends ChartComponent {
    private String description = "Description Label";
    private ChartPoint person;
    private Paint.Align alignment = Paint.Align.RIGHT;

    public ChartDescription() {
        textSize = Units.dpToPx(8f);
    }

    public Paint.Align getLabelAlign() {
        return alignment;
    }

    public String getDescription() {
        return description;
    }

    public ChartPoint getPerson() {
        return person;
    }
}
