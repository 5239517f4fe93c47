/*
 * Contract for three string operations, each taking the text and a CipherContext.
 */
package o;

public interface ViewModelProviderAndroidViewModelFactory {
    String decrypt(String text, CipherContext context);

    String encrypt(String text, CipherContext context);

    String transform(String text, CipherContext context);
}
