/*
 * Holds arrays of android.R.attr ids for transition, ChangeBounds, visibility, fade and transition
 * ordering attributes.
 */
package o;

final class TransitionAttrs
{
    static final int[] TRANSITION_ATTRS;
    static final int[] CHANGE_BOUNDS_ATTRS;
    static final int[] VISIBILITY_ATTRS;
    static final int[] FADE_ATTRS;
    static final int[] TRANSITION_ORDERING_ATTRS;
    
    static {
        final int[] transitionManagerAttrs = { android.R.attr.fromScene, android.R.attr.toScene, android.R.attr.transition };
        // When such an array is passed to obtainStyledAttributes, each result is read back by its
        // position. Here index 0 is interpolator, 1 is duration, 2 is startDelay and 3 is
        // matchOrder, so reordering the entries changes which index reads which attribute.
        TRANSITION_ATTRS = new int[] { android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
                android.R.attr.matchOrder };
        CHANGE_BOUNDS_ATTRS = new int[] { android.R.attr.resizeClip };
        VISIBILITY_ATTRS = new int[] { android.R.attr.transitionVisibilityMode };
        FADE_ATTRS = new int[] { android.R.attr.fadingMode };
        final int[] changeTransformAttrs = { android.R.attr.reparent, android.R.attr.reparentWithOverlay };
        (new int[1])[0] = android.R.attr.slideEdge;
        TRANSITION_ORDERING_ATTRS = new int[] { android.R.attr.transitionOrdering };
        final int[] arcMotionAttrs = { android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
                android.R.attr.maximumAngle };
        (new int[1])[0] = android.R.attr.patternPathData;
    }
}
