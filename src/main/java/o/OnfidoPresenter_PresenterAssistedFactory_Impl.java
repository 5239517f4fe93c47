package o;

import com.symantec.starmobile.engine.AbstractPropertyBag;
import com.symantec.starmobile.engine.FileInfo;

/**
 * Adds no members; it only joins AbstractPropertyBag with FileInfo.
 */
public final class OnfidoPresenter_PresenterAssistedFactory_Impl extends AbstractPropertyBag implements FileInfo {
}
