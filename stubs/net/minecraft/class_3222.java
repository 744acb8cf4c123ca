// Stand-in for Minecraft's server player.
package net.minecraft;

public record class_3222(class_2561 method_5477) implements class_1309 {
}
