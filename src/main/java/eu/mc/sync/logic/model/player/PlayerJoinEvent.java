/*
 * Carries a joining player's name, sent as "join <name>".
 */
package eu.mc.sync.logic.model.player;

public record PlayerJoinEvent(String player) {
}
