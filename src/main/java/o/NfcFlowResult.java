/*
 * Forwards ten boolean setters to an OnfidoActivityCaptureRefactoredBinding held from
 * construction, mapping one to one so that setFirst calls binding.setFirst and so on through
 * setTenth. Each binding call can throw the checked RemoteException, which every setter turns into
 * the unchecked RuntimeRemoteException, so callers need no try block. The constructor is
 * package-private, so instances are created within package o. The binding reference is final and
 * never replaced, and no setter checks it for null before use.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class NfcFlowResult {
    public void setFirst(boolean enabled) {
        try {
            binding.setFirst(enabled);
        } catch (RemoteException e) {
            // The RemoteException is passed to the wrapper, keeping the binder failure available
            // as its cause.
            throw new RuntimeRemoteException(e);
        }
    }

    public void setSecond(boolean enabled) {
        try {
            binding.setSecond(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setThird(boolean enabled) {
        try {
            binding.setThird(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFourth(boolean enabled) {
        try {
            binding.setFourth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFifth(boolean enabled) {
        try {
            binding.setFifth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setSixth(boolean enabled) {
        try {
            binding.setSixth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setSeventh(boolean enabled) {
        try {
            binding.setSeventh(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setEighth(boolean enabled) {
        try {
            binding.setEighth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setNinth(boolean enabled) {
        try {
            binding.setNinth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTenth(boolean enabled) {
        try {
            binding.setTenth(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Set once by the constructor; every setter calls through it.
     */
    private final OnfidoActivityCaptureRefactoredBinding binding;

    /**
     * Stores the binding as given, without a null check.
     */
    NfcFlowResult(OnfidoActivityCaptureRefactoredBinding binding) {
        this.binding = binding;
    }
}
