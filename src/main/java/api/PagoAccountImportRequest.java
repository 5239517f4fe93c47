package api;

/**
 * A model of the bank's API that api.ApiService names: the Pago account whose providers are imported, by the user's
 * code and password (the names that domain.ImportProviderFromPagoParams gives them).
 */
public class PagoAccountImportRequest {

    private String username;

    private String password;

    public PagoAccountImportRequest() {
    }

    public PagoAccountImportRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
