/*
 * Adapts a CompoundButton checked-change listener to a static handler. Only the stored event is
 * passed on; the button and its new checked value are dropped, so the handler cannot tell checked
 * from unchecked.
 */
package o;

import android.widget.CompoundButton;

public final class SelfieCaptureViewModelFactory implements CompoundButton.OnCheckedChangeListener {
    public final SelfieCaptureViewModelErrorMessageEvent event;

    @Override
    // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SelfieCaptureViewModelErrorMessageEvent.handleCheckedChange(this.event);
    }

    public SelfieCaptureViewModelFactory(SelfieCaptureViewModelErrorMessageEvent selfieCaptureViewModelErrorMessageEvent) {
        this.event = selfieCaptureViewModelErrorMessageEvent;
    }
}
