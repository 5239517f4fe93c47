package o;

/** What a screen asks of a data-model view model: the data model that it shows. */
public interface SydeVioOrPermissions {
    Object getViewData();
}
