/*
 * Default TransitionTask holding a view, a done flag and a count; getData returns null and reset
 * does nothing. The count and done fields are public, so code outside the class can set them
 * directly.
 */
package o;

import com.fenvarel.mvip.utils.deserialize.DeserializeException;

public class BaseTransitionTask implements TransitionTask
{
    protected TransitionView view;
    public boolean done;
    public int count;
    
    @Override
    public int getCount() {
        return this.count;
    }
    
    @Override
    public byte[] getData() {
        return null;
    }
    
    @Override
    public boolean isDone() {
        return this.done;
    }
    
    @Override
    public void markDone() {
        this.done = true;
    }
    
    @Override
    public void reset() throws DeserializeException {
    }
    
    public BaseTransitionTask(final TransitionView view) {
        this.view = view;
    }
}
