package o;

/** What AnimatorWrapper calls on every frame of a view's animation. */
public interface UpdateCallback {
    void onUpdate();
}
