// Stand-in for Minecraft's player advancements.
package net.minecraft;

public class class_2985 {
}
