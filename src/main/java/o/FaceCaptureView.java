/*
 * Combines a view data source with a model holder, supplying a default getViewData and requiring a
 * ModelController.
 */
package o;

import app.ModelHolder;

public interface FaceCaptureView<ModelType> extends ViewDataSource<ModelType>, ModelHolder<ModelType> {
    @Override
    default ModelType getViewData() {
        return (ModelType) new Object();
    }

    ModelController<ModelType> getController();
}
