// Stand-in for MVdWPlaceholderAPI's replace event.
package be.maximvdw.placeholderapi;

/**
 * Empty here; MVdW's event carries the player and the placeholder.
 */
public class PlaceholderReplaceEvent {
}
