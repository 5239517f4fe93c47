/*
 * Builder for the message in DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA. It
 * starts from that class's INSTANCE, and each setter writes one field straight into the held
 * instance, ORs that field's bit into flags and returns this for chaining. Every setter calls
 * viewModels() before touching the instance. A null argument throws NullPointerException and
 * leaves both the field and flags unchanged.
 */
package o;

import com.google.protobuf.ByteString;

public final class DaggerSdkComponentSdkComponentImpl extends TransactionRange {
    /**
     * The argument is ignored, so this builds exactly what the no-argument constructor builds.
     */
    DaggerSdkComponentSdkComponentImpl(BuilderAccess daggerSdkComponentPoaComponentImplIA) {
        this();
    }

    private DaggerSdkComponentSdkComponentImpl() {
        super(DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.INSTANCE);
    }

    /**
     * Sets bit 1. Calling it again replaces the stored byte string, and the bit stays set.
     */
    public final DaggerSdkComponentSdkComponentImpl read(ByteString matrixHCEPaymentScheme) {
        viewModels();
        DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA = (DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA) this.instance;
        if (matrixHCEPaymentScheme != null) {
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.flags |= 1;
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.paymentScheme = matrixHCEPaymentScheme;
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Sets bit 2 together with the token.
     */
    public final DaggerSdkComponentSdkComponentImpl setToken(String str) {
        viewModels();
        DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA = (DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA) this.instance;
        if (str != null) {
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.flags |= 2;
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.token = str;
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Sets bit 4. Here the field is stored before the flag, which changes nothing because no other
     * code runs between the two writes.
     */
    public final DaggerSdkComponentSdkComponentImpl read(injectDocumentSelectionHostFragment fragment) {
        viewModels();
        DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA = (DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA) this.instance;
        if (fragment != null) {
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.fragment = fragment;
            daggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.flags |= 4;
            return this;
        }
        throw new NullPointerException();
    }
}
