package o;

/** What a screen asks of a data-model view model: the data model (of type {@code VD}) that it shows. */
public interface moveToSydeVioOrPermissions<VD> {
    VD getViewData();
}
