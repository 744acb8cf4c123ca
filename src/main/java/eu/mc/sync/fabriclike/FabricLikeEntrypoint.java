/*
 * Fabric entrypoint that builds the shared McSyncCommon over a platform adapter and registers the
 * game-event listeners. When the server starts, it hands the adapter its server and then opens the
 * link. common() returns null until onInitialize has run.
 */
package eu.mc.sync.fabriclike;

import eu.mc.sync.logic.McSyncCommon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class FabricLikeEntrypoint implements ModInitializer {

    private static McSyncCommon common;

    public static McSyncCommon common() {
        return common;
    }

    @Override
    public void onInitialize() {
        FabricLikePlatformAdapter adapter = new FabricLikePlatformAdapter();
        common = new McSyncCommon(adapter);
        FabricLikeEventListener.register(common);
        // setServer runs before link, so the adapter already holds the server when link asks it
        // for settings.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            adapter.setServer(server);
            common.link();
        });
    }
}
