package ro.fenbeto.commons;

import android.view.View;

import o.BarcodeValidationResult;
import domain.BinderMapper;
import domain.BindingComponent;
import o.BlurValidationResult;
import o.DeviceInfoCompanion;
import o.DeviceInfoserializer;
import o.DeviceMetadataserializer;
import o.DocType;
import o.DocTypeCompanion1;
import o.DocumentBinaryMedia;
import o.DocumentCreate;
import o.DocumentCreateResponse;
import o.DocumentCreateResponseserializer;
import o.DocumentFeatures;
import o.DocumentFeaturesCompanion;
import o.DocumentField;
import o.DocumentFieldCompanion;
import o.DocumentIssuer;
import o.DocumentIssuerserializer;
import o.DocumentMediaCompanion;
import o.EncoderException;
import o.ErrorParser;
import o.FaceOnDocumentValidationResult;
import domain.Layout52Binding;
import domain.Layout54Binding;
import domain.Layout56Binding;
import domain.Layout57Binding;
import domain.Layout59Binding;
import domain.Layout69Binding;
import domain.Layout75Binding;
import domain.Layout78Binding;
import domain.Layout83Binding;
import domain.Layout85Binding;
import domain.Layout86Binding;
import domain.Layout90Binding;
import domain.Layout91Binding;
import domain.Layout92Binding;
import domain.Layout96Binding;
import domain.Layout98Binding;
import domain.LayoutBinding;
import o.MRZValidationResult;
import o.OnDeviceValidationResult;
import o.IxsafenHttpException;
import o.IxsafenHttpExceptionCompanion;
import o.ValidationType;
import o.WaitingScreenThreshold;
import o.WaitingScreenThresholdLongWaiting1;
import o.WaitingScreenThresholdShortWaiting1;
import o.WorkflowHttpExceptionMapper;
import o.WorkflowHttpExceptionMapperKt;
import o.WorkflowSupportedDocumentsRepository_Factory;
import o.WorkflowSupportedDocumentsRepository_FactoryInstanceHolder;
import o.WorkflowSupportedDocumentsStore;

public class DataBinderMapperImpl extends BinderMapper {


    private static int readIndex;
    private static long cachedValue;
    private static int callCounter;

