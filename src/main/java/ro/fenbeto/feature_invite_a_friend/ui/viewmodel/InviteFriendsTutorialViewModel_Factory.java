/*
 * Builds InviteFriendsTutorialViewModel for dependency injection without any providers. create
 * returns one shared factory held in InstanceHolder, while every get() call still returns a fresh
 * view model through newInstance.
 */
package ro.fenbeto.feature_invite_a_friend.ui.viewmodel;

import o.breakIfDocTypeMissing;

public final class InviteFriendsTutorialViewModel_Factory implements breakIfDocTypeMissing<InviteFriendsTutorialViewModel> {
  @Override
  public InviteFriendsTutorialViewModel get() {
    return newInstance();
  }

  public static InviteFriendsTutorialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteFriendsTutorialViewModel newInstance() {
    return new InviteFriendsTutorialViewModel();
  }

  /**
   * The JVM initializes this holder class only when it is first used, so the shared factory is
   * created on the first create call.
   */
  static final class InstanceHolder {
    private static final InviteFriendsTutorialViewModel_Factory INSTANCE = new InviteFriendsTutorialViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
