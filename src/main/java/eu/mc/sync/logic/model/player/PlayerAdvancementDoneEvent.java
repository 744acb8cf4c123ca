/*
 * Carries a player name and advancement text for onAdvancement.
 */
package eu.mc.sync.logic.model.player;

public record PlayerAdvancementDoneEvent(String player, String advancement) {
}
