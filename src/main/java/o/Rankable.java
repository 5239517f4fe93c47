/*
 * Contract for objects that report a priority, a weight and per-key counts, and that accept a
 * fully-drawn notification.
 */
package o;

import java.util.Map;

public interface Rankable
{
    int getPriority();
    
    void reportFullyDrawn();
    
    int getWeight();
    
    Map<CountKey, Integer> getCounts();
}
