/*
 * Gives the app one object through which to read, save or clear the default Google sign-in account
 * and options kept by Play services. Every method passes straight to the wrapped Storage, so all
 * state lives there, and getInstance builds a new wrapper on each call.
 */
package core;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

/** The stored Google sign-in of the app: the account and options that Play services keep for it. */
public final class SignInStorage {
    private final Storage storage;

    private SignInStorage(Storage storage) {
        this.storage = storage;
    }

    public static SignInStorage getInstance(Context context) {
        return new SignInStorage(Storage.getInstance(context));
    }

    public GoogleSignInAccount getSavedAccount() {
        return storage.getSavedDefaultGoogleSignInAccount();
    }

    public GoogleSignInOptions getSavedOptions() {
        return storage.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * The account and its options are saved together in one call.
     */
    public void save(GoogleSignInAccount account, GoogleSignInOptions options) {
        storage.saveDefaultGoogleSignInAccount(account, options);
    }

    public void clear() {
        storage.clear();
    }
}
