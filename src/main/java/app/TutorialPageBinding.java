/*
 * Gives a binding of one tutorial page direct final access to its title, message text and
 * illustration views, which a subclass passes to the protected constructor and which are stored
 * unchanged.
 */
package app;

import o.ChangeTrackingBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TutorialPageBinding extends ChangeTrackingBinding {
    public final TextView messageView;
    public final TextView title;
    public final ImageView tutorialIllustration;

    protected TutorialPageBinding(Object bindingComponent, View root, TextView messageView, TextView title, ImageView tutorialIllustration) {
        super(bindingComponent, root, 0);
        this.messageView = messageView;
        this.title = title;
        this.tutorialIllustration = tutorialIllustration;
    }

}
