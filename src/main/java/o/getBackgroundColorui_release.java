package o;

interface getBackgroundColorui_release {
    void RemoteActionCompatParcelizer(PagoListEmptyScreenConfig pagoListEmptyScreenConfig);

    int IconCompatParcelizer();
}
