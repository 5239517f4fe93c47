/*
 * Pairs a Presenter and a View contract for one screen. The View's
 * ActivityViewModelLazyKtviewModelsfactoryPromise2 returns a map from bindNoCanButton keys to
 * lists of CameraSource1. The Presenter's read overload accepts a list of bindNoCanButton values,
 * so both sides work with the same key type. The presenter reaches TourActivity through
 * CameraSourcePictureStartCallbackIA.injectMPresenter.
 */
package o;

import java.util.List;
import java.util.Map;

public interface CameraSourcePictureDoneCallbackIA {

    public interface Presenter extends WorkflowComponentFactory.read {

        void ActivityViewModelLazyKt();

        void RemoteActionCompatParcelizer();

        void read();

        /**
         * The wildcard accepts a list of any bindNoCanButton subtype, but nothing can be added to
         * it through this parameter.
         */
        void read(List<? extends bindNoCanButton> errors);

        void write();
        void write(ResidencePermitStepCaptureBuilderCompanion responseModel);
        /**
         * The only Presenter method that returns a value.
         */
        boolean IconCompatParcelizer();
        void viewModels();
    }

    interface View extends WorkflowComponentFactory.RemoteActionCompatParcelizer {

        void ActivityViewModelLazyKt(List<CameraSource1> errors);

        void ActivityViewModelLazyKt(boolean isEmpty);

        void ActivityViewModelLazyKtviewModels3();

        Map<bindNoCanButton, List<CameraSource1>> ActivityViewModelLazyKtviewModelsfactoryPromise2();

        void BackEventCompat();

        void IconCompatParcelizer(UserExitFlowMenuProvider1 viewModel);

        void RemoteActionCompatParcelizer(boolean shouldSendDamageType);
    }


}
