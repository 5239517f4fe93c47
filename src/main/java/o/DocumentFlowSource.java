/*
 * Declares a source that turns a document model into a Flow of removeStep-wrapped results.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface DocumentFlowSource extends X509SignatureUtil
{
    Flow<removeStep<getDocModeldefault>> observeDocuments(final getWorkPermitDocModelonfido_capture_sdk_core_release docModel);
}
