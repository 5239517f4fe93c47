package com.ixsafen.android.sdk.capture.document.supported.data;

import com.ixsafen.android.sdk.capture.DocumentType;

import java.util.Set;

import o.instrumented0setSelfieErrorStateZV;

public final class SupportedDocumentMapperKt {
    /**
     * Adding a DocumentType here marks it as not supported. Right now the set holds exactly these
     * two.
     */
    static final Set<DocumentType> NOT_SUPPORTED_DOCUMENTS = instrumented0setSelfieErrorStateZV.write(new DocumentType[]{
            DocumentType.VISA,
            DocumentType.WORK_PERMIT
    });
}
