/*
 * Abstract data binding that keeps twelve final view references of one layout: text views, two
 * buttons, a toolbar and two margin fields. The protected constructor hands the binding component
 * and root to BaseDataBinding with 0, then stores each view once.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o.BaseDataBinding;
import o.createDefaultTracer;

public abstract class ScaOnboardingBinding extends BaseDataBinding {
    public final TextView bullet1;
    public final TextView bullet2;
    /**
     * The margin fields have the type createDefaultTracer, not Guideline.
     */
    public final createDefaultTracer endMargin;
    public final TextView info1;
    public final TextView info2;
    public final TextView infoCardTitle;
    public final TextView message;
    public final Button scaInBT;
    public final Button scaStartOnfido;
    public final createDefaultTracer startMargin;
    public final TextView title;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views are taken in field order. The two margins share a type, so passing them in the wrong
     * order still compiles.
     */
    protected ScaOnboardingBinding(Object bindingComponent, View root, TextView bullet1, TextView bullet2, createDefaultTracer endMargin, TextView info1, TextView info2, TextView infoCardTitle, TextView message, Button scaInBT, Button scaStartOnfido, createDefaultTracer startMargin, TextView title, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.endMargin = endMargin;
        this.info1 = info1;
        this.info2 = info2;
        this.infoCardTitle = infoCardTitle;
        this.message = message;
        this.scaInBT = scaInBT;
        this.scaStartOnfido = scaStartOnfido;
        this.startMargin = startMargin;
        this.title = title;
        this.toolbar = toolbar;
    }
}
