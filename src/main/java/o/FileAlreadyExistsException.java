/*
 * An abstract base holding public final references to a fixed set of views, all received through
 * its constructor. These are image views, text views, two Guideline instances and one
 * OneOffUIEventFinishFlowError. The first two constructor arguments and the constant 0 go to the
 * updateWork superclass, and each remaining argument is stored in exactly one field.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FileAlreadyExistsException extends updateWork {
    public final ImageView addIcon;

    public final TextView addIconText;

    public final ImageView filesIcon;

    public final ImageView homeIcon;

    public final ImageView ivAdLikes;

    public final TextView jobIconText;

    public final TextView messagesIconText;

    /**
     * This and premiumLockMock are typed as Guideline rather than as image or text views.
     */
    public final Guideline notificationBackground;

    public final ImageView notificationsIcon;

    public final TextView notificationsIconSubtitleText;

    public final TextView notificationsIconText;

    public final Guideline premiumLockMock;

    public final TextView profileIconText;

    public final TextView searchIconText;

    /**
     * Holds the last constructor argument.
     */
    public final OneOffUIEventFinishFlowError vDivider;

    /**
     * Parameter names do not always match the fields they fill: jobIcon goes to ivAdLikes,
     * messagesIcon to filesIcon and textView to messagesIconText. Check the assignments below
     * before renaming or reordering arguments. Many arguments share the types ImageView and
     * TextView, so a swapped call still compiles.
     */
    protected FileAlreadyExistsException(Object obj, View view, ImageView homeIcon, ImageView jobIcon, ImageView notificationsIcon, ImageView messagesIcon,
                                         TextView textView, TextView profileIconText, Guideline notificationBackground, ImageView addIcon, TextView addIconText,
                                         TextView notificationsIconText, TextView notificationsIconSubtitleText, Guideline premiumLockMock,
                                         TextView searchIconText, TextView jobIconText, OneOffUIEventFinishFlowError oneOffUIEventFinishFlowError) {
        // The third superclass argument is fixed at 0 for every instance.
        super(obj, view, 0);
        this.homeIcon = homeIcon;
        this.ivAdLikes = jobIcon;
        this.notificationsIcon = notificationsIcon;
        this.filesIcon = messagesIcon;
        this.messagesIconText = textView;
        this.profileIconText = profileIconText;
        this.notificationBackground = notificationBackground;
        this.addIcon = addIcon;
        this.addIconText = addIconText;
        this.notificationsIconText = notificationsIconText;
        this.notificationsIconSubtitleText = notificationsIconSubtitleText;
        this.premiumLockMock = premiumLockMock;
        this.searchIconText = searchIconText;
        this.jobIconText = jobIconText;
        this.vDivider = oneOffUIEventFinishFlowError;
    }
}
