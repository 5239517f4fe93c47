package o;

import app.Feature;

public interface FeatureSupplier
{
    /**
     * Reports the features this object provides. Callers receive the array as returned.
     */
    Feature[] getFeatures();
}
