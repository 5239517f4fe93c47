/*
 * Maps a string to a getHiltViewModelAssistedMap result. It uses one factory call when
 * BackendDocumentValidationsManager_Factory.Companion.read accepts the string, and otherwise
 * another call given a fixed title value.
 */
package o;

public final class DaggerFragment implements getViewModelComponentBuilder {
    @Override
    public final getHiltViewModelAssistedMap RemoteActionCompatParcelizer(String str) {
        return BackendDocumentValidationsManager_Factory.Companion.read((CharSequence) str) ? getHiltViewModelAssistedMap.IconCompatParcelizer.ActivityViewModelLazyKt() : getHiltViewModelAssistedMap.IconCompatParcelizer.read(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setTitleOptional);
    }
}
