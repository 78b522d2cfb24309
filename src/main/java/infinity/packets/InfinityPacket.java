/*
 * Common abstract base for this program's packets, typed to be processed by the client play
 * handler.
 */
package infinity.packets;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public abstract class InfinityPacket implements Packet<INetHandlerPlayClient> 
{

}
