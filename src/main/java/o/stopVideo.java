package o;

import android.view.View;
import android.widget.ImageView;

/** The binding of the background layout: its one view with an id, the backgroundMain image; CameraSourceExternalSyntheticLambda1 implements it. */
public abstract class stopVideo extends BaseDataBinding {
    public final ImageView backgroundMain;

    protected stopVideo(Object bindingComponent, View root, ImageView backgroundMain) {
        super(bindingComponent, root, 0);
        this.backgroundMain = backgroundMain;
    }
}
