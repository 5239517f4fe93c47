package domain

import com.insidesecure.hce.MatrixHCECard

/** The data model of DisplayAtmCodeViewModel: the card the ATM code is for and the call-center number the screen shows. */
class AtmCodeState {
    var card: MatrixHCECard? = null
    var callCenterPhoneNumber: String? = null
}
