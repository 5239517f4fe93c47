/*
 * Assigns the given presenter to the activity's mPresenter field, overwriting any earlier value;
 * null is stored unchanged.
 */
package o;

import shared.FieldInjector;

import ro.fenbeto.p2p.activity.PickP2pContactPersonActivity;

public final class PickP2pContactPersonActivityMembersInjector implements FieldInjector<PickP2pContactPersonActivity> {
  public static void injectPresenter(PickP2pContactPersonActivity instance, PickP2pContactPersonContract.Presenter presenter) {
    instance.mPresenter = presenter;
  }
}
