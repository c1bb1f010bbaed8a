// Stand-in for MVdWPlaceholderAPI's replace event; the plugin's replacers read nothing from it.
package be.maximvdw.placeholderapi;

public class PlaceholderReplaceEvent {
}
