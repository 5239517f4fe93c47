package app;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

@Deprecated
public final class SignInClientFactory {
    public static AccountSignInClient createClient(Context context, GoogleSignInOptions googleSignInOptions) {
        return new AccountSignInClient(context, ArgumentChecks.validate(googleSignInOptions));
    }
}
