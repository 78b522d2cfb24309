/*
 * Dispatches events to annotated methods by reflection. register scans an object's own declared
 * methods and files each matching one under its parameter type, in a list kept sorted by
 * EventTarget value. call runs the list for the event's exact class, so a handler taking a
 * supertype is never reached by a subclass event.
 */
package infinity.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the @EventTarget methods of registered objects by the event type they take, lowest
 * EventTarget value first.
 */
public class EventManager {

	private static final Map<Class<?>, List<Handler>> REGISTRY_MAP = new HashMap<>();

	/**
	 * Only methods that take exactly one Event are kept.
	 */
	public static void register(Object o) {
		for (Method method : o.getClass().getDeclaredMethods()) {
			EventTarget target = method.getAnnotation(EventTarget.class);
			if (target == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				continue;
			}
			// Lets call invoke handlers that are private or package-private.
			method.setAccessible(true);
			// A copy-on-write list, so a register during dispatch doesn't disturb the loop already
			// running.
			List<Handler> handlers = REGISTRY_MAP.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArrayList<>());
			handlers.add(new Handler(o, method, target.value()));
			// The sort is stable, so handlers with equal values keep the order they were added in.
			handlers.sort(Comparator.comparingInt(h -> h.priority));
		}
	}

	public static void call(Event event) {
		List<Handler> handlers = REGISTRY_MAP.get(event.getClass());
		if (handlers == null) {
			return;
		}
		for (Handler handler : handlers) {
			try {
				handler.target.invoke(handler.source, event);
			} catch (IllegalAccessException | InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	private static class Handler {
		private final Object source;
		private final Method target;
		private final byte priority;

		private Handler(Object source, Method target, byte priority) {
			this.source = source;
			this.target = target;
			this.priority = priority;
		}
	}
}
