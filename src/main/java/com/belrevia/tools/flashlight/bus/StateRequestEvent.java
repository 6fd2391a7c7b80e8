/*
 * Marker event with no fields, so its type alone carries the meaning.
 */
package com.belrevia.tools.flashlight.bus;

public final class StateRequestEvent {
}
