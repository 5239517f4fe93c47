/*
 * Holds one process-wide copy of the sign-in account and options. The first getInstance call loads
 * both from SignInStorage. After that, save and clear keep the fields in step with storage.
 * Creation locks on the class and updates lock on the instance, and in both update methods storage
 * is written before the fields.
 */
package core;

import android.content.Context;

public final class SignInStateHolder {
    private static SignInStateHolder instance;
    final SignInStorage storage;
    com.google.android.gms.auth.api.signin.GoogleSignInAccount account;
    com.google.android.gms.auth.api.signin.GoogleSignInOptions options;

    /**
     * Storage is read only here. Afterwards the fields change only through save and clear.
     */
    private SignInStateHolder(Context context) {
        this.storage = SignInStorage.getInstance(context);
        this.account = this.storage.getSavedAccount();
        this.options = this.storage.getSavedOptions();
    }

    private static SignInStateHolder getOrCreate(Context context) {
        synchronized (SignInStateHolder.class) {
            if (SignInStateHolder.instance == null) {
                SignInStateHolder.instance = new SignInStateHolder(context);
            }
            return SignInStateHolder.instance;
        }
    }

    public static SignInStateHolder getInstance(Context context) {
        synchronized (SignInStateHolder.class) {
            // Passing the application context means the singleton never keeps a reference to a
            // shorter-lived context such as an activity.
            return SignInStateHolder.getOrCreate(context.getApplicationContext());
        }
    }

    public final void clear() {
        synchronized (this) {
            this.storage.clear();
            this.account = null;
            this.options = null;
        }
    }

    /**
     * Parameters arrive as options then account, while storage.save takes account first.
     */
    public final void save(com.google.android.gms.auth.api.signin.GoogleSignInOptions signInOptions, com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            this.storage.save(googleSignInAccount, signInOptions);
            this.account = googleSignInAccount;
            this.options = signInOptions;
        }
    }
}
