/*
 * Keeps the Boolean in a Poly1305KeyGen data model in step with two injected use cases. onCreate
 * passes the getter to showPermissionsScreen.IconCompatParcelizer, and setUnlockAndPay passes the
 * setter's result for a PaymentExperience built from the flag. Both give the same callback, which
 * writes the Boolean it receives into the model.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.DSTU7624CTR128
import o.GOST28147ECB
import o.PaymentExperience
import o.PBEPKCS12
import o.Poly1305KeyGen
import o.read
import o.setuponfido_capture_sdk_core_releasedefault
import o.showPermissionsScreen

class PaymentMethodsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
private val setPaymentExperienceUseCase: GOST28147ECB,
private val getPaymentExperienceUseCase: DSTU7624CTR128
) : DataModelViewModel<Poly1305KeyGen>(), PBEPKCS12 {

    override fun onCreate() {
        // The base-class onCreate runs before the read is started.
        super.onCreate()
        // Copies the stored unlock-and-pay state into the data model
        showPermissionsScreen.IconCompatParcelizer(getPaymentExperienceUseCase, this, null, { unlockAndPay: Boolean ->
            setuponfido_capture_sdk_core_releasedefault.read(this) { gen: Poly1305KeyGen ->
                gen.write(unlockAndPay)
            }
        }, 2)
    }

    /**
     * The model is never written from enable directly, only from the Boolean handed to the
     * callback.
     */
    override fun setUnlockAndPay(enable:Boolean){
        // The data model takes the value reported back by the use case
        showPermissionsScreen.IconCompatParcelizer(setPaymentExperienceUseCase.read(PaymentExperience(enable)), this, null, { unlockAndPay: Boolean ->
            setuponfido_capture_sdk_core_releasedefault.read(this) { gen: Poly1305KeyGen ->
                gen.write(unlockAndPay)
            }
        }, 2)
    }
}
