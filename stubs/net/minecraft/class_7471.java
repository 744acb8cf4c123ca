// Stand-in for Minecraft's chat message.
package net.minecraft;

public record class_7471(class_2561 method_44125) {
}
