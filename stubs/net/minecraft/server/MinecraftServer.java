// Stand-in for the Minecraft server; main(entrypoint, players...) starts a mod as Fabric does.
package net.minecraft.server;

import java.util.Arrays;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class MinecraftServer {
    private String[] names;

    public static void main(String[] args) throws Exception {
        ((ModInitializer) Class.forName(args[0]).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        server.names = Arrays.copyOfRange(args, 1, args.length);
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.accept(server));
        for (String name : server.names) {
            ServerPlayConnectionEvents.JOIN.listeners.forEach(
                    listener -> listener.onPlayReady(new class_3244(new class_3222(class_2561.method_43470(name))), null, server));
        }
    }

    public String method_3818() {
        return "A Minecraft Server";
    }

    public String method_3827() {
        return "1.20.1";
    }

    public int method_3788() {
        return names.length;
    }

    public int method_3802() {
        return 20;
    }

    public String[] method_3858() {
        return names;
    }

    public class_3324 method_3760() {
        return new class_3324();
    }

    public class_2170 method_3734() {
        return new class_2170();
    }

    public class_2168 method_3739() {
        return new class_2168();
    }

    /**
     * Runs the task at once on the calling thread, where Minecraft hands work from other threads
     * to the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
