package o;

public interface FeatureProvider
{
    /**
     * Reports the features this object provides. Callers receive the array as returned.
     */
    Feature[] getFeatures();
}
