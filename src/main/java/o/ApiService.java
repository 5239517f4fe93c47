/*
 * Declares the remote operations layered on BaseApiService; each returns a wrapper type (ApiCall,
 * ApiResult, ResultPair or OptionalCall) rather than a plain value, so callers run or inspect
 * every result through that wrapper.
 */
package o;

import domain.ApiResult;

public interface ApiService extends BaseApiService {
    ApiCall<CreateResponse> create(CreateRequest request);

    ApiResult<DeleteResponse> delete(String id);

    ApiCall<OperationResponse> fetch(String id);

    /**
     * The result pairs a UrlResponse with a list of UrlEntry values rather than returning either
     * alone.
     */
    ResultPair<UrlResponse, java.util.List<UrlEntry>> getByUrl(String url);

    ApiCall<OperationResponse> getByBarcode(BarcodeRequest request);

    ApiCall<String> getByIdentifier(String identifier);

    ApiCall<KeyResponse> getByKey(String key);

    ApiCall<FilterResponse> getByFilter(FilterRequest filter);

    ApiResult<LookupResponse> getByRequest(LookupRequest request);

    ApiCall<OperationResponse> getByName(String name);

    ApiCall<ConfigResponse> getConfig();

    ApiCall<DetailsResponse> getDetails();

    ApiCall<ItemResponse> get(String id);

    ApiResult<CategoriesResponse> getAllCategories();

    ApiCall<ItemsResponse> getAll();

    ApiCall<OperationResponse> search(String query, String scope, String filter);

    OptionalCall<String> getStatus();

    ApiCall<java.util.List<TypedItem>> listByType(String type);

    ApiResult<FindResponse> find(String query);

    ApiCall<LoadResponse> load();

    ApiCall<java.util.List<ListItem>> list();

    ApiResult<SubmitResult.Payload> submit(SubmitRequest request, SubmitOptions options);

    /**
     * The two update overloads differ only in the request's type and are chosen at compile time by
     * the argument's static type, so a bare null request does not compile without a cast.
     */
    ApiCall<OperationResponse> update(String id, UpdateRequest request);

    ApiCall<OperationResponse> update(String id, PartialUpdateRequest request);
}
