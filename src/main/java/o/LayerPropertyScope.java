/*
 * Declares a layer property scope on top of BaseScope, mostly float getters and setters, with four
 * no-op default methods.
 */
package o;

public interface LayerPropertyScope extends BaseScope {
    /**
     * Empty default bodies mean implementers need not override these.
     */
    default void setRenderEffect(CachedRenderEffect cachedRenderEffect) {
    }

    default void setPrimaryPacked(long j) {
    }

    /**
     * With an int argument, invoke(long) is chosen over invoke(float), since long is the more
     * specific widening.
     */
    default void invoke(long j) {
    }

    default void read(int i) {
    }

    float getBaseValue();

    float getPrimaryValue();

    void setPrimaryValue(float f);

    float getSecondaryValue();

    void setSecondaryValue(float f);

    void setTertiaryValue(float f);

    void setQuaternaryValue(float f);

    float getAuxiliaryValue();

    void setAuxiliaryValue(float f);

    void setExtraValue(float f);

    void setTrailingValue(float f);

    float getReferenceValue();

    float invoke();

    void invoke(float f);

    float read();

    void read(LayerAttribute attribute);

    void read(boolean z);

    float getMainValue();

    void setMainValue(float f);

    void setPackedValue(long j);

    long getPackedValue();

    void setBoundValue(float f);
}
