/*
 * Task with a count, a done flag, data bytes and a reset that may fail.
 */
package o;

import com.fenvarel.mvip.utils.deserialize.DeserializeException;

public interface TransitionTask
{
    int getCount();
    
    byte[] getData();
    
    boolean isDone();
    
    void markDone();
    
    void reset() throws DeserializeException;
}
