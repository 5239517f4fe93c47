/*
 * Connects three use cases to a RewardResult model. Each contract method starts its use case with
 * the view model as the first argument and a callback. The callback writes the delivered value
 * into the model through updateModel, each with its own setter: sign-up link, reward code or
 * reward steps. None of the three methods calls another, so the screen may trigger them in any
 * order.
 */
package ro.fenbeto.feature_invite_a_friend.ui.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetBtCardSignUpLinkUseCase
import domain.RequestRewardCodeUseCase
import domain.GetRewardTutorialStepsUseCase
import domain.InjectConstructor
import domain.RewardResult
import domain.InviteFriendsContract as ViewModelContract
import domain.updateModel

class InviteFriendsViewModel @InjectConstructor constructor(
    private val getBtCardSignUpLinkUseCase: GetBtCardSignUpLinkUseCase,
    private val requestRewardCodeUseCase: RequestRewardCodeUseCase,
    private val getRewardTutorialStepsUseCase: GetRewardTutorialStepsUseCase
) : DataModelViewModel<RewardResult>(), ViewModelContract {

    override fun getSignUpLink() {
        getBtCardSignUpLinkUseCase.execute(this) { signUpLink ->
            updateModel { value ->
                value.setSignUpLink(signUpLink)
            }
        }
    }

    override fun requestRewardCode() {
        requestRewardCodeUseCase.execute(this) { functionGetCardsResult ->
            updateModel { value ->
                value.setRewardCode(functionGetCardsResult)
            }
        }
    }

    override fun requestRewardInfo() {
        getRewardTutorialStepsUseCase.execute(this) { userNotices ->
            updateModel { value ->
                value.setRewardSteps(userNotices)
            }
        }
    }
}
