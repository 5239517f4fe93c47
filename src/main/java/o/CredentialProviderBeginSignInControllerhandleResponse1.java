/*
 * Five static pass-throughs to ComposableLambdaKt, split by whether a Composer is at hand. The
 * three Composer overloads differ only in name and all fix tracked to true. The two others hand
 * the caller's tracked flag to composableLambdaInstance. Each method passes key and block on
 * unchanged.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable-lambda factories (ComposableLambdaKt) under their obfuscated name. */
public final class CredentialProviderBeginSignInControllerhandleResponse1 {
    /**
     * Private, so no instance is made and only the static methods serve.
     */
    private CredentialProviderBeginSignInControllerhandleResponse1() {
    }

    /** A tracked composable lambda remembered in the composer's current group. */
    public static ComposableLambda IconCompatParcelizer(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda lambdaOf(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda rememberLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** A composable lambda made outside of composition (singletons). */
    public static ComposableLambda RemoteActionCompatParcelizer(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda lambdaInstance(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
