/*
 * Carries a leaving player's name, sent as "quit <name>".
 */
package eu.mc.sync.logic.model.player;

public record PlayerQuitEvent(String player) {
}
