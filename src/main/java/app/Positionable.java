/*
 * Declares something that can be placed at x, y in a placement target.
 */
package app;

public interface Positionable {
    static void placeAtOrigin(Positionable positionable, PlacementScope.Target target) {
        // Places the item at zero dp on both axes.
        positionable.place(target, Dimensions.dp(0.0f), Dimensions.dp(0.0f));
    }

    void place(PlacementScope.Target target, float x, float y);
}
