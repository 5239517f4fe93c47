/*
 * Forwards every onChanged call to the stored context listener, wrapping the received
 * PolylineDelegate in a new OverlayTextBinding.
 */
package o;

final class ListenerBinding extends BindingBase
{

    ListenerBinding(Flow flow, Flow.ContextListener contextlistener)
    {
        listener = contextlistener;
    }

    @Override
    public final void onChanged(PolylineDelegate polylinedelegate)
    {
        listener.onContextAvailable(new OverlayTextBinding(polylinedelegate));
    }

    final Flow.ContextListener listener;
}
