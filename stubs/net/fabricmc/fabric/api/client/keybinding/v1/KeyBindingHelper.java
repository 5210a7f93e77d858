// Stand-in for Fabric API: key binding registry.
package net.fabricmc.fabric.api.client.keybinding.v1;

public class KeyBindingHelper {
    public static net.minecraft.class_304 registerKeyBinding(net.minecraft.class_304 binding) { return binding; }
}
