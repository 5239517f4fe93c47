package o;

public interface AliasState extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createAliasViewData();
    }

    default AliasViewData createAliasViewData() {
        return new AliasViewData((byte) 0);
    }

    void deleteAlias(DeleteAliasAction action);

    void fetchAliasList();

    void fetchAliasPayCards();
}
