/*
 * Injects at the head of interactBlock in class_636. While SimpleMeasuring.isEnabled is set, the
 * hook returns class_1269.field_5814 at once, so the rest of that method is skipped.
 */
package com.zalmelix.simplemeasuring.mixin;

import com.zalmelix.simplemeasuring.SimpleMeasuring;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public abstract class InteractionManagerMixin
{
    /**
     * cancellable = true is required, or the return value set below is rejected at runtime.
     */
    @Inject(method = "interactBlock", at = @At(value = "HEAD"), cancellable = true)
    public void onInteractBlock(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir)
    {
        if (SimpleMeasuring.isEnabled)
        {
            // Setting the return value already cancels in Mixin. The explicit cancel just makes
            // that plain.
            cir.setReturnValue(class_1269.field_5814);
            cir.cancel();
        }
    }
}
