/*
 * Holds the view references of an item layout: three image views, a title and subtitle, primary
 * and secondary buttons, and two action views, all fixed at construction.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemBinding extends DataBindingBase {
    public final ActionView actionView;
    public final ImageView icon;
    public final ImageView image;
    public final Button primaryButton;
    public final ActionView secondaryActionView;
    public final Button secondaryButton;
    public final ImageView secondaryImage;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The arguments arrive in a different order from the field declarations: icon, title, primary
     * button, action view, image, secondary image, secondary button, secondary action view, then
     * subtitle.
     */
    protected ItemBinding(Object obj, View view, ImageView imageView, TextView textView, Button button, ActionView actionView, ImageView imageView2, ImageView imageView3, Button button2, ActionView actionView2, TextView textView2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.title = textView;
        this.primaryButton = button;
        this.actionView = actionView;
        this.image = imageView2;
        this.secondaryImage = imageView3;
        this.secondaryButton = button2;
        this.secondaryActionView = actionView2;
        this.subtitle = textView2;
    }
}
