/*
 * Empty Event subtype that carries no data; only its type matters.
 */
package infinity.event.impl;

import infinity.event.Event;

public class RenderEvent extends Event {}
