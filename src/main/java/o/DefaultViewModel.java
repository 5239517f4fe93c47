package o;

import shared.ViewModelContract;

public interface DefaultViewModel extends ViewModelContract {

  @Override
  default Object getViewData() {
    // Builds a new DefaultViewData on every call; nothing is cached.
    return createDefaultData();
  }
	
  default DefaultViewData createDefaultData() {
    return new DefaultViewData((byte) 0);
  }
}
