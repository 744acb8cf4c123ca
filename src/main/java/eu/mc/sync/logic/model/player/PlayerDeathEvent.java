/*
 * Carries a player name and death message for onDeath.
 */
package eu.mc.sync.logic.model.player;

public record PlayerDeathEvent(String player, String message) {
}
