/*
 * Abstract binding of a layout with three text views and an illustration; the constructor gives
 * the root to BaseDataBinding with zero observed fields, and a subclass supplies the upload flag's
 * setter.
 */
package o;

import android.view.View;

public abstract class ValidationResultBinding extends BaseDataBinding {
    public final android.widget.TextView messageText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView title;
    public final android.widget.ImageView tutorialIllustration;
    /**
     * Boxed, so the setter can also receive null.
     */
    protected Boolean uploadInProgress;

    protected ValidationResultBinding(Object bindingComponent, View root, android.widget.TextView messageText, android.widget.TextView detailText, android.widget.TextView title, android.widget.ImageView tutorialIllustration) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.detailText = detailText;
        this.title = title;
        this.tutorialIllustration = tutorialIllustration;
    }

    public abstract void setUploadInProgress(Boolean value);
}
