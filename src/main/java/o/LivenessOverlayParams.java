/*
 * Holds the drawing settings for one text overlay (text, font, size, alignment, colours, spacing,
 * stroke, bold flag and two anchor points) in public fields, set either one by one or all at once
 * through assignFields. Its hash mixes only a subset of those fields.
 */
package o;

import android.graphics.PointF;

public final class LivenessOverlayParams {

	public enum Alignment {
		LEFT_ALIGN, RIGHT_ALIGN, CENTER
	}

	public String text;
	public String fontName;
	public float fontSize;
	public Alignment alignment;
	public int colorIndex;
	public float letterSpacing;
	public float strokeWidth;
	public int primaryColor;
	public int secondaryColor;
	public float lineSpacing;
	public boolean isBold;
	public PointF anchorA;
	public PointF anchorB;

	public LivenessOverlayParams(String str, String str2, float fontSize, Alignment alignment, int i2, float f, float f2,
			int i3, int i4, float f3, boolean z, PointF pointF, PointF pointF2) {
		// Both construction paths go through assignFields, so the fields are filled in the same
		// way and in the same parameter order.
		assignFields(str, str2, fontSize, alignment, i2, f, f2, i3, i4, f3, z, pointF, pointF2);
	}

	public LivenessOverlayParams() {
	}

	public void assignFields(String text, String font, float fontSize, Alignment alignment, int colorIndex,
			float letterSpacing, float strokeWidth,
			int primaryColor, int secondaryColor, float lineSpacing, boolean isBold, PointF anchorA,
			PointF anchorB) {
		// References are stored as given, so the caller's PointF anchors are shared, and changing
		// them later also changes this object.
		this.text = text;
		fontName = font;
		this.fontSize = fontSize;
		this.alignment = alignment;
		this.colorIndex = colorIndex;
		this.letterSpacing = letterSpacing;
		this.strokeWidth = strokeWidth;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.lineSpacing = lineSpacing;
		this.isBold = isBold;
		this.anchorA = anchorA;
		this.anchorB = anchorB;
	}

	@Override
	public int hashCode() {
		// Only text, fontName, fontSize, alignment, colorIndex, letterSpacing and primaryColor
		// feed the hash, and text, fontName and alignment must be non-null. fontSize is added in
		// float arithmetic before the int cast; for example, with both string hashes at 0 and
		// fontSize 12.5 the result is (int) 12.5 = 12, then 12 * 31 plus the alignment ordinal.
		int result = (int) ((text.hashCode() * 31 + fontName.hashCode()) * 31 + fontSize) * 31
				+ alignment.ordinal();
		result = result * 31 + colorIndex;
		// The float's raw bits are widened to a long and its upper half is folded into the lower
		// half before being added.
		long l = Float.floatToRawIntBits(letterSpacing);
		result = result * 31 + (int) (l ^ l >>> 32);
		return result * 31 + primaryColor;
	}
}
