/*
 * Obtains a GoogleSignInClient for a context and a set of sign-in options by delegating straight
 * to GoogleSignIn.getClient; the class is marked deprecated.
 */
package app;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

@Deprecated
public final class SignInClientFactory {
    public static GoogleSignInClient createClient(Context context, GoogleSignInOptions googleSignInOptions) {
        return GoogleSignIn.getClient(context, googleSignInOptions);
    }
}
