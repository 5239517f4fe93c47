/*
 * Holds one factory object. Each read call asks it, through RemoteActionCompatParcelizer, for an
 * object under the name "FIREBASE_ML_SDK", typed as byte arrays, with a value built from "json"
 * and a fresh getEncryptedPin.
 */
package o;

public final class clearNetworkSession implements getCountryAvailabilities {
    public final PersonListViewModelnavigateToAddPerson1 IconCompatParcelizer;

    public clearNetworkSession(PersonListViewModelnavigateToAddPerson1 personListViewModelnavigateToAddPerson1) {
        this.IconCompatParcelizer = personListViewModelnavigateToAddPerson1;
    }

    public final Object read() {
        return this.IconCompatParcelizer.RemoteActionCompatParcelizer("FIREBASE_ML_SDK", byte[].class, PersonListViewModelgetInitialSelection1.read("json"), new getEncryptedPin());
    }
}
