/*
 * Each step class takes a non-null TransferType through its own constructor and passes it up to
 * the nullable base property, so only ErrorPickedAccount reports a null transferFlow.
 */
package ro.fenbeto.enrollment.viewmodel

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import shared.TransferType

/** Why the account picker was opened, carried to it as a parcel; each step keeps the transfer flow it belongs to. */
sealed class PickAccountTransferModel(open val transferFlow: TransferType?) {

    @Parcel
    class FirstEnterPickAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    @Parcel
    class SecondEnterPickAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    @Parcel
    class AnotherSourcePickedAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    @Parcel
    class AnotherDestinationPickedAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    @Parcel
    class SwitchFirstPickedAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    @Parcel
    class SwitchSecondPickedAccount @ParcelConstructor constructor(override val transferFlow: TransferType) :
        PickAccountTransferModel(transferFlow)

    /**
     * A single shared object whose transferFlow is null.
     */
    @Parcel
    object ErrorPickedAccount : PickAccountTransferModel(null)
}
