/*
 * The public read forwards unchanged to resolve. resolve calls first.read(second, false), invokes
 * the returned value, and passes that result to response.RemoteActionCompatParcelizer, returning
 * whatever that call gives back. No argument is checked for null.
 */
package o;

public final class SignInResultResolver {
    public static final beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release read(getFragmentManager first, getFragmentManager second, beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release response) {
        return resolve(first, second, response);
    }

    private static final beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release resolve(getFragmentManager first, getFragmentManager second, beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release response) {
        return response.RemoteActionCompatParcelizer(first.read(second, false).invoke());
    }
}
