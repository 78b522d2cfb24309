/*
 * Empty Event subtype; Client.onTick takes it as its parameter.
 */
package infinity.event.impl;

import infinity.event.Event;

public class ClientTickEvent extends Event{}
