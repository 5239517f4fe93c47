/*
 * View and presenter roles for picking a country prefix: views show or refresh prefix lists, and
 * presenters submit and show messages.
 */
package o;

import app.BaseContract;
import java.util.List;
import shared.CountryPrefix;

public interface PickCountryPrefixContract{
interface View extends BaseContract.View{
void showList(List<CountryPrefix> list);
void updateList(List<CountryPrefix> list);
} 
interface Presenter extends BaseContract.Presenter{
void submit();
void showMessage(String message);
} 
}
