package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.BaseDataBinding;

public abstract class ImagesCardBinding extends BaseDataBinding {
    public final RecyclerView imagesRecycler;

    protected ImagesCardBinding(Object bindingComponent, View root, RecyclerView imagesRecycler) {
        super(bindingComponent, root, 0);
        this.imagesRecycler = imagesRecycler;
    }

    /** getColorFromResource under the name the card calls: the colour of the resource in the view's theme. */
    protected static int write(View view, int colorResId) {
        return getColorFromResource(view, colorResId);
    }
}
