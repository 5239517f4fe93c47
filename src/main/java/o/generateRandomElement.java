package o;

public interface generateRandomElement extends moveToSydeVioOrPermissions {
    default convertInput createDefaultInput() {
        return new convertInput((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createDefaultInput();
    }
}
