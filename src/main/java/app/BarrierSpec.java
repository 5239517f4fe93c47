/*
 * Builds the barrier helper for a layout reference. getHelperWidget creates one BarrierWidget on
 * first use and reuses it, and apply turns the stored direction into an integer code and copies
 * the margin onto that widget. setDirection must be called before apply, because the switch needs
 * a non-null direction.
 */
package app;

public final class BarrierSpec extends HelperSpec {
	private LayoutState.Direction direction;
	private BarrierWidget barrierWidget;
	private int m;

	public BarrierSpec(LayoutState p) {
		super(p, LayoutState.HelperType.BARRIER);
	}

	@Override
	public LayoutReference setMarginValue(Object value) {
		setMargin(ValueParser.toInt(value));
		return this;
	}

	@Override
    public LayoutReference setMargin(int margin) {
        m = margin;
        return this;
    }

	@Override
	public WidgetHelper getHelperWidget() {
		if (barrierWidget == null) {
			barrierWidget = new BarrierWidget();
		}
		return barrierWidget;
	}

	@Override
	public void apply() {
		getHelperWidget();
		int value = 0;
		// RIGHT and END map to 1, TOP to 2 and BOTTOM to 3; any other direction keeps 0.
		switch(direction){
			case RIGHT:
			case END:
				value = 1;
				break;
			case TOP:
				value = 2;
				break;
			case BOTTOM:
				value = 3;
				break;
		}

		barrierWidget.setBarrierDirection(value);
		barrierWidget.setMargin(m);
	}

	public void setDirection(LayoutState.Direction type) {
		direction = type;
	}
}
