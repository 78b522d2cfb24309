/*
 * Acts only on the edges of its key, with each render call comparing the key against the looking
 * flag. The saved yaw, pitch and view are kept between the press and the release.
 */
package infinity.mods.impl;

import infinity.gui.hud.ScreenPosition;
import infinity.mods.ModDraggable;

/**
 * While its key is held the view is third person; on release the player's facing and the earlier
 * view come back. It draws nothing of its own.
 */
public class FreeLook extends ModDraggable {
    private boolean looking;
    private float yaw;
    private float pitch;
    private int view;

    @Override
    public int getWidth() {
        // A square one font height across, so the editor has a frame to drag.
        return fr.FONT_HEIGHT;
    }

    @Override
    public int getHeight() {
        return fr.FONT_HEIGHT;
    }

    @Override
    public void render(ScreenPosition pos) {
        if (mc.thePlayer == null) {
            return;
        }

        if (gs.FreeLook.isKeyDown() && !looking) {
            looking = true;
            yaw = mc.thePlayer.rotationYaw;
            pitch = mc.thePlayer.rotationPitch;
            view = gs.thirdPersonView;
            // View 1 holds while looking; the old value saved just above comes back on release.
            gs.thirdPersonView = 1;
        } else if (!gs.FreeLook.isKeyDown() && looking) {
            looking = false;
            mc.thePlayer.rotationYaw = yaw;
            mc.thePlayer.rotationPitch = pitch;
            gs.thirdPersonView = view;
        }
    }
}
