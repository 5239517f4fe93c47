package o;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class PreventCornerOverlap implements recordInsert {
    @Override // o.recordInsert
    public Object write(Object obj) throws ImageCaptureException {
        return convert((recordProviderUpdate) obj);
    }

    public ImageProxy convert(recordProviderUpdate<ImageProxy> update) throws ImageCaptureException {
        ImageProxy image = update.RemoteActionCompatParcelizer();
        LargeJpegImageQuirk imageInfo = PreviewGreenTintQuirk.tp_(image.getImageInfo().write(),
                image.getImageInfo().ActivityViewModelLazyKt(), update.ActivityViewModelLazyKtviewModels2(),
                update.xN_());
        ImageProxy result = new AudioEncoderIgnoresInputTimestampQuirk(image, update.xO_(), imageInfo);
        result.setCropRect(update.xM_());
        return result;
    }
}
