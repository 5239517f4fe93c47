/*
 * Contract that turns a ProviderInput into a ProviderOutput within a Compose composer.
 */
package o;

public interface ComposableProvider {
    ProviderOutput provide(ProviderInput input, androidx.compose.runtime.Composer composer);
}
