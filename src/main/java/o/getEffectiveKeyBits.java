package o;

public interface getEffectiveKeyBits extends moveToSydeVioOrPermissions {
    @Override // o.moveToSydeVioOrPermissions
    default Object getViewData() {
        return getDefaultData();
    }

    default getDP getDefaultData() {
        return new getDP((byte) 0);
    }

    void checkOverdraftIncreaseLimitStatus(String str);
}
