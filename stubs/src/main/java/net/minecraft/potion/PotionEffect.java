package net.minecraft.potion;

/**
 * Stand-in of the game's PotionEffect: an effect, its amplifier and its duration in ticks.
 */
public class PotionEffect {

	private final String effectName;
	private final int amplifier;
	private final int duration;

	public PotionEffect(String effectName, int amplifier, int duration) {
		this.effectName = effectName;
		this.amplifier = amplifier;
		this.duration = duration;
	}

	@Override
	public String toString() {
		// The game's toString uses a different form, "name x level, Duration: ticks".
		return effectName + " " + (amplifier + 1) + " (" + duration + ")";
	}
}
