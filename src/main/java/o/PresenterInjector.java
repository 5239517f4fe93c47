package o;

import ro.fenbeto.enrollment.ui.activity.PickCountryPrefixActivity;

public final class PresenterInjector implements
MembersInjector<PickCountryPrefixActivity>{
public static void injectMembers(PickCountryPrefixActivity instance,PickCountryPrefixContract.Presenter mPresenter){
instance.mPresenter=mPresenter;
} 
}
