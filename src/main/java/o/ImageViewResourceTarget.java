/*
 * Glide target that shows load results in an ImageView. Placeholder, error and cleared drawables
 * go straight to the view, while a loaded resource goes to the subclass's setResource unless a
 * transition handles it. It tracks one Animatable: it starts it whenever the shown resource is
 * animatable, and it stops or restarts it on the onStop and onStart lifecycle calls.
 */
package o;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewResourceTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    /**
     * Holds the shown resource when it is Animatable, otherwise null, and the lifecycle callbacks
     * act only on this reference.
     */
    private Animatable animatable;

    public ImageViewResourceTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return ((ImageView) this.view).getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Clearing the resource first also drops the animatable reference before the placeholder
        // is shown.
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // The animation is stopped explicitly here, because setResourceInternal(null) only nulls
        // the field without stopping it.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // A true result means the transition has already set the drawable through this
        // ViewAdapter, so only the animatable is updated; otherwise the resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            updateAnimatable(resource);
        }
    }

    protected abstract void setResource(Z resource);

    @Override
    public void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    private void setResourceInternal(Z resource) {
        setResource(resource);
        updateAnimatable(resource);
    }

    private void updateAnimatable(Z resource) {
        // A null or non-animatable resource clears the field, so later onStart and onStop calls
        // leave the old animation alone.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }
}
