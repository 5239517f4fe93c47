package o;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Finds which item of a container to focus for a given direction.
 *
 * It does not depend on the type of the container or of its items; both are reached
 * through {@link ItemAccessor} and {@link BoundsFiller}.
 */
final class ItemFocusFinder {

    /**
     * Callback interface for getting the number of items and the item at an index
     * in a data structure without specifying what type it actually is.
     * @param <L> type of data structure
     * @param <T> type of item in the data structure
     */
    public interface ItemAccessor<L, T> {
        int count(L data);
        T itemAt(L data, int index);
    }

    public interface BoundsFiller<T> {
        void fillBounds(T item, Rect outBounds);
    }


    /**
     * Compares the bounds of two items i.e. {@link T}. Also requires two temporary {@link Rect}
     * instances within itself, as temporary storage for the bounds of two items {@link T}.
     *
     * @param <T> type of item
     */
    static final class RectComparator<T> implements Comparator<T> {

        private final Rect rectA = new Rect();
        private final Rect rectB = new Rect();

        private final boolean reverse;
        private final ItemFocusFinder.BoundsFiller<T> boundsFiller;

        RectComparator(final boolean reverse, final ItemFocusFinder.BoundsFiller<T> boundsFiller) {
            this.reverse = reverse;
            this.boundsFiller = boundsFiller;
        }

        @Override
        public int compare(final T a, final T b) {
            final Rect boundsA = rectA;
            final Rect boundsB = rectB;

            boundsFiller.fillBounds(a, boundsA);
            boundsFiller.fillBounds(b, boundsB);

            if (boundsA.top < boundsB.top) {
                return -1;
            } else if (boundsA.top > boundsB.top) {
                return 1;
            } else {
                if (boundsA.left < boundsB.left) {
                    return reverse ? 1 : -1;
                } else if (boundsA.left > boundsB.left) {
                    return reverse ? -1 : 1;
                } else { // (boundsA.left == boundsB.left)
                    if (boundsA.bottom < boundsB.bottom) {
                        return -1;
                    } else if (boundsA.bottom > boundsB.bottom) {
                        return 1;
                    } else { // (boundsA.bottom == boundsB.bottom)
                        if (boundsA.right < boundsB.right) {
                            return reverse ? 1 : -1;
                        } else if (boundsA.right > boundsB.right) {
                            return reverse ? -1 : 1;
                        } else { // (boundsA.right == boundsB.right)
                            return 0;
                        }
                    }
                }
            }
        }
    }


