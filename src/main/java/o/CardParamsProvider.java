package o;

public interface CardParamsProvider extends moveToSydeVioOrPermissions {

    @Override
    default Object getViewData() {
        return createParams();
    }

    default CardParams createParams() {
        return new CardParams();
    }
}
