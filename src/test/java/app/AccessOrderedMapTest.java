/*
 * Checks AccessOrderedMap under Robolectric. A get on a key that is already present returns its
 * value and moves that entry to the end of the order that getEntries iterates.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// ro.fenbeto.pay.App is not in the build yet: the plain Application stands in for it here.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessOrderedMapTest {

    @Test
    public void aHitMovesTheEntryToTheEnd() {
        AccessOrderedMap<String, Integer> map = new AccessOrderedMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);

        // "a" is the oldest of the three inserts, so this read must both return 1 and reorder the
        // entry.
        assertEquals(Integer.valueOf(1), map.get("a"));

        List<String> order = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map.getEntries()) {
            order.add(entry.getKey());
        }
        // Insert order a, b, c followed by a hit on a gives b, c, a.
        assertEquals(List.of("b", "c", "a"), order);
    }
}