    /**
     * Find and return the next or previous item in reading order.
     *
     * @param vg             the container
     * @param itemAccessor   gives the number of items of the container and the item at an index
     * @param boundsFiller   callback for populating the left, top, right, bottom of an item
     * @param focusedChild   the item that has focus now, or null
     * @param direction      one of {@link View#FOCUS_FORWARD}, {@link View#FOCUS_BACKWARD}
     * @param isLayoutRtl    if the layout of the container is right to left
     * @return               the next focusable item, or null
     *
     * @throws IllegalArgumentException if direction is not one of {FOCUS_FORWARD, FOCUS_BACKWARD}
     */
    public static <L,T> T findNextFocus(final L vg,
                                 final ItemAccessor<L, T> itemAccessor,
                                 final BoundsFiller<T> boundsFiller,
                                 final T focusedChild,
                                 final int direction,
                                 final boolean isLayoutRtl) {
        final int numItems = itemAccessor.count(vg);
        final ArrayList<T> items = new ArrayList<>(numItems);
        for (int i = 0; i < numItems; i++) {
            final T child = itemAccessor.itemAt(vg, i);
            items.add(child);
        }

        final RectComparator<T> comparator = new RectComparator<>(isLayoutRtl, boundsFiller);
        Collections.sort(items, comparator);

        switch (direction) {
            case View.FOCUS_FORWARD: return getNextItem(focusedChild, items, false);
            case View.FOCUS_BACKWARD: return getPreviousItem(focusedChild, items, false);
        }

        throw new IllegalArgumentException("direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
    }


    private static <T> T getNextItem(T focusedChild,
                              ArrayList<T> items,
                              boolean isLayoutRtl) {
        final int count = items.size();
        final int focusedIndex = focusedChild == null ? -1 : items.lastIndexOf(focusedChild);
        if (focusedIndex + 1 < count) {
            return items.get(focusedIndex + 1);
        } else {
            return null;
        }
    }

    private static <T> T getPreviousItem(final T focusedChild, final ArrayList<T> items,
                             final boolean isLayoutRtl) {
        final int focusedIndex = focusedChild == null ? items.size() : items.indexOf(focusedChild);
        if (focusedIndex - 1 >= 0) {
            return items.get(focusedIndex - 1);
        } else {
            return null;
        }
    }


    /**
     * Find and return the best item to focus in a direction from a source rectangle.
     *
     * @param root           the container
     * @param itemAccessor   gives the number of items of the container and the item at an index
     * @param boundsFiller   callback for populating the left, top, right, bottom of an item
     * @param focusedChild   the item that has focus now; it is never returned
     * @param source         bounds to search from
     * @param direction      one of {@link View#FOCUS_UP}, {@link View#FOCUS_DOWN},
     *                       {@link View#FOCUS_LEFT}, {@link View#FOCUS_RIGHT}
     * @return               the best candidate, or null
     *
     * @throws IllegalArgumentException if direction is not one of
     *                                  {@link View#FOCUS_UP}, {@link View#FOCUS_DOWN},
     *                                  {@link View#FOCUS_LEFT}, {@link View#FOCUS_RIGHT}
     */
    public static <L,T> T findBestCandidate(final L root,
                                     final ItemAccessor<L, T> itemAccessor,
                                     final BoundsFiller<T> boundsFiller,
                                     final T focusedChild,
                                     final Rect source,
                                     final int direction) {
        // initialize the best candidate to something impossible so that any
        // candidate will become the initial best one
        final Rect target = new Rect(source);
        switch (direction) {
            case View.FOCUS_LEFT: target.offset(source.width() + 1, 0); break;
            case View.FOCUS_UP: target.offset(0, source.height() + 1); break;
            case View.FOCUS_RIGHT: target.offset(-(source.width() + 1), 0); break;
            case View.FOCUS_DOWN: target.offset(0, -(source.height() + 1)); break;
            default: throw new IllegalArgumentException("direction must be one of {FOCUS_UP, " +
                    "FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        final int numItems = itemAccessor.count(root);
        final Rect childRect = new Rect();

        T bestCandidate = null;
        for (int i = 0; i < numItems; i++) {
            final T child = itemAccessor.itemAt(root, i);
            if (child == focusedChild) {
                continue;
            }

            // get child bounds
            boundsFiller.fillBounds(child, childRect);

            // Compare the new item to the current best candidate
            if (isBetterCandidate(direction, source, childRect, target)) {
                bestCandidate = child;
                target.set(childRect);
            }
        }

        return bestCandidate;
    }


    /**
     * Is candidate better than the best found so far?
     * @param direction what direction the source and candidate are related in
     * @param source the source we try to find nearest to
     * @param candidate the candidate we were thinking to return as the nearest in that direction
     * @param currentBest the best so far seen candidate
     * @return whether the candidate is the new best so far seen: it must lie in the direction,
     * then band membership decides, then the score.
     */
    private static boolean isBetterCandidate(final int direction,
                                             final Rect source,
                                             final Rect candidate,
                                             final Rect currentBest) {
        // to be a better candidate, need to be on the correct side of source in order to
        // move in the direction
        if (!isOnSideOf(source, candidate, direction)) {
            return false;
        }

        // if the current best is not in the direction, the candidate wins
        if (!isOnSideOf(source, currentBest, direction)) {
            return true;
        }

        if (isCloserInDirection(direction, source, candidate, currentBest)) {
            return true;
        }

        if (isCloserInDirection(direction, source, currentBest, candidate)) {
            return false;
        }

        return score(getWeightedEdgeDistance(direction, source, candidate),
                getCenterOffset(direction, source, candidate))
                < score(getWeightedEdgeDistance(direction, source, currentBest),
                getCenterOffset(direction, source, currentBest));
    }


    /**
     * @return whether currentBest beats newCandidate because it is in the band of source
     * and newCandidate is not
     */
    private static boolean isCloserInDirection(final int direction,
                                               final Rect source,
                                               final Rect currentBest,
                                               final Rect newCandidate) {
        final boolean isCurrentInBand = isInSameBand(direction, source, currentBest);
        final boolean isNewInBand = isInSameBand(direction, source, newCandidate);
        if (isNewInBand || !isCurrentInBand) {
            return false;
        }

        final boolean isNewCompletelyInDirection = isFullyInDirection(direction, source, newCandidate);

        final boolean isIntervalsIntersect = direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT;
        if (!isIntervalsIntersect && isNewCompletelyInDirection) {
            // Moving vertically: the item in band wins only if it is nearer than the far
            // edge of the other one.
            return getWeightedEdgeDistance(direction, source, currentBest)
                    < getWeightedMinDistance(direction, source, newCandidate);
        }
        return true;
    }


    /**
     * @return whether the candidate lies, at least partially, on the side of source in direction
     * @throws IllegalArgumentException if not called with direction in one of
     *         {@see View#FOCUS_UP}, {@see View#FOCUS_DOWN}, {@see View#FOCUS_LEFT},
     *         {@see View#FOCUS_RIGHT}
     */
    private static boolean isOnSideOf(final Rect source,
                                      final Rect candidate,
                                      final int direction) {
        switch (direction) {
            case View.FOCUS_LEFT: return (source.right > candidate.right || source.left >= candidate.right) &&
                    source.left > candidate.left;
            case View.FOCUS_RIGHT: return (source.left < candidate.left || source.right <= candidate.left) &&
                    source.right < candidate.right;
            case View.FOCUS_UP: return (source.bottom > candidate.bottom || source.top >= candidate.bottom) &&
                    source.top > candidate.top;
            case View.FOCUS_DOWN: return (source.top < candidate.top || source.bottom <= candidate.top) &&
                    source.bottom < candidate.bottom;
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * @return whether the two rect are in the same horizontal band or vertical depending on the
     * {@param direction}
     * @throws IllegalArgumentException if direction is not one of
     *      {@see View#FOCUS_UP}, {@see View#FOCUS_DOWN}, {@see View#FOCUS_LEFT},
     *      {@see View#FOCUS_RIGHT}
     */
    private static boolean isInSameBand(final int direction, final Rect source, final Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT: return !(candidate.bottom < source.top || candidate.top > source.bottom);
            case View.FOCUS_UP:
            case View.FOCUS_DOWN: return !(candidate.right < source.left || candidate.left > source.right);
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * @return true if candidate lies entirely on the side of {direction} of source
     * @throws IllegalArgumentException if direction is not one of
     *      {@see View#FOCUS_UP}, {@see View#FOCUS_DOWN}, {@see View#FOCUS_LEFT},
     *      {@see View#FOCUS_RIGHT}
     */
    private static boolean isFullyInDirection(final int direction,
                                              final Rect source,
                                              final Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT: return source.left >= candidate.right;
            case View.FOCUS_UP: return source.top >= candidate.bottom;
            case View.FOCUS_RIGHT: return source.right <= candidate.left;
            case View.FOCUS_DOWN: return source.bottom <= candidate.top;
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * Gap between the facing edges of source and candidate along the direction, never negative.
     *
     * @throws IllegalArgumentException if direction is not one of
     *                                  {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     */
    private static int getWeightedEdgeDistance(final int direction, final Rect source, final Rect candidate) {
        return Math.max(0, getEdgeGap(direction, source, candidate));
    }


    private static int getEdgeGap(final int direction, final Rect source, final Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT: return source.left - candidate.right;
            case View.FOCUS_UP: return source.top - candidate.bottom;
            case View.FOCUS_RIGHT: return candidate.left - source.right;
            case View.FOCUS_DOWN: return candidate.top - source.bottom;
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * Distance from the source to the far edge of the candidate along the direction, at least 1.
     * @throws IllegalArgumentException if direction is not one of
     *      {@see View#FOCUS_LEFT}, {@see View#FOCUS_UP}, {@see View#FOCUS_RIGHT},
     *      {@see View#FOCUS_DOWN}
     */
    private static int getWeightedMinDistance(final int direction, final Rect source, final Rect candidate) {
        return Math.max(1, getAxisDistance(direction, source, candidate));
    }

    /** @throws IllegalArgumentException if direction is not along an axis */
    private static int getAxisDistance(final int direction,
                                       final Rect source,
                                       final Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT: return source.left - candidate.left;
            case View.FOCUS_UP: return source.top - candidate.top;
            case View.FOCUS_RIGHT: return candidate.right - source.right;
            case View.FOCUS_DOWN: return candidate.bottom - source.bottom;
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * How far apart the centers of source and candidate are across the direction given.
     * @param direction
     * @param source
     * @param candidate
     * @return [0, Inf(int)]
     */
    private static int getCenterOffset(final int direction,
                                       final Rect source,
                                       final Rect candidate) {
        final int midSrc, midCand;
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT: {
                midSrc = source.top + source.height() / 2;
                midCand = candidate.top + candidate.height() / 2;
                return Math.abs(midSrc - midCand);
            }
            case View.FOCUS_UP:
            case View.FOCUS_DOWN: {
                midSrc = source.left + source.width() / 2;
                midCand = candidate.left + candidate.width() / 2;
                return Math.abs(midSrc - midCand);
            }
        }

        throw new IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }


    /**
     * Combines the edge distance, weighted by 13 and squared, with the squared center offset.
     * Smaller is better.
     */
    private static int score(final int edgeWeightedDistance, int offsetAlongDirection) {
        return  13 * edgeWeightedDistance * edgeWeightedDistance + offsetAlongDirection * offsetAlongDirection;
    }
}
