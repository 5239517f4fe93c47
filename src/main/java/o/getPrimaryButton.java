package o;

import android.os.IInterface;

/** The save-password result callback passed to the credential saving service over binder. */
public interface getPrimaryButton extends IInterface {
}
