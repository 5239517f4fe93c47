/*
 * Implements every WorkersController.Callback method with an empty body, so it can be passed where
 * a callback is required or extended to override only some methods.
 */
package o;

public class NoOpWorkersCallback implements WorkersController.Callback
{
    @Override
    public void onStateChanged() {
    }
    
    @Override
    public void onChanged(final WorkersController controller) {
    }
    
    @Override
    public void read(final WorkersController controller) {
    }
    
    @Override
    public void write() {
    }
    
    @Override
    public void write(final WorkersController controller) {
    }
}
