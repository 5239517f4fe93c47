/*
 * View model for the invite-friends tutorial that holds an InviteFriendsTutorialModel through
 * DataModelViewModel and takes no dependencies, so injection can build it with the no-argument
 * constructor.
 */
package ro.fenbeto.feature_invite_a_friend.ui.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import core.InviteFriendsTutorialModel;
import core.InviteFriendsTutorialNavigator;
import javax.inject.Inject;

public final class InviteFriendsTutorialViewModel extends DataModelViewModel<InviteFriendsTutorialModel> implements InviteFriendsTutorialNavigator {
    public static final int $stable = 0;

    @Inject
    public InviteFriendsTutorialViewModel() {
        super();
    }
}
