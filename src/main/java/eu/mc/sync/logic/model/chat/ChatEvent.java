/*
 * Carries a chat sender's name and text, which onChat sends.
 */
package eu.mc.sync.logic.model.chat;

public record ChatEvent(String player, String message) {
}
