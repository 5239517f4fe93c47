/*
 * Hidden ViewGroup that never positions children and exists to supply layout params and a shared
 * createDefaultExecutor. Each constructor sets visibility to View.GONE (8). Children inflated from
 * XML get ConstraintParams whose extra float fields come from styled attributes; getExecutor
 * creates the executor on first call and hands this view to it on every call.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ConfigurationKtcreateDefaultExecutorfactory1 extends ViewGroup {
    /**
     * Null until the first getExecutor call, then reused.
     */
    createDefaultExecutor executor;

    /**
     * ConstraintLayout.LayoutParams extended with float settings that are read from XML attributes
     * when present and otherwise keep the defaults set in the constructors.
     */
    public static final class ConstraintParams extends androidx.constraintlayout.widget.ConstraintLayout.LayoutParams {
        public float alphaValue;
        public float elevation;
        public boolean hasCustomAttribute;
        public float heightPercent;
        public float horizontalBias;
        public float horizontalWeight;
        public float marginRatio;
        public float rotation;
        public float scale;
        public float translation;
        public float verticalBias;
        public float verticalWeight;
        public float widthPercent;

        public ConstraintParams() {
            // -2 is WRAP_CONTENT for both width and height.
            super(-2, -2);
            // horizontalBias, heightPercent and marginRatio start at 1, every other float at 0,
            // and hasCustomAttribute false; both constructors use the same defaults.
            this.horizontalBias = 1.0f;
            this.hasCustomAttribute = false;
            this.verticalBias = 0.0f;
            this.horizontalWeight = 0.0f;
            this.verticalWeight = 0.0f;
            this.widthPercent = 0.0f;
            this.heightPercent = 1.0f;
            this.marginRatio = 1.0f;
            this.alphaValue = 0.0f;
            this.rotation = 0.0f;
            this.scale = 0.0f;
            this.elevation = 0.0f;
            this.translation = 0.0f;
        }

        public ConstraintParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.horizontalBias = 1.0f;
            this.hasCustomAttribute = false;
            this.verticalBias = 0.0f;
            this.horizontalWeight = 0.0f;
            this.verticalWeight = 0.0f;
            this.widthPercent = 0.0f;
            this.heightPercent = 1.0f;
            this.marginRatio = 1.0f;
            this.alphaValue = 0.0f;
            this.rotation = 0.0f;
            this.scale = 0.0f;
            this.elevation = 0.0f;
            this.translation = 0.0f;
            // Attributes are resolved against the styleable array
            // ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setLogo.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setLogo);
            int indexCount = obtainStyledAttributes.getIndexCount();
            // Only attributes actually present in the set are visited, and each getFloat falls
            // back to the field's current default.
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setHideOnContentScrollEnabled) {
                    this.horizontalBias = obtainStyledAttributes.getFloat(index, this.horizontalBias);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setHasNonEmbeddedTabs) {
                    this.verticalBias = obtainStyledAttributes.getFloat(index, this.verticalBias);
                    // hasCustomAttribute turns true only when this attribute appears, even if its
                    // value equals the default.
                    this.hasCustomAttribute = true;
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setWindowCallback) {
                    this.verticalWeight = obtainStyledAttributes.getFloat(index, this.verticalWeight);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setUiOptions) {
                    this.widthPercent = obtainStyledAttributes.getFloat(index, this.widthPercent);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setMenu) {
                    this.horizontalWeight = obtainStyledAttributes.getFloat(index, this.horizontalWeight);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setWindowTitle) {
                    this.heightPercent = obtainStyledAttributes.getFloat(index, this.heightPercent);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setShowingForActionMode) {
                    this.marginRatio = obtainStyledAttributes.getFloat(index, this.marginRatio);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setOverlayMode) {
                    this.alphaValue = obtainStyledAttributes.getFloat(index, this.alphaValue);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setOnMenuItemClickListener) {
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setExpandedActionViewsExclusive) {
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setOverflowReserved) {
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                } else if (index == ConfigurationKtcreateDefaultTracertracer1.IconCompatParcelizer.setMenuCallbacks) {
                    this.translation = obtainStyledAttributes.getFloat(index, this.translation);
                }
            }
            // The TypedArray is recycled after the loop and must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    public ConfigurationKtcreateDefaultExecutorfactory1(Context context) {
        super(context);
        // 8 is View.GONE, so the view takes no space in its parent.
        super.setVisibility(8);
    }

    public createDefaultExecutor getExecutor() {
        if (this.executor == null) {
            this.executor = new createDefaultExecutor();
        }
        // This runs on every call, not only when the executor is first created.
        this.executor.RemoteActionCompatParcelizer(this);
        return this.executor;
    }

    @Override // android.view.ViewGroup
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default params are WRAP_CONTENT in both directions with the default float settings.
        return newDefaultParams();
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet set) {
        // LayoutInflater uses this for children declared in XML, so they receive ConstraintParams
        // filled from their attributes.
        return generateConstraintParams(set);
    }

    public ConfigurationKtcreateDefaultExecutorfactory1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only the XML-inflation constructors log; the Context-only one does not.
        logInit();
        super.setVisibility(8);
    }

    public ConfigurationKtcreateDefaultExecutorfactory1(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        logInit();
        super.setVisibility(8);
    }

    public ConstraintParams generateConstraintParams(AttributeSet attributeSet) {
        return new ConstraintParams(getContext(), attributeSet);
    }

    @Override // android.view.ViewGroup
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Converted params are plain ConstraintLayout.LayoutParams, not ConstraintParams, so they
        // lack the extra float fields.
        return new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(layoutParams);
    }

    protected ConstraintParams newDefaultParams() {
        return new ConstraintParams();
    }

    private void logInit() {
        // Verbose log under the tag "Constraints".
        android.util.Log.v("Constraints", " ################# init");
    }
}
