/*
 * Describes a fling participant by its id, tag, enabled state and dispatcher.
 */
package o;

public interface FlingTarget
{
    String getId();
    
    boolean isEnabled();
    
    FlingDispatcher getDispatcher();
    
    String getTag();
}
