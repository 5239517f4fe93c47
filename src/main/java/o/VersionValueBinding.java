/*
 * Abstract view binding base that keeps references to a button, an image, a container, two text
 * views and a company model object. All of them are fixed at construction.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VersionValueBinding extends updateWork {
    public final Button button;
    public final PagoCompany company;
    public final TextView secondaryText;
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView primaryText;

    protected VersionValueBinding(Object obj, View view, Button button, PagoCompany pagoCompany, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // Passes the raw object and root view to updateWork, with 0 as the third argument.
        super(obj, view, 0);
        this.button = button;
        this.company = pagoCompany;
        this.image = imageView;
        this.container = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
