package o;

import com.fenvarel.mvip.MVIPException;

public interface IxsafenPresenterInitializerInitializerResultLoading {
    public void onFailure(MVIPException error, ErrorDetails details);
}
