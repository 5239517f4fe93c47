package o

/** What the payment methods settings screen asks of its view model. */
interface PBEPKCS12 {
    fun setUnlockAndPay(enable: Boolean)
}
