// Stand-in for Minecraft's cause of death.
package net.minecraft;

public record class_1282(String cause) {
    public class_2561 method_5506(class_1309 entity) {
        return class_2561.method_43470(entity.method_5477().getString() + " " + cause);
    }
}
