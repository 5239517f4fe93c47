/*
 * Declares the relative HTTP endpoints a Retrofit client calls for the rca feature: static data,
 * persons, companies, cars, offers, profile, consent, addresses, policies and document scans. Each
 * method is a Kotlin suspend function seen from Java. The trailing Continuation receives the
 * result, and the Object return is either that result or the coroutine suspension marker. Most
 * replies come as a Retrofit Response wrapping PagoResponse, so callers check the HTTP status
 * before reading the payload.
 */
package o;

import app.pago.rca.domain.models.RcaStaticModel;

import domain.ApiResult;

import app.pago.rca.data.dto.RcaDiscountOffersResponseDto;
import app.pago.rca.data.dto.UserProfileRequestDto;
import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.data.dto.CarDto;
import app.pago.rca.data.dto.PersonDto;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;

public interface RcaApi {
    /**
     * PUT lets the offer criteria travel in a request body, which Retrofit rejects on GET. The
     * same path with POST saves an offer instead.
     */
    @PUT("rca/offers")
    Object getRcaOffers(
            @Body app.pago.rca.data.dto.GetRcaOffersRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.RcaOffersResponseDto>>> $completion
    );

    /**
     * The brand is sent as a decimal query value: brand 12 gives rca/static/models?brand=12.
     */
    @GET("rca/static/models")
    Object getStaticModels(
            @Query("brand") int brand,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.domain.models.RcaStaticModel>>>> $completion
    );

    @GET("rca/static")
    Object getStaticData(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.StaticDataDto>>> $completion);

    @GET("rca/static/counties")
    Object getCounties(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.address.CountyDto>>>> $completion);

    // ─── Extra info ───────────────────────────────────────────────────────────

    @GET("rca/extrainfo")
    Object getUserExtraInfo(
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.buffer.data.dto.UserExtraInfoDto>>>> $completion
    );

    /**
     * Response<Void> discards any body, so success can only be read from the HTTP status code.
     */
    @POST("rca/extrainfo")
    Object saveUserExtraInfo(
            @Body app.pago.buffer.data.dto.UserExtraInfoDto extraInfo,
            kotlin.coroutines.Continuation<? super Response<Void>> $completion
    );

    // ─── Person ───────────────────────────────────────────────────────────────

    @GET("rca/persons")
    Object getPersons(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.PersonDto>>>> $completion);

    /**
     * This path has no rca/ prefix, so it resolves directly under the base URL. A null cui makes
     * Retrofit leave the query parameter out.
     */
    @GET("getLegalEntity")
    Object getLegalEntity(
            @Query("cui") String cui,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.domain.models.person.PagoCompany>>> $completion
    );

    @POST("rca/persons")
    Object savePerson(
            @Body app.pago.rca.data.dto.PersonDto person,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PersonDto>>> $completion
    );

