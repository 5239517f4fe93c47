/*
 * An abstract data binding for a card view with a glare effect. It holds the five child views
 * handed in by the generated subclass and five bindable values that the subclass's setters store.
 * Whether changes are pending is decided by the subclass through hasDirtyBindings.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ui.GlareEffectView;
import ui.StrokeAnimationView;

public abstract class GlareCardBinding extends ChangeTrackingBinding {
    public final ImageView cardImage;
    public final TextView captionText;
    public final GlareEffectView glareEffect;
    public final RelativeLayout glareView;
    public final StrokeAnimationView strokeAnimation;
    /**
     * These are stored by the abstract setters below. They start out null until a setter runs.
     */
    protected Boolean showGlare;
    protected String imageUrl;
    protected String caption;
    protected Boolean lightCaption;
    protected Boolean captionHidden;

    protected GlareCardBinding(Object bindingComponent, View root, ImageView cardImage, TextView captionText, GlareEffectView glareEffect, RelativeLayout glareView, StrokeAnimationView strokeAnimation) {
        super(bindingComponent, root, 0);
        this.cardImage = cardImage;
        this.captionText = captionText;
        this.glareEffect = glareEffect;
        this.glareView = glareView;
        this.strokeAnimation = strokeAnimation;
    }

    /**
     * Reports pending changes only through the subclass's dirty check; this class keeps no flags
     * of its own.
     */
    @Override
    public boolean hasPendingChanges() {
        return hasDirtyBindings();
    }

    public abstract boolean hasDirtyBindings();
    public abstract void setShowGlare(final Boolean showGlare);
    public abstract void setImageUrl(final String imageUrl);
    public abstract void setCaption(final String caption);
    public abstract void setLightCaption(final Boolean lightCaption);
    public abstract void setCaptionHidden(final Boolean captionHidden);
    public abstract boolean onObservableChanged(final int n, final Object o, final int n2);
}
