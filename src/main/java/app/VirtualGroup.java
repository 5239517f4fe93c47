/*
 * Helper widget that keeps padding, a measured size and a solver-callback flag, and measures its
 * widgets through the measurer of its parent container. Start and end padding are turned into left
 * and right by resolvePadding, and the getters return those resolved values.
 */
package app;

import java.util.HashSet;

public class VirtualGroup
extends WidgetHelper {
	private int paddingTop = 0;
	private int paddingBottom = 0;
	private int paddingLeft = 0;
	private int paddingRight = 0;
	private int paddingStart = 0;
	private int paddingEnd = 0;
	/**
	 * These resolved values are what getPaddingLeft and getPaddingRight return; the left, right
	 * and start setters and resolvePadding write them.
	 */
	private int resolvedPaddingLeft = 0;
	private int resolvedPaddingRight = 0;
	private boolean needsSolverCallback = false;
	private int measuredWidth = 0;
	private int measuredHeight = 0;
	/**
	 * One request object is reused for every measure call, so each call overwrites it and results
	 * must be read straight after measuring.
	 */
	protected MeasureSupport.MeasureRequest measureRequest = new MeasureSupport.MeasureRequest();
	MeasureSupport.WidgetMeasurer measurer = null;

	@Override
	public void refresh() {
		captureWidgets();
	}

	/**
	 * Marks each non-null entry among the first widgetCount widgets as captured.
	 */
	public void captureWidgets() {
		for (int i = 0; i < widgetCount; ++i) {
			LayoutWidget u = widgets[i];
			if (u == null) continue;
			u.markCaptured();
		}
	}

	/**
	 * Returns false without measuring anything when there is no parent or the parent supplies no
	 * measurer; the parent is cast to WidgetContainer.
	 */
	protected boolean measureChildren() {
		MeasureSupport.WidgetMeasurer lcm = null;
		if (parent != null) {
			lcm = ((WidgetContainer)parent).getMeasurer();
		}
		if (lcm == null) {
			return false;
		}
		for (int i = 0; i < widgetCount; ++i) {
			LayoutWidget u = widgets[i];
			if (u == null || u instanceof GuideWidget) continue;
			LayoutWidget.SizeBehavior horizontalBehavior = u.getSizeBehavior(0);
			LayoutWidget.SizeBehavior verticalBehavior = u.getSizeBehavior(1);
			// Widgets set to MATCH_CONSTRAINT on both axes, with neither default equal to 1, are
			// left unmeasured.
			if (horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT && u.matchConstraintDefaultWidth != 1 && verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT && u.matchConstraintDefaultHeight != 1) continue;
			// Any remaining MATCH_CONSTRAINT axis is measured as WRAP_CONTENT, with the widget's
			// current size passed as the dimension.
			if (horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
				horizontalBehavior = LayoutWidget.SizeBehavior.WRAP_CONTENT;
			}
			if (verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
				verticalBehavior = LayoutWidget.SizeBehavior.WRAP_CONTENT;
			}
			this.measureRequest.horizontalBehavior = horizontalBehavior;
			this.measureRequest.verticalBehavior = verticalBehavior;
			this.measureRequest.horizontalDimension = u.getWidth();
			this.measureRequest.verticalDimension = u.getHeight();
			lcm.measure(u, this.measureRequest);
			u.setWidth(this.measureRequest.measuredWidth);
			u.setHeight(this.measureRequest.measuredHeight);
			// Only size and has-baseline are copied here; the baseline distance is set only in
			// measureWidget.
			u.setHasBaseline(this.measureRequest.measuredHasBaseline);
		}
		return true;
	}


	protected void measureWidget(LayoutWidget widget, LayoutWidget.SizeBehavior horizontalBehavior, int widthConstraint, LayoutWidget.SizeBehavior verticalBehavior, int heightConstraint) {
		// The measurer is looked up from the parent on the first call and then reused.
		while (this.measurer == null && this.getParent() != null) {
			this.measurer = ((WidgetContainer)this.getParent()).getMeasurer();
		}
		this.measureRequest.horizontalBehavior = horizontalBehavior;
		this.measureRequest.verticalBehavior = verticalBehavior;
		this.measureRequest.horizontalDimension = widthConstraint;
		this.measureRequest.verticalDimension = heightConstraint;
		this.measurer.measure(widget, this.measureRequest);
		widget.setWidth(this.measureRequest.measuredWidth);
		widget.setHeight(this.measureRequest.measuredHeight);
		widget.setBaselineDistance(this.measureRequest.measuredBaseline);
		widget.setHasBaseline(this.measureRequest.measuredHasBaseline);
	}

	/**
	 * Scans only the first widgetCount entries and stops at the first one found; a count of zero
	 * gives false.
	 */
	public boolean containsAny(HashSet<LayoutWidget> all) {
		for (int i = 0; i < widgetCount; ++i) {
			if (!all.contains(widgets[i])) continue;
			return true;
		}
		return false;
	}

	public void setPaddingTop(int value) {
		paddingTop = value;
	}

	public void setPaddingStart(int value) {
		// Until resolvePadding runs, start padding fills both resolved sides.
		resolvedPaddingRight = resolvedPaddingLeft = paddingStart = value;
	}

	public void setPaddingRight(int value) {
		resolvedPaddingRight = paddingRight = value;
	}

	public void setPaddingLeft(int value) {
		resolvedPaddingLeft = paddingLeft = value;
	}

	public void setPaddingEnd(int value) {
		paddingEnd = value;
	}

	public void setPaddingBottom(int value) {
		paddingBottom = value;
	}

	/**
	 * Only the raw fields change here, so getPaddingLeft and getPaddingRight keep their earlier
	 * values until a left or right setter or resolvePadding runs.
	 */
	public void setPadding(int value) {
		paddingStart = paddingEnd = paddingTop = paddingRight = paddingLeft = paddingBottom = value;
	}

	public void setMeasuredSize(int widthConstraint, int heightConstraint) {
		measuredWidth = widthConstraint;
		measuredHeight = heightConstraint;
	}

	protected void setNeedsSolverCallback(boolean val) {
		needsSolverCallback = val;
	}

	public boolean needsSolverCallback() {
		return needsSolverCallback;
	}

	/**
	 * This method does nothing in this class.
	 */
	public void measure(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
	}

	public int getPaddingTop() {
		return paddingTop;
	}

	public int getPaddingRight() {
		return resolvedPaddingRight;
	}

	public int getPaddingLeft() {
		return resolvedPaddingLeft;
	}

	public int getPaddingBottom() {
		return paddingBottom;
	}

	public int getMeasuredWidth() {
		return measuredWidth;
	}

	public int getMeasuredHeight() {
		return measuredHeight;
	}

	/**
	 * Example: with start 8 and end 0, vertical true gives left 0 and right 8, and false gives
	 * left 8 and right 0; with both zero the resolved values are left unchanged.
	 */
	public void resolvePadding(boolean vertical) {
		if ((paddingStart > 0) || (paddingEnd > 0)) {
			if (vertical) {
				resolvedPaddingLeft = paddingEnd;
				resolvedPaddingRight = paddingStart;
			} else {
				resolvedPaddingLeft = paddingStart;
				resolvedPaddingRight = paddingEnd;
			}
		}
	}
}
