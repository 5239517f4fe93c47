/*
 * A Node over NodeData that also exposes its edges, center, two rectangles, a count, and
 * visibility and enabled flags.
 */
package o;

public interface DeletedPersonsSource extends Node<NodeData>{

    float getLeft();

    int getCount();

    float getRight();

    Geometry.Rect getCreationExtras();

    float getTop();

    float getBottom();

    float getCenterX();

    float getCenterY();

    boolean isVisible();

    boolean isEnabled();

    Geometry.Rect getBounds();
}
