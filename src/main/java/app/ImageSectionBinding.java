/*
 * Data-binding base for a view section that exposes an ImageView and three nested bindings as
 * public final fields. The constructor passes the component and root view to BaseViewBinding with
 * 0 and stores the four child references.
 */
package app;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageSectionBinding extends BaseViewBinding {
    public final ContentBinding constraints;
    public final ImageView imageView;
    public final ResultBinding resultViewModel;
    public final StatusBinding viewModel;

    protected ImageSectionBinding(Object bindingComponent, View root, ContentBinding constraints, ImageView imageView, StatusBinding viewModel, ResultBinding resultViewModel) {
        super(bindingComponent, root, 0);
        this.constraints = constraints;
        this.imageView = imageView;
        this.viewModel = viewModel;
        this.resultViewModel = resultViewModel;
    }
}
