// Stand-in for Minecraft's advancement.
package net.minecraft;

public record class_161(String method_688) {
}