    // Creates the binding for the given layout id once the view's tag matches the expected one.
    private final LayoutBinding createWorkFor(BindingComponent component, View view, int layoutId, Object tag) {
        int counter = callCounter + 63;
        readIndex = counter % 128;
        LayoutBinding work;
        switch (layoutId) {
            case 51: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0000', 8812, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new BarcodeValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u0000', 8843, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 52: {
                Object[] expected = new Object[1];
                decodeString(39, '\u0e4f', 8708, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout52Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 8747, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 53: {
                Object[] expected = new Object[1];
                decodeString(28, '\uac22', 8626, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new BlurValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 8654, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 54: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 8542, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout54Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u8286', 8571, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 55: {
                Object[] expected = new Object[1];
                decodeString(23, '\ucc17', 8470, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new FaceOnDocumentValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(49, '\u4c37', 8493, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 56: {
                Object[] expected = new Object[1];
                decodeString(28, '\u0000', 8388, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout56Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 8416, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 57: {
                Object[] expected = new Object[1];
                decodeString(39, '\u6e84', 8284, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout57Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 8323, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 58: {
                Object[] expected = new Object[1];
                decodeString(25, '\u3cfb', 8208, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new MRZValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(51, '\u0000', 8233, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 59: {
                Object[] expected = new Object[1];
                decodeString(26, '\ue6e7', 8130, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout59Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 8156, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 60: {
                Object[] expected = new Object[1];
                decodeString(26, '\u845c', 8052, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThreshold(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u8724', 8078, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 61: {
                Object[] expected = new Object[1];
                decodeString(30, '\u0000', 7966, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThresholdLongWaiting1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(56, '\uac6b', 7996, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 62: {
                Object[] expected = new Object[1];
                decodeString(37, '\u0000', 7866, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new OnDeviceValidationResult(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\u2deb', 7903, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 63: {
                Object[] expected = new Object[1];
                decodeString(29, '\ue1f6', 7782, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WaitingScreenThresholdShortWaiting1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u0000', 7811, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 64: {
                Object[] expected = new Object[1];
                decodeString(37, '\u50e8', 7682, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new IxsafenHttpException(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\uc4d8', 7719, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 65: {
                Object[] expected = new Object[1];
                decodeString(27, '\u0000', 7602, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new IxsafenHttpExceptionCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\ua922', 7629, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 66: {
                Object[] expected = new Object[1];
                decodeString(32, '\uc86a', 7512, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowHttpExceptionMapperKt(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u2da3', 7544, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 67: {
                Object[] expected = new Object[1];
                decodeString(27, '\u0000', 7432, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowHttpExceptionMapper(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\u2f4f', 7459, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 68: {
                Object[] expected = new Object[1];
                decodeString(28, '\u24b0', 7350, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsRepository_Factory(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 7378, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 69: {
                Object[] expected = new Object[1];
                decodeString(28, '\u0000', 7268, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout69Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(54, '\u0000', 7296, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 70: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 7184, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsRepository_FactoryInstanceHolder(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\u1941', 7213, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 71: {
                Object[] expected = new Object[1];
                decodeString(32, '\u0000', 7094, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new WorkflowSupportedDocumentsStore(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u4563', 7126, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 72: {
                Object[] expected = new Object[1];
                decodeString(34, '\u0000', 7000, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ErrorParser(component, view);
                }
                Object[] message = new Object[1];
                decodeString(60, '\u0000', 7034, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 73: {
                Object[] expected = new Object[1];
                decodeString(36, '\u0000', 6902, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new ValidationType(component, view);
                }
                Object[] message = new Object[1];
                decodeString(62, '\u0000', 6938, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 74: {
                Object[] expected = new Object[1];
                decodeString(24, '\u5f56', 6828, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new EncoderException(component, view);
                }
                Object[] message = new Object[1];
                decodeString(50, '\u0000', 6852, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 75: {
                Object[] expected = new Object[1];
                decodeString(26, '\u0000', 6750, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout75Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 6776, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 76: {
                Object[] expected = new Object[1];
                decodeString(32, '\uf768', 6660, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DeviceInfoCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u9c43', 6692, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 77: {
                Object[] expected = new Object[1];
                decodeString(24, '\u674a', 6586, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    DeviceInfoserializer deviceInfoserializer = new DeviceInfoserializer(component, view);
                    int next = callCounter + 7;
                    readIndex = next % 128;
                    return deviceInfoserializer;
                }
                Object[] message = new Object[1];
                decodeString(50, '\u0000', 6610, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 78: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0000', 6498, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout78Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u817e', 6529, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 79: {
                Object[] expected = new Object[1];
                decodeString(33, '\u0000', 6406, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DeviceMetadataserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(59, '\ud1c5', 6439, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 80: {
                Object[] expected = new Object[1];
                decodeString(39, '\u0000', 6302, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocTypeCompanion1(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\ueb8d', 6341, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 81: {
                Object[] expected = new Object[1];
                decodeString(39, '\uc03b', 6198, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocType(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u2d84', 6237, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 82: {
                Object[] expected = new Object[1];
                decodeString(19, '\u0000', 6134, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentBinaryMedia(component, view);
                }
                Object[] message = new Object[1];
                decodeString(45, '\u49a1', 6153, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 83: {
                Object[] expected = new Object[1];
                decodeString(25, '\u1866', 6058, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout83Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(51, '\u5d87', 6083, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 84: {
                Object[] expected = new Object[1];
                decodeString(27, '\u7a27', 5978, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreate(component, view);
                }
                Object[] message = new Object[1];
                decodeString(53, '\u7c7a', 6005, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 85: {
                Object[] expected = new Object[1];
                decodeString(29, '\u0000', 5894, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout85Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\ud5b1', 5923, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 86: {
                Object[] expected = new Object[1];
                decodeString(36, '\u0000', 5796, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    Layout86Binding binding = new Layout86Binding(component, view);
                    int next = (callCounter + 125) % 128;
                    readIndex = next;
                    switch (next % 2 == 0 ? 16 : '\u0017') {
                        case 16:
                            break;
                        default:
                            try {
                                int trap = 22 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return binding;
                }
                Object[] message = new Object[1];
                decodeString(62, '\u0000', 5832, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 87: {
                Object[] expected = new Object[1];
                decodeString(30, '\u77a7', 5710, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreateResponse(component, view);
                }
                Object[] message = new Object[1];
                decodeString(56, '\u539b', 5740, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 88: {
                Object[] expected = new Object[1];
                decodeString(40, '\ue4bb', 5604, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentCreateResponseserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(66, '\u0000', 5644, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 89: {
                Object[] expected = new Object[1];
                decodeString(39, '\u644d', 5500, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFeatures(component, view);
                }
                Object[] message = new Object[1];
                decodeString(65, '\u0000', 5539, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 90: {
                Object[] expected = new Object[1];
                decodeString(32, '\u0000', 5410, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout90Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(58, '\u0000', 5442, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 91: {
                Object[] expected = new Object[1];
                decodeString(24, '\u0000', 5336, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout91Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(50, '\u1cb0', 5360, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 92: {
                Object[] expected = new Object[1];
                decodeString(26, '\u0000', 5258, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout92Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\u0000', 5284, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 93: {
                Object[] expected = new Object[1];
                decodeString(33, '\u0000', 5166, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentField(component, view);
                }
                Object[] message = new Object[1];
                decodeString(59, '\udb4a', 5199, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 94: {
                Object[] expected = new Object[1];
                decodeString(31, '\u0d79', 5078, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFeaturesCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(57, '\u4dd7', 5109, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 95: {
                Object[] expected = new Object[1];
                decodeString(29, '\u8334', 4994, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentIssuer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(55, '\uac0a', 5023, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 96: {
                Object[] expected = new Object[1];
                decodeString(26, '\u99e4', 4916, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout96Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(52, '\uff29', 4942, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 97: {
                Object[] expected = new Object[1];
                decodeString(38, '\u0000', 4814, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentFieldCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(64, '\u0000', 4852, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 98: {
                Object[] expected = new Object[1];
                decodeString(17, '\ubd21', 4754, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new Layout98Binding(component, view);
                }
                Object[] message = new Object[1];
                decodeString(43, '\u0000', 4771, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 99: {
                Object[] expected = new Object[1];
                decodeString(37, '\u422e', 4654, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentIssuerserializer(component, view);
                }
                Object[] message = new Object[1];
                decodeString(63, '\u0000', 4691, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            case 100: {
                Object[] expected = new Object[1];
                decodeString(42, '\u0000', 4544, expected);
                if (((String) expected[0]).intern().equals(tag)) {
                    return new DocumentMediaCompanion(component, view);
                }
                Object[] message = new Object[1];
                decodeString(68, '\u0ac2', 4586, message);
                throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            default:
                work = null;
                return work;
        }
    }
}
