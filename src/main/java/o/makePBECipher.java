package o;

public interface makePBECipher extends moveToSydeVioOrPermissions {
    @Override // o.moveToSydeVioOrPermissions
    default Object getViewData() {
        return read();
    }

    default BcKeyStoreSpiStd read() {
        return new BcKeyStoreSpiStd((byte) 0);
    }
}
