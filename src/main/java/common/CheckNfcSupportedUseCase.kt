/*
 * Tells view models whether the device supports NFC.
 */
package common

import android.content.Context
import android.nfc.NfcAdapter
import app.BaseUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Whether the device has NFC. */
class CheckNfcSupportedUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseUseCase<Unit, Boolean>() {
    /**
     * Devices without NFC hardware have no default adapter, so null yields false.
     */
    override fun build(): Flow<Resource<Boolean>> = resultOf { NfcAdapter.getDefaultAdapter(context) != null }
}
