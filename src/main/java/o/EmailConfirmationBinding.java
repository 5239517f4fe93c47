/*
 * Data-binding class for a layout with an email field, a send button, terms texts and a web view.
 * Each setter stores a value, sets one dirty bit and requests a rebind, and executeBindings later
 * pushes only the changed values into the views. The bits are 1 loading, 2 buttonEnabled, 8
 * htmlSource, 16 sendButtonText, 32 emailText, 64 success and 128 full rebind. Every view-update
 * mask includes 128, so invalidateAll refreshes everything, and the flags are read and written
 * only under the instance lock.
 */
package o;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import ro.fenbeto.pay.R;

public final class EmailConfirmationBinding extends EmailConfirmationBindingBase {
    /**
     * Views with no binding expressions, mapped by id to their slots in the 16-entry bindings
     * array so that mapBindings can place them.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 128 before
     * any binding runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout containerLayout;
    private final TextView loadingText;
    private final LinearLayout sendingLayout;

    static {
        VIEW_IDS.put(R.id.scrollView, 13);
        VIEW_IDS.put(R.id.sendMoneyProgressBar, 14);
        VIEW_IDS.put(R.id.acceptTaABtnContainer, 15);
    }

    public EmailConfirmationBinding(BindingComponent bindingComponent, View root) {
        // mapBindings collects the root's views into a 16-slot array, and the private constructor
        // then hands each slot to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private EmailConfirmationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[12], (FrameLayout) bindings[15], (EditText) bindings[7], (LinearLayout) bindings[9], (ShadowView) bindings[13], (ErrorView) bindings[2], (AnimatedIcon) bindings[8], (ProgressBar) bindings[14], (TextView) bindings[5], (WebView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1]);
        // Data binding finds bound views through their tags, so each tag is cleared once its view
        // has been captured.
        this.sendButton.setTag(null);
        this.emailInput.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingText = (TextView) bindings[10];
        this.loadingText.setTag(null);
        this.sendingLayout = (LinearLayout) bindings[6];
        this.sendingLayout.setTag(null);
        this.progressBar.setTag(null);
        this.shadowView.setTag(null);
        this.sendIcon.setTag(null);
        this.sendOnEmailText.setTag(null);
        this.webView.setTag(null);
        this.termsInfoText.setTag(null);
        this.termsText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any single bits, which loses nothing because 128 is
            // part of every update mask.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any setter or invalidateAll marks work until executeBindings
            // clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Every setter follows the same pattern: store the value outside the lock, OR in its own
        // bit under the lock, notify property observers, then request a rebind.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    @Override
    public void setHtmlSource(HtmlContent htmlSource) {
        this.htmlSource = htmlSource;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(574);
        super.requestRebind();
    }

    @Override
    public void setSendButtonText(String sendButtonText) {
        this.sendButtonText = sendButtonText;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setEmailText(String emailText) {
        this.emailText = emailText;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called while binding runs leaves
            // its bit for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean buttonEnabled = this.buttonEnabled;
        HtmlContent htmlSource = this.htmlSource;
        String sendButtonText = this.sendButtonText;
        String emailText = this.emailText;
        boolean success = this.success;
        if ((128 & dirtyFlags) != 0 && (128 & dirtyFlags) != 0) {
            dirtyFlags |= DeviceInfo2.get().isAtLeast(21) ? 532480 : 266240;
        }
        int loadingVisibility = 0;
        if ((129 & dirtyFlags) != 0) {
            if ((129 & dirtyFlags) != 0) {
                if (loading) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            // View.VISIBLE is 0 and View.GONE is 8, so the progress bar shows only while loading
            // is true.
            loadingVisibility = loading ? 0 : 8;
        }
        if ((130 & dirtyFlags) != 0) {
            if ((130 & dirtyFlags) != 0) {
                if (buttonEnabled) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            // When neither bit 2 nor 128 is set, this value is unused, because the setEnabled call
            // below checks the same mask.
            buttonEnabled = false;
        }
        // html is null when neither bit 8 nor 128 is set, and also when no htmlSource is set, in
        // which case null is passed on to the web view.
        String html = (136 & dirtyFlags) != 0 && htmlSource != null ? htmlSource.getHtml() : null;
        int sendingLayoutVisibility = 0;
        int sendOnEmailTextVisibility = 0;
        if ((192 & dirtyFlags) != 0) {
            if ((192 & dirtyFlags) != 0) {
                if (success) {
                    dirtyFlags |= 34816;
                } else {
                    dirtyFlags |= 17408;
                }
            }
            // Example: calling only setSuccess(true) gives flags 64, and 192 & 64 is nonzero, so
            // sendingLayout becomes visible (0) and sendOnEmailText gone (8). Masks 129, 130, 136,
            // 144 and 160 all miss bit 64, so no other view is touched.
            sendingLayoutVisibility = success ? 0 : 8;
            sendOnEmailTextVisibility = success ? 8 : 0;
        }
        if ((130 & dirtyFlags) != 0) {
            this.sendButton.setEnabled(buttonEnabled);
        }
        if ((144 & dirtyFlags) != 0) {
            TextBindings.setText(this.sendButton, sendButtonText);
        }
        // These strings and drawables depend on no variable, so they are set only on a full
        // rebind, such as the one the constructor requests.
        if ((128 & dirtyFlags) != 0) {
            this.emailInput.setHint(this.emailInput.getResources().getString(R.string.enter_the_email_address));
            TextBindings.setText(this.loadingText, this.loadingText.getResources().getString(R.string.loading));
            this.shadowView.setShadowBottom(DrawableLoader.load(this.shadowView.getContext(), R.drawable.shadow_bottom_to_up));
            this.shadowView.setShadowTop(DrawableLoader.load(this.shadowView.getContext(), R.drawable.shadow_top_to_bottom));
            Context endContext;
            int endDrawable;
            // When DeviceInfo2 reports at least 21, the icon gets one pair of end and start
            // drawables, and otherwise a different pair.
            if (DeviceInfo2.get().isAtLeast(21)) {
                endContext = this.sendIcon.getContext();
                endDrawable = R.drawable.avd_check_to_send_email;
            } else {
                endContext = this.sendIcon.getContext();
                endDrawable = R.drawable.ic_email_sent_checkmark;
            }
            this.sendIcon.setSrcEnd(DrawableLoader.load(endContext, endDrawable));
            Context startContext;
            int startDrawable;
            if (DeviceInfo2.get().isAtLeast(21)) {
                startContext = this.sendIcon.getContext();
                startDrawable = R.drawable.avd_send_email_to_check;
            } else {
                startContext = this.sendIcon.getContext();
                startDrawable = R.drawable.ic_send_email;
            }
            this.sendIcon.setSrcStart(DrawableLoader.load(startContext, startDrawable));
            TextBindings.setText(this.sendOnEmailText, this.sendOnEmailText.getResources().getString(R.string.send_on_email));
            TextBindings.setText(this.termsInfoText, this.termsInfoText.getResources().getString(R.string.terms_and_conditions_info));
            TextBindings.setText(this.termsText, this.termsText.getResources().getString(R.string.terms_and_conditions));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.terms_and_conditions));
        }
        if ((160 & dirtyFlags) != 0) {
            TextBindings.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 192) != 0) {
            this.sendingLayout.setVisibility(sendingLayoutVisibility);
            this.sendOnEmailText.setVisibility(sendOnEmailTextVisibility);
        }
        if ((dirtyFlags & 129) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 136) != 0) {
            WebViewBindings.loadBase64Data(this.webView, html);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
