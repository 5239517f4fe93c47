/*
 * Produces getDataListannotations values for a keyframe at a progress fraction and reuses one
 * output object for every call. The constructor sizes that object to the largest read() among the
 * keyframes' viewModelsdefault values, counting null as 0. Each call fills it from the keyframe's
 * two values and returns the same instance.
 */
package o;

import java.util.List;

public final class getLegalEntityUuid extends getRequestUuid {
    private final getDataListannotations buffer;

    @Override
    Object RemoteActionCompatParcelizer(accessgetCreatedWithFragmentManagerp keyframe, float progress) {
        return write(keyframe, progress);
    }

    public getLegalEntityUuid(List<accessgetCreatedWithFragmentManagerp<getDataListannotations>> list) {
        super(list);
        int maxSize = 0;
        for (int index = 0; index < list.size(); index++) {
            getDataListannotations values = (getDataListannotations) list.get(index).viewModelsdefault;
            // A list with no keyframes or only null values leaves maxSize at 0, giving empty
            // arrays.
            int read = values != null ? values.read() : 0;
            if (read > maxSize) {
                maxSize = read;
            }
        }
        this.buffer = new getDataListannotations(new float[maxSize], new int[maxSize]);
    }

    getDataListannotations write(accessgetCreatedWithFragmentManagerp<getDataListannotations> keyframe, float progress) {
        // Callers receive the shared buffer, so its contents change on the next call.
        this.buffer.IconCompatParcelizer(keyframe.viewModelsdefault, keyframe.IconCompatParcelizer, progress);
        return this.buffer;
    }
}
