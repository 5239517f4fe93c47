/*
 * Base value class described by modelName, baseModel and modelType. equals and hashCode both pass
 * exactly these three fields to getHeight helpers. toString lists the same fields under the label
 * RemoteModel.
 */
package o;

import java.util.EnumMap;

public abstract class applyIf
{
    private String modelName;
    private setLeft baseModel;
    private centerX modelType;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test, rather than an exact class check, lets an instance of a different
        // subclass be compared field by field instead of being rejected.
        if (!(o instanceof applyIf)) {
            return false;
        }
        final applyIf other = (applyIf)o;
        // All three comparisons must hold, and the && chain stops at the first field that differs.
        return getHeight.ActivityViewModelLazyKt(this.modelName, other.modelName)
                && getHeight.ActivityViewModelLazyKt(this.baseModel, other.baseModel)
                && getHeight.ActivityViewModelLazyKt(this.modelType, other.modelType);
    }

    @Override
    public int hashCode() {
        return getHeight.write(this.modelName, this.baseModel, this.modelType);
    }

    @Override
    public String toString() {
        // Each field is added to the helper by name in a fixed order, and the helper's toString
        // builds the returned text.
        final updateConfiguration helper = openRawResourceFd.ActivityViewModelLazyKt("RemoteModel");
        final String modelName = this.modelName;
        helper.write("modelName", modelName);
        final setLeft baseModel = this.baseModel;
        helper.write("baseModel", baseModel);
        final centerX modelType = this.modelType;
        helper.write("modelType", modelType);
        return helper.toString();
    }

    static {
        new EnumMap<setLeft, Object>(setLeft.class);
        new EnumMap<setLeft, Object>(setLeft.class);
    }
}
