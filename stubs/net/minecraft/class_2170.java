// Stand-in for Minecraft's commands.
package net.minecraft;

public class class_2170 {
    /**
     * Gives null, where Minecraft's command manager returns its dispatcher.
     */
    public Object method_9235() {
        return null;
    }

    /**
     * Runs nothing, unlike Minecraft, which executes the command.
     */
    public void method_44252(class_2168 source, String command) {
    }
}
