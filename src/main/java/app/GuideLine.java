/*
 * Plain mutable holder for a guide line's label, label alignment, two size values, dash effect and
 * color; the no-argument constructor leaves both sizes as NaN.
 */
package app;

import android.graphics.DashPathEffect;

public final class GuideLine {
	public GuideLineStyle.Alignment alignment = GuideLineStyle.Alignment.DEFAULT;
	public float height = Float.NaN;
	public String label;
	public DashPathEffect pathEffect = null;
	public float width = Float.NaN;
	public int color = 1122867;

	public GuideLine() {
	}

	public GuideLine(String label, GuideLineStyle.Alignment labelAlign, float lineWidth, float dashLength, DashPathEffect dashPathEffect, int color) {
		GuideLineStyle.Alignment default1 = GuideLineStyle.Alignment.DEFAULT;
		this.label = label;
		this.alignment = labelAlign;
		this.width = lineWidth;
		// The dash length argument is stored in the height field.
		this.height = dashLength;
		this.pathEffect = dashPathEffect;
		this.color = color;
	}
}
