// Stand-in for Minecraft's living entity.
package net.minecraft;

public interface class_1309 {
    class_2561 method_5477();
}
