package o;

public interface ViewDataProvider extends moveToSydeVioOrPermissions {
    default PKIStatusInfo createStatusInfo() {
        return new PKIStatusInfo();
    }

    @Override
    default Object getViewData() {
        return createStatusInfo();
    }
}
