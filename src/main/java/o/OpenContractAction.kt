/*
 * Starts a download of the screen's contract document through ContractDownloader. The download is
 * titled with the contract download string resource and handed the stored result launcher.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult

class OpenContractAction(private val format: AssetManagementOnboarding, private val lifecycle: IntentResultLauncher<Intent, ActivityResult>) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        ContractDownloader.start(format.contractDocument(), StringResources.get(ro.fenbeto.pay.R.string.assetmanagement_onboarding_contract_download_title), this.lifecycle)
    }
}
