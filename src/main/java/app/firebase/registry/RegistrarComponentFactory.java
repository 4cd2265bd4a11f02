/*
 * Routes Firebase component creation through one ComponentFactory class. The integer kind fixed at
 * construction picks which registrar's static factory builds the component from the given
 * ComponentContainer, and the result is returned as a plain Object.
 */
package app.firebase.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {

    /**
     * 0 selects AbtRegistrar, 1 to 4 ExecutorsRegistrar, 5 to 7 TransportRegistrar, 8
     * FirebaseInstallationsRegistrar, 9 DefaultUserAgentPublisher, and 10 to 14
     * FirebaseSessionsRegistrar.
     */
    public final int kind;

    public RegistrarComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return switch (this.kind) {
            case 0 -> AbtRegistrar.a(componentContainer);
            case 1 -> ExecutorsRegistrar.h(componentContainer);
            case 2 -> ExecutorsRegistrar.a(componentContainer);
            case 3 -> ExecutorsRegistrar.f(componentContainer);
            case 4 -> ExecutorsRegistrar.e(componentContainer);
            case 5 -> TransportRegistrar.b(componentContainer);
            case 6 -> TransportRegistrar.c(componentContainer);
            case 7 -> TransportRegistrar.a(componentContainer);
            case 8 -> FirebaseInstallationsRegistrar.a(componentContainer);
            case 9 -> DefaultUserAgentPublisher.a(componentContainer);
            case 10 -> FirebaseSessionsRegistrar.d(componentContainer);
            case 11 -> FirebaseSessionsRegistrar.a(componentContainer);
            case 12 -> FirebaseSessionsRegistrar.e(componentContainer);
            case 13 -> FirebaseSessionsRegistrar.b(componentContainer);
            case 14 -> FirebaseSessionsRegistrar.c(componentContainer);
            // Every kind not matched above, including negative values and values above 14, lands
            // here, so any code still produces a FirebaseSessionsRegistrar component rather than
            // an error.
            default -> FirebaseSessionsRegistrar.f(componentContainer);
        };
    }
}
