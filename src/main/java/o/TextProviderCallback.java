/*
 * Callback bound to one TextMetaDataProvider. RemoteActionCompatParcelizer answers each index
 * lookup through that provider's static accessor.
 */
package o;

final class TextProviderCallback extends LanguageDataCallback {
    final TextMetaDataProvider provider;

    TextProviderCallback(TextMetaDataProvider provider) {
        super(provider, null);
        this.provider = provider;
    }

    @Override
    final Object RemoteActionCompatParcelizer(int index) {
        return TextMetaDataProvider.access$3800(provider, index);
    }
}
