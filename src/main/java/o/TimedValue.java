/*
 * Adds to ValueSource a current, initial, minimum and maximum float and a long time.
 */
package o;

public interface TimedValue extends ValueSource
{
    float getValue();
    
    float getInitialValue();
    
    float getMaxValue();
    
    float getMinValue();
    
    long getTime();
}
