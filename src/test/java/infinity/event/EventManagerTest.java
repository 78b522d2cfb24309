/*
 * Registers itself and fires one ClientTickEvent, expecting its tick handlers in value order, the
 * RenderEvent handler untouched and the unannotated method skipped.
 */
package infinity.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import infinity.event.impl.ClientTickEvent;
import infinity.event.impl.RenderEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class EventManagerTest {

	private final List<String> calls = new ArrayList<>();

	@EventTarget(3)
	public void late(ClientTickEvent e) {
		calls.add("late");
	}

	@EventTarget
	public void normal(ClientTickEvent e) {
		calls.add("normal");
	}

	@EventTarget(0)
	public void early(ClientTickEvent e) {
		calls.add("early");
	}

	@EventTarget
	public void render(RenderEvent e) {
		calls.add("render");
	}

	public void notATarget(ClientTickEvent e) {
		calls.add("not a target");
	}

	@Test
	void handlersRunByTheirValueForTheirOwnEventOnly() {
		EventManager.register(this);
		new ClientTickEvent().call();
		// Value 0 runs before the default and 3 after it, with no render or unannotated entries.
		assertEquals(List.of("early", "normal", "late"), calls);
	}
}
