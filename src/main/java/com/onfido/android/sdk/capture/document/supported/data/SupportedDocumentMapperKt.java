/*
 * Holds the package-visible set NOT_SUPPORTED_DOCUMENTS, listing VISA and WORK_PERMIT;
 * SetsKt.setOf builds it once when the class loads.
 */
package com.onfido.android.sdk.capture.document.supported.data;

import com.onfido.android.sdk.capture.DocumentType;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SupportedDocumentMapperKt {
    static final Set<DocumentType> NOT_SUPPORTED_DOCUMENTS = SetsKt.setOf(new DocumentType[]{
            DocumentType.VISA,
            DocumentType.WORK_PERMIT
    });
}
