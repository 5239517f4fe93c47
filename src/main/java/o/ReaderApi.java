/*
 * Declares a set of data operations, and every one of them returns a Result typed by its own
 * response. Many names such as load, query, store, save and remove are heavily overloaded, so the
 * parameter list, not the name, selects the operation. It also extends X509SignatureUtil.
 */
package o;

import core.RecordItem;
import app.StatusResponse;

import java.math.BigDecimal;
import java.util.Set;

import com.telreno.network.error.ErrorException;

public interface ReaderApi extends X509SignatureUtil {
    /**
     * This long, int, long, String parameter shape is shared with query and with one store
     * overload; those overloads differ only in name and response type.
     */
    Result<PageResponse> load(long from, int count, long to, String type);

    Result<PendingResponse> getPending();
    Result<StoreResponse> store();
    Result<ActiveResponse> getActive();
    Result<LoadResponse> load();
    Result<SettingsResponse> getSettings();
    Result<ActionResponse> getHistory();
    /**
     * Several overloads take NfcScanBottomDialog state or action objects, and Java chooses among
     * same-named methods by the argument's static type, so a variable declared as a supertype can
     * select a different overload or fail to compile.
     */
    Result<ActionResponse> store(NfcScanBottomDialogState state);
    /**
     * This overload takes the same long, int, long triple as the paged calls but no type string.
     */
    Result<SaveResponse> save(long from, int count, long to);
    Result<StatusResponse> getStatus();
    Result<RecordItem> getRecords();
    Result<ItemResponse> load(String id);
    Result<ActionResponse> save(String id);
    Result<ActionResponse> remove(String id);
    Result<ActionResponse> store(String id, StoreRequest request);
    Result<DetailsResponse> getDetails();
    Result<ActionResponse> query(String id, QueryRequest request);
    Result<SummaryResponse> getSummary();
    Result<ActionResponse> find(String id);
    /**
     * This is the only method returning a list; getRecords and query(BigDecimal) each yield a
     * single RecordItem.
     */
    Result<java.util.List<RecordItem>> query();
    Result<ActionResponse> query(String id, NfcScanBottomDialogStateConnectionLost state);
    Result<RecordItem> query(BigDecimal amount);
    Result<QueryResponse> query(String id);
    Result<ActionResponse> query(NfcScanBottomDialogStateSuccess state);
    Result<ActionResponse> query(String id, String value);
    Result<StorePageResponse> store(long from, int count, long to, String type);
    Result<ActionResponse> remove(RemoveItemRequest request);
    Result<ActionResponse> load(NfcScanBottomDialogStateScanning state);
    Result<ActionResponse> remove(RemoveEntryRequest request);
    Result<PageResponse> query(long from, int count, long to, String type);
    Result<LookupResponse> lookup(String id);
    Result<AmountResponse> lookupOrDefault(String id);
    /**
     * save also has an overload taking NfcScanBottomDialogStateRetry, so the method name alone
     * decides which of the two runs.
     */
    Result<ActionResponse> query(NfcScanBottomDialogStateRetry state);
    /**
     * With Void as the type argument, the response value can only be null.
     */
    Result<Void> loadAll(String id);
    Result<ActionResponse> load(String id, ItemRequest request);
    Result<ActionResponse> query(StoreRequest request);
    /**
     * Unlike the other store overloads, this one's type argument is PoaComponentFactory rather
     * than a response type.
     */
    Result<PoaComponentFactory> store(String id);
    Result<ActionResponse> remove(String id, RemoveRequest request);
    Result<ActionResponse> save(NfcScanBottomDialogStateRetry state);
    Result<ActionResponse> remove(ItemRequest request);
    Result<ActionResponse> remove(String id, NfcScanBottomDialogStateReady state);
    /**
     * Both this and the longer save overload end with a from, count, to triple and a Set bounded
     * by ErrorException; the wildcard accepts a Set of any ErrorException subclass.
     */
    Result<BatchResponse> store(String id, long from, int count, long to, Set<? extends ErrorException> errors);
    Result<AmountResponse> load(String id, BigDecimal amount);
    Result<ActionResponse> getCount();
    Result<ActionResponse> load(String id, NfcScanBottomDialogNfcScanBottomActions actions);
    Result<LoadByIdResponse> loadById(String id);
    Result<BatchResponse> save(String id, String value, long from, int count, long to, Set<? extends ErrorException> errors);
}
