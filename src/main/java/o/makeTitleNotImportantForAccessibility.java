/*
 * Gson-backed read/write pair for isNotNullOrEmpty values. Reading yields null for a NULL token;
 * otherwise it yields a new isNotNullOrEmpty that fills itself from the stream using gson and
 * errorLambda. Writing emits the null form for null; otherwise the object writes itself using gson
 * and errorHandler.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class makeTitleNotImportantForAccessibility extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda = null;
    private identifyError errorHandler = null;

    public makeTitleNotImportantForAccessibility(Gson gson, handleErrorlambda0 handleerrorlambda0, identifyError identifyerror) {
        this.gson = gson;
        this.errorLambda = handleerrorlambda0;
        this.errorHandler = identifyerror;
    }

    @Override // o.DocumentProcessingUseCaseexecute3
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult accessnfcpropertiestobinaryresult) throws IOException {
        // A NULL token is handled here: ComponentActivity() is called on the reader and null is
        // returned, so no isNotNullOrEmpty is created for it.
        if (accessnfcpropertiestobinaryresult.access001() == getMediaNfcClassified.NULL) {
            accessnfcpropertiestobinaryresult.ComponentActivity();
            return null;
        }
        isNotNullOrEmpty isnotnullorempty = new isNotNullOrEmpty();
        isnotnullorempty.RemoteActionCompatParcelizer(this.gson, accessnfcpropertiestobinaryresult, this.errorLambda);
        return isnotnullorempty;
    }

    @Override // o.DocumentProcessingUseCaseexecute3
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release isdocumentnfcclassifiedonfido_capture_sdk_core_release, Object obj) throws IOException {
        // A null value is written via ActivityViewModelLazyKtviewModels1. Any other value is cast
        // to isNotNullOrEmpty, so only objects of that type, such as those the read side returns,
        // may be passed.
        if (obj == null) {
            isdocumentnfcclassifiedonfido_capture_sdk_core_release.ActivityViewModelLazyKtviewModels1();
        } else {
            ((isNotNullOrEmpty) obj).IconCompatParcelizer(this.gson, isdocumentnfcclassifiedonfido_capture_sdk_core_release, this.errorHandler);
        }
    }
}
