/*
 * Integer keyframe list; each createAnimation call wraps the frames in a new
 * OffersCalendarModelCreator.
 */
package o;

import java.util.List;

public final class IntegerPairList extends AnimatedValueBase<Integer, Integer> {

    public IntegerPairList(List<FrameEntry<Integer>> list) {
        super(list);
    }

    @Override
    public FrameAnimation<Integer, Integer> createAnimation() {
        return new OffersCalendarModelCreator(this.frames);
    }
}
