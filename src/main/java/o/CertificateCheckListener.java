/*
 * Forwards each toggle of a compound button to CertificateOptions, passing the held options object
 * and the new checked state.
 */
package o;

import android.widget.CompoundButton;

public final class CertificateCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final CertificateOptions certificate;
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        CertificateOptions.onOptionChecked(this.certificate, b);
    }
    
    public CertificateCheckListener(final CertificateOptions certificate) {
        this.certificate = certificate;
    }
}
