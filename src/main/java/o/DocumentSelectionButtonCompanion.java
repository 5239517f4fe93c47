/*
 * Thread-bound task whose write() calls S_() on the mapper's IconCompatParcelizer, passes a Q_()
 * value to ActivityViewModelLazyKt, then stores a Q_() value in Cancellable().
 */
package o;

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapper;

final class DocumentSelectionButtonCompanion extends getLeft {
    final SupportedDocumentMapper mapper;

    DocumentSelectionButtonCompanion(SupportedDocumentMapper mapper, accesscomputationThread thread) {
        super(thread);
        this.mapper = mapper;
    }

    @Override
    final public void write() {
        SupportedDocumentMapper documentMapper = mapper;
        documentMapper.IconCompatParcelizer.S_();
        documentMapper.ActivityViewModelLazyKt(false, false, documentMapper.IconCompatParcelizer.access100.Q_().read());
        // Q_().read() is called again rather than reused, so this gets whatever Q_() holds at this
        // moment.
        documentMapper.IconCompatParcelizer.access100.Cancellable().write(documentMapper.IconCompatParcelizer.access100.Q_().read());
    }
}
