/*
 * Thin subclass that only passes its Map straight to the setChipSpacingHorizontal constructor.
 */
package o;

import java.util.Map;

class SmoothCalendarLayoutManager extends setChipSpacingHorizontal {

    SmoothCalendarLayoutManager(Map map) {
        super(map);
    }
}
