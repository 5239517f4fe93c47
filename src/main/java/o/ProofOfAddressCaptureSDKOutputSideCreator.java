/*
 * Declares operations returning shouldShowLivenessIntroVideo wrappers, keyed by a String or by a
 * single typed argument, on top of what X509SignatureUtil declares.
 */
package o;

import com.telreno.network.error.ErrorException;
import java.util.Set;

public interface ProofOfAddressCaptureSDKOutputSideCreator extends X509SignatureUtil {
    shouldShowLivenessIntroVideo<rotateYUV420Degree90> ActivityViewModelLazyKt(String str);

    /**
     * Besides the string, it takes an int and a set whose wildcard accepts any ErrorException
     * subtype.
     */
    shouldShowLivenessIntroVideo<cropImageForScreenShowOnlyonfido_capture_sdk_core_release> IconCompatParcelizer(String str, int i, Set<? extends ErrorException> set);

    /**
     * The two longs are passed between the string key and an extra string.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(String str, long start, long end, String extra);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(rotateYUV420Degree270 rotateYUV420Degree270);

    shouldShowLivenessIntroVideo<ImageUtils> RemoteActionCompatParcelizer();

    /**
     * Returns raw bytes inside the wrapper rather than a mapped type.
     */
    shouldShowLivenessIntroVideo<byte[]> read(String str);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(decodeScaledResourcelambda1 decodeScaledResource);

    shouldShowLivenessIntroVideo<prepareFlowSteps> read(rotateYUV420Degree180 rotateYUV420Degree180);
}