    /**
     * Retrofit refuses a null uuid for a path parameter and URL-encodes the value into the path.
     */
    @DELETE("rca/persons/{uuid}")
    Object deletePerson(
            @Path("uuid") String uuid,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    // ─── Car ──────────────────────────────────────────────────────────────────

    @GET("rca/cars")
    Object getCars(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.CarDto>>>> $completion);

    @POST("rca/cars")
    Object createCar(@Body app.pago.rca.data.dto.CarDto car, kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.CarDto>>> $completion);

    /**
     * The partner flag goes into the query string as the text true or false.
     */
    @DELETE("rca/cars/{uuid}")
    Object deleteCar(
            @Path("uuid") String uuid,
            @Query("partner") boolean partner,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    /**
     * Sends the whole list in one PATCH body, and the reply carries a list of cars.
     */
    @PATCH("rca/cars")
    Object updateCars(
            @Body java.util.List<app.pago.rca.data.dto.CarDto> cars,
            @Query("partner") boolean partner,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.CarDto>>>> $completion
    );

    /**
     * A lookup done with POST so that the request details can go in a body; the reply is a single
     * CarDto.
     */
    @POST("rca/utils/cars")
    Object getCarDetails(
            @Body app.pago.rca.data.dto.CarDetailsDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.CarDto>>> $completion
    );

    // ─── Offers ───────────────────────────────────────────────────────────────

    @PUT("rca/calendar")
    Object getSavedOffersCalendar(
            @Body app.pago.rca.data.dto.SavedOffersCalendarRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.SavedOffersCalendarDto>>>> $completion
    );

    /**
     * Same PUT-with-body pattern as the offer search. This one returns offer records, where the
     * calendar call returns calendar entries.
     */
    @PUT("rca/calendar-offers")
    Object getSavedOffers(
            @Body app.pago.rca.data.dto.RcaSavedOffersRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.RcaOfferDto>>>> $completion
    );

    /**
     * Saving an offer returns a payment record rather than the offer itself.
     */
    @POST("rca/offers")
    Object saveRcaOffer(
            @Body app.pago.rca.data.dto.SaveRcaOfferRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PagoRcaPaymentDto>>> $completion
    );

    /**
     * The discount id is a long, so ids above the int range pass through unchanged.
     */
    @GET("rca/discount")
    Object getDiscountOffers(
            @Query("rcaDiscountId") long rcaDiscountId,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<RcaDiscountOffersResponseDto>>> $completion
    );

    // ─── User profile ─────────────────────────────────────────────────────────

    @GET("rca/users")
    Object getUserProfile(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.UserProfileDto>>> $completion);

    @POST("rca/users")
    Object saveUserProfile(
            @Body UserProfileRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.UserProfileDto>>> $completion
    );

    /**
     * Consent travels as a query flag on a POST with no body.
     */
    @POST("rca/options")
    Object saveUserConsent(
            @Query("userConsent") boolean userConsent,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.ConsentResponseDto>>> $completion
    );

    // ─── Address ──────────────────────────────────────────────────────────────

    @GET("rca/addresses")
    Object getAddresses(kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.address.AddressDto>>>> $completion);

    @POST("rca/addresses")
    Object saveAddress(@Body app.pago.rca.data.dto.address.AddressDto address, kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.address.AddressDto>>> $completion);

    @DELETE("rca/addresses/{uuid}")
    Object deleteAddress(
            @Path("uuid") String uuid,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    // ─── Rca policies ─────────────────────────────────────────────────────────

    @GET("rca/persons/{uuid}/document")
    Object getPersonDocuments(
            @Path("uuid") String uuid,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PagoRcaDocumentsResponseDto>>> $completion
    );

    /**
     * The trailing slash is part of the relative path, so the request goes to rca/ under the base
     * URL, not to rca.
     */
    @POST("rca/")
    Object savePolicy(
            @Body app.pago.rca.data.dto.PolicyRequestDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PolicyDto>>> $completion
    );

    @GET("rca/{uuid}/pdf")
    Object getPdf(
            @Path("uuid") String uuid,
            kotlin.coroutines.Continuation<? super Response<okhttp3.ResponseBody>> $completion
    );

    @POST("")
    Object validateCnp(
            @Body app.pago.rca.data.dto.RcaValidateCnpDto request,
            kotlin.coroutines.Continuation<? super Response<app.pago.core.sdkApi.PagoResponse<java.lang.Boolean>>> $completion
    );

    /**
     * The part passed in must already carry its own name and headers, because a MultipartBody.Part
     * parameter takes them from the part itself. Unlike the calls above, the result is wrapped in
     * ApiResult rather than a Retrofit Response.
     */
    @Multipart
    @POST("identity_card")
    Object fetchPerson(@Part MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<PersonDto>>> continuation);

    /**
     * Same upload shape as fetchPerson, but it posts to cars under the base URL instead of
     * rca/cars and returns a CarDto in ApiResult.
     */
    @Multipart
    @POST("cars")
    Object fetchCar(@Part MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<CarDto>>> continuation);
}
