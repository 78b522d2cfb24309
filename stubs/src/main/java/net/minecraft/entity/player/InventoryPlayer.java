package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/**
 * Stand-in of the game's player inventory: the hotbar slot and the armour, slot 0 the boots and 3
 * the helmet.
 */
public class InventoryPlayer {

	public int currentItem;
	public ItemStack[] armorInventory = new ItemStack[4];

	public ItemStack armorItemInSlot(int slot) {
		return armorInventory[slot];
	}
}
