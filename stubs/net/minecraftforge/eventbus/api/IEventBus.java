// Stand-in for Forge's event bus on a NeoForge bus. As Forge does, register takes an instance's non-static
// @SubscribeEvent methods or a Class's static ones, and a generic listener gets only its own type argument.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Type parameter = method.getGenericParameterTypes()[0];
            Type typeArgument = parameter instanceof ParameterizedType generic ? generic.getActualTypeArguments()[0] : null;
            // Always NORMAL priority and never receives canceled events, while Forge reads both
            // from @SubscribeEvent.
            bus.addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> {
                if (typeArgument == null || ((AttachCapabilitiesEvent<?>) event).getGenericType() == typeArgument) {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
    }

    public boolean post(Event event) { return bus.post(event).isCanceled(); }
}
