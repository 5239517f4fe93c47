package o;

import app.BaseContract;
import java.util.List;

public interface PickCountryPrefixContract{
interface View extends BaseContract.View{
void showList(List<CountryPrefixItem> list);
void updateList(List<CountryPrefixItem> list);
} 
interface Presenter extends BaseContract.Presenter{
void submit();
void showMessage(String message);
} 
}
