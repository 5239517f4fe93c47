/*
 * Supplies view data by default as a new ViewDataBuilder, which implementers may override.
 */
package o;

public interface ViewDataResource extends ViewDataContract {
	@Override
	default Object getViewData()
	{
		return createViewDataBuilder();
	}
	
	default ViewDataBuilder createViewDataBuilder()
	{
		return new ViewDataBuilder();
	}
}
