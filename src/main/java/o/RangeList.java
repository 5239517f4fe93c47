/*
 * Declares sealing, a check for whether sealing has happened, and a sub-range taken from an int.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface RangeList
{
    void seal();
    boolean isSealed();
    RangeList subRange(int i);
}
