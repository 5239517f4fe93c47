/*
 * Represents a scene that is recorded as a tag on its root ViewGroup. checkScene runs the pending
 * Runnable only while that tag still refers to this same instance, and clearSceneTag removes the
 * tag so no scene is current.
 */
package o;

import android.view.ViewGroup;

public final class Api28Impl {
    private Runnable pendingRunnable;
    private ViewGroup sceneRoot;

    public static Api28Impl getSceneTag(ViewGroup viewGroup) {
        return (Api28Impl) viewGroup.getTag(ro.fenbeto.pay.R.id.transition_current_scene);
    }

    public void checkScene() {
        // The comparison is by identity, so if another scene has since been tagged on the same
        // root, this scene's runnable is skipped.
        if (getSceneTag(this.sceneRoot) == this) {
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static void clearSceneTag(ViewGroup viewGroup) {
        viewGroup.setTag(ro.fenbeto.pay.R.id.transition_current_scene, null);
    }
}
