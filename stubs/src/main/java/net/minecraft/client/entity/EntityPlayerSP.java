/*
 * Moves by a fixed 0.22 blocks a tick, or 0.28 while sprinting, with no friction, collision or
 * gravity, unlike the game's physics; forward and strafe together are not normalised, so W plus A
 * covers 0.22 × √2 ≈ 0.31.
 */
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * Stand-in of the game's player on a flat plain: the movement keys move it each tick, and it
 * starts with some armour on and one effect.
 */
public class EntityPlayerSP {

	public double posX = 0.5D, posY = 64.0D, posZ = 0.5D;
	public float rotationYaw, rotationPitch;
	public final PlayerCapabilities capabilities = new PlayerCapabilities();
	public final InventoryPlayer inventory = new InventoryPlayer();
	private final Collection<PotionEffect> activePotions = new ArrayList<>();
	private final Minecraft mc;
	private boolean sprinting;

	public EntityPlayerSP(Minecraft mc) {
		this.mc = mc;
		inventory.armorInventory[3] = new ItemStack("Iron Helmet", 165);
		inventory.armorInventory[2] = new ItemStack("Iron Chestplate", 240);
		inventory.armorInventory[2].setItemDamage(60);
		inventory.armorInventory[0] = new ItemStack("Iron Boots", 195);
		activePotions.add(new PotionEffect("Speed", 0, 3600));
	}

	/**
	 * Sprinting starts with forward and the sprint key held, and stops when forward is let go.
	 */
	public void onUpdate() {
		GameSettings gs = mc.gameSettings;
		int forward = (gs.keyBindForward.isKeyDown() ? 1 : 0) - (gs.keyBindBack.isKeyDown() ? 1 : 0);
		int strafe = (gs.keyBindLeft.isKeyDown() ? 1 : 0) - (gs.keyBindRight.isKeyDown() ? 1 : 0);
		if (forward > 0 && gs.keyBindSprint.isKeyDown()) {
			setSprinting(true);
		} else if (forward <= 0) {
			setSprinting(false);
		}
		double speed = sprinting ? 0.28D : 0.22D;
		double yaw = Math.toRadians(rotationYaw);
		posX += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * speed;
		posZ += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * speed;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isRiding() {
		return false;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotions;
	}
}
