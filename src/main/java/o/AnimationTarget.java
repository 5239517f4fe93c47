package o;

/** What AnimationUpdateListener redraws on each frame of its animator. */
public interface AnimationTarget {
    void update();
}
