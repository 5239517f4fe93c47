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

public interface RcaApi {
    @accessshowConfirmationError(ActivityViewModelLazyKt = "rca/offers")
    Object getRcaOffers(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.GetRcaOffersRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.RcaOffersResponseDto>>> $completion
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/static/models")
    Object getStaticModels(
            @observeViewModel(IconCompatParcelizer = "brand") int brand,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.domain.models.RcaStaticModel>>>> $completion
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/static")
    Object getStaticData(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.StaticDataDto>>> $completion);

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/static/counties")
    Object getCounties(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.address.CountyDto>>>> $completion);

    // ─── Extra info ───────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/extrainfo")
    Object getUserExtraInfo(
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.buffer.data.dto.UserExtraInfoDto>>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/extrainfo")
    Object saveUserExtraInfo(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.buffer.data.dto.UserExtraInfoDto extraInfo,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<Void>> $completion
    );

    // ─── Person ───────────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/persons")
    Object getPersons(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.PersonDto>>>> $completion);

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "getLegalEntity")
    Object getLegalEntity(
            @observeViewModel(IconCompatParcelizer = "cui") String cui,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.domain.models.person.PagoCompany>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/persons")
    Object savePerson(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.PersonDto person,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PersonDto>>> $completion
    );

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "rca/persons/{uuid}")
    Object deletePerson(
            @observeCaptureResult(write = "uuid") String uuid,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    // ─── Car ──────────────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/cars")
    Object getCars(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.CarDto>>>> $completion);

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/cars")
    Object createCar(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.CarDto car, kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.CarDto>>> $completion);

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "rca/cars/{uuid}")
    Object deleteCar(
            @observeCaptureResult(write = "uuid") String uuid,
            @observeViewModel(IconCompatParcelizer = "partner") boolean partner,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    @accessgetConfirmationScreen(read = "rca/cars")
    Object updateCars(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 java.util.List<app.pago.rca.data.dto.CarDto> cars,
            @observeViewModel(IconCompatParcelizer = "partner") boolean partner,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.CarDto>>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/utils/cars")
    Object getCarDetails(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.CarDetailsDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.CarDto>>> $completion
    );

    // ─── Offers ───────────────────────────────────────────────────────────────

    @accessshowConfirmationError(ActivityViewModelLazyKt = "rca/calendar")
    Object getSavedOffersCalendar(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.SavedOffersCalendarRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.SavedOffersCalendarDto>>>> $completion
    );

    @accessshowConfirmationError(ActivityViewModelLazyKt = "rca/calendar-offers")
    Object getSavedOffers(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.RcaSavedOffersRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.RcaOfferDto>>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/offers")
    Object saveRcaOffer(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.SaveRcaOfferRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PagoRcaPaymentDto>>> $completion
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/discount")
    Object getDiscountOffers(
            @observeViewModel(IconCompatParcelizer = "rcaDiscountId") long rcaDiscountId,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<RcaDiscountOffersResponseDto>>> $completion
    );

    // ─── User profile ─────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/users")
    Object getUserProfile(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.UserProfileDto>>> $completion);

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/users")
    Object saveUserProfile(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 UserProfileRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.UserProfileDto>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/options")
    Object saveUserConsent(
            @observeViewModel(IconCompatParcelizer = "userConsent") boolean userConsent,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.ConsentResponseDto>>> $completion
    );

    // ─── Address ──────────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/addresses")
    Object getAddresses(kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.util.List<app.pago.rca.data.dto.address.AddressDto>>>> $completion);

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/addresses")
    Object saveAddress(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.address.AddressDto address, kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.address.AddressDto>>> $completion);

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "rca/addresses/{uuid}")
    Object deleteAddress(
            @observeCaptureResult(write = "uuid") String uuid,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<String>>> $completion
    );

    // ─── Rca policies ─────────────────────────────────────────────────────────

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/persons/{uuid}/document")
    Object getPersonDocuments(
            @observeCaptureResult(write = "uuid") String uuid,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PagoRcaDocumentsResponseDto>>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "rca/")
    Object savePolicy(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.SavePolicyRequestDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<app.pago.rca.data.dto.PolicyDto>>> $completion
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "rca/{uuid}/pdf")
    Object getPdf(
            @observeCaptureResult(write = "uuid") String uuid,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<okhttp3.ResponseBody>> $completion
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "")
    Object validateCnp(
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 app.pago.rca.data.dto.RcaValidateCnpDto request,
            kotlin.coroutines.Continuation<? super accessfirstFrameDelayTransformer<app.pago.core.sdkApi.PagoResponse<java.lang.Boolean>>> $completion
    );

    @MultipartRequest
    @PostRequest(value = "identity_card")
    Object fetchPerson(@FormPart MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<PersonDto>>> continuation);

    @MultipartRequest
    @PostRequest(value = "cars")
    Object fetchCar(@FormPart MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<CarDto>>> continuation);
}
