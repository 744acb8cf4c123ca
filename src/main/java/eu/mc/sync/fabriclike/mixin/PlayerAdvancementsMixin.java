/*
 * Mixin into class_2985 that reports finished advancements to the shared McSyncCommon. It injects
 * at the return of method_12878, which takes an advancement and a criterion name and returns a
 * boolean. It reacts only when that return is true. It then reads the shadowed class_3222 field
 * and calls the shadowed method_12882, and reports the player name with the advancement's id
 * string once method_740 on that result is true.
 */
package eu.mc.sync.fabriclike.mixin;

import eu.mc.sync.fabriclike.FabricLikeEntrypoint;
import eu.mc.sync.logic.McSyncCommon;
import eu.mc.sync.logic.model.player.PlayerAdvancementDoneEvent;

import net.minecraft.class_161;
import net.minecraft.class_167;
import net.minecraft.class_2985;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * There is no event for "a player got an advancement", so catch the moment a criterion is awarded.
 */
@Mixin(class_2985.class)
public abstract class PlayerAdvancementsMixin {

    @Shadow
    private class_3222 field_13391;

    @Shadow
    public abstract class_167 method_12882(class_161 advancement);

    /**
     * Injecting at RETURN lets the CallbackInfoReturnable carry the target's boolean result.
     */
    @Inject(method = "method_12878", at = @At("RETURN"))
    private void mcsync$onAward(class_161 advancement, String criterion,
                                CallbackInfoReturnable<Boolean> info) {
        // getReturnValueZ reads the result as a primitive boolean; a false result ends the hook
        // straight away.
        if (!info.getReturnValueZ()) {
            return;
        }
        McSyncCommon common = FabricLikeEntrypoint.common();
        // If the common instance, the player field or the advancement is null, the hook ends
        // without reporting anything.
        if (common == null || field_13391 == null || advancement == null) {
            return;
        }
        // Only report once the whole advancement is done.
        if (!method_12882(advancement).method_740()) {
            return;
        }
        // The id is the toString of method_688's result.
        common.onAdvancement(new PlayerAdvancementDoneEvent(
                field_13391.method_5477().getString(),
                advancement.method_688().toString()));
    }
}
