package ro.fenbeto.p2p.viewmodel

import com.onfido.android.sdk.capture.upload.Document
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent4 : (Wrapped<Document>) -> Boolean {
  public override operator fun invoke(it: Wrapped<Document>): Boolean {
    // Returns isReady(true) unchanged, with no further condition on the document.
    return it.isReady(true)
  }
}
