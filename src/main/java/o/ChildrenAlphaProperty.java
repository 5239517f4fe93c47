/*
 * Animatable Property that sets one alpha on all direct children of a ViewGroup together,
 * remembering the last value in a view tag so get can report it.
 */
package o;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override
    public Object get(Object object) {
        return getChildrenAlpha((ViewGroup) object);
    }

    @Override
    public void set(Object object, Object value) {
        setChildrenAlpha((ViewGroup) object, (Float) value);
    }

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    public Float getChildrenAlpha(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(ro.fenbeto.pay.R.id.mtrl_internal_children_alpha_tag);
        // A group never set through this property has no tag and reads as fully opaque, 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }

    public void setChildrenAlpha(ViewGroup viewGroup, Float f) {
        float floatValue = f.floatValue();
        viewGroup.setTag(ro.fenbeto.pay.R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only children present now are changed; children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setAlpha(floatValue);
        }
    }
}
