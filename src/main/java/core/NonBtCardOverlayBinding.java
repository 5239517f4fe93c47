/*
 * Holds the views of a card overlay layout for data binding, each as a public final field. The
 * views are a title, a card image, two bullet rows and the root constraint layout. A subclass
 * passes the views to the constructor. The constructor hands the binding component and the root to
 * BaseDataBinding and stores the other views.
 */
package core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.BaseDataBinding;

public abstract class NonBtCardOverlayBinding extends BaseDataBinding {
    /**
     * Each bullet row has three views: an icon, its container and its text. The fields are set
     * once and never reassigned.
     */
    public final ImageView firstBullet;
    public final LinearLayout firstBulletContainer;
    public final TextView firstBulletText;
    public final TextView nonBTCardOverlayTitle;
    public final ImageView nonBtCardImage;
    public final ImageView secondBullet;
    public final LinearLayout secondBulletContainer;
    public final TextView secondBulletText;
    public final ConstraintLayout rootLayout;

    protected NonBtCardOverlayBinding(Object bindingComponent, View root, ImageView firstBullet, LinearLayout firstBulletContainer, TextView firstBulletText, TextView nonBTCardOverlayTitle, ImageView nonBtCardImage, ImageView secondBullet, LinearLayout secondBulletContainer, TextView secondBulletText, ConstraintLayout rootLayout) {
        // Only the component and the root view go up, together with the fixed 0; the named views
        // stay in this class.
        super(bindingComponent, root, 0);
        this.firstBullet = firstBullet;
        this.firstBulletContainer = firstBulletContainer;
        this.firstBulletText = firstBulletText;
        this.nonBTCardOverlayTitle = nonBTCardOverlayTitle;
        this.nonBtCardImage = nonBtCardImage;
        this.secondBullet = secondBullet;
        this.secondBulletContainer = secondBulletContainer;
        this.secondBulletText = secondBulletText;
        this.rootLayout = rootLayout;
    }
}
