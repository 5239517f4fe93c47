/*
 * Builds a CarInputViewModel from the car repository, obtained from the scope by class, and the
 * CarInputDataModel stored at holder slot 0.
 */
package o

import common.CarRepository

import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.ui.car.carTalon.carInput.CarInputViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object CarInputViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, CarInputViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): CarInputViewModel {
        // Slot 0 is read without a fallback, unlike the nullable Boolean reads in sibling
        // factories.
        return CarInputViewModel(scope.RemoteActionCompatParcelizer(CarRepository::class, null, null), holder.read(0, CarInputDataModel::class))
    }
}
