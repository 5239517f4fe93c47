/*
 * Pairs a presenter contract with a view contract for a screen that takes a country and entered
 * values. The presenter receives text and value events and a final submit with the collected
 * values, while the view shows a default state, text, a country or a message and can open an OTP
 * screen with a scope and a flag.
 */
package o;

import java.util.List;

import ro.fenbeto.businessmodel.enrollment.model.OtpScope;

public interface DirectConnectionCallbacks {

    interface Presenter extends WorkflowComponentFactory.RemoteActionCompatParcelizer {
        void setContinuation(releaseInterceptedContinuation continuation);

        void onCountryEntered(withCountry country, String value);

        void onValueEntered(String value);

        void onTextChanged(String text);

        void submit(withCountry country, throwIllegalStateException state, List<String> values);
    }

    interface ViewCallbacks extends WorkflowComponentFactory.read {
        void showDefaultState();

        void showText(String text);

        void showCountry(withCountry country);

        void showMessage(String message);

        void openOtpScreen(_ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule module, boolean enabled, OtpScope otpScope);
    }
}
