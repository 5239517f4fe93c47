package o;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentInterceptor implements JMRTDPassportNfcReaderStatefulreadNfcTag2 {

    @Override
    public List<JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<?>> read(ComponentRegistrar input) {
        List<JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<?>> components = new ArrayList<>();
        for (JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<?> component : input.getComponents()) {
            final String name = component.IconCompatParcelizer();

            if (name != null) {
                final JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<?> original = component;
                component = component.read((container) -> {
                    try {
                        isTooTop.write(name);
                        return original.ActivityViewModelLazyKt().read(container);
                    } finally {
                        isTooTop.read();
                    }
                });
            }

            components.add(component);
        }
        return components;
    }

}
