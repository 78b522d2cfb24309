package net.minecraft.item;

/**
 * Stand-in of the game's ItemStack: a named item that wears down.
 */
public class ItemStack {

	private final String displayName;
	private final int maxDamage;
	private int itemDamage;

	public ItemStack(String displayName, int maxDamage) {
		this.displayName = displayName;
		this.maxDamage = maxDamage;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public void setItemDamage(int meta) {
		// A negative value is kept here, while the game's setItemDamage raises it to 0.
		itemDamage = meta;
	}
}
