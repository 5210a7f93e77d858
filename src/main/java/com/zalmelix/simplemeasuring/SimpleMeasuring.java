/*
 * Registers a toggle key and a per-tick client callback that together let the player mark two
 * targeted block positions and get a "Distance - …m" message for them on every tick while both are
 * set. The static isEnabled flag is shared with the interaction mixin. pos1 and pos2 are filled in
 * order on successive accepted clicks, and a third click clears both. A ten-tick cooldown spaces
 * accepted clicks.
 */
package com.zalmelix.simplemeasuring;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class SimpleMeasuring implements ClientModInitializer {
    /**
     * Static so the mixin can read it. It is flipped only by the toggle key in the tick callback.
     */
    public static boolean isEnabled = false;
    /**
     * Both null means nothing is marked. pos1 is always set before pos2.
     */
    public class_2338 pos1, pos2;
    // Cooldown in ticks before the next click is registered
    int cooldown;


    @Override
    public void onInitializeClient() {
            class_304 toggleBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.simplemeasuring.toggle_measuring", class_3675.class_307.field_1668, 297, "key.category.simplemeasuring"));

            ClientTickEvents.END_CLIENT_TICK.register((client) ->
            {
                // Counts down one per tick to zero, so the value 10 set on a click blocks further
                // clicks for 10 ticks.
                if (cooldown > 0) cooldown--;
                // Sent again on every tick, so the distance stays on screen while measuring is on
                // and both points exist.
                if (pos1 != null && pos2 != null && isEnabled && client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Distance - " + pos1.method_19455(pos2) + "m"), true);
                }
                if (toggleBinding.method_1436()) {
                    isEnabled = !isEnabled;
                    if (isEnabled) {
                        if (client.field_1724 != null) client.field_1724.method_7353(class_2561.method_43471("ui.simplemeasuring.enabled"), true);
                    }
                    else {
                        if (client.field_1724 != null) client.field_1724.method_7353(class_2561.method_43471("ui.simplemeasuring.disabled"), true);
                        // Turning measuring off drops both points, so re-enabling starts from an
                        // empty selection.
                        pos1 = null;
                        pos2 = null;
                    }
                }
                // A click is accepted only while enabled and once the cooldown has reached zero.
                if (client.field_1729.method_1609() && isEnabled && cooldown <= 0)
                {
                    if (client.field_1724 != null) {
                        var hit = client.field_1724.method_5745(10.0, client.method_1488(), false);
                        if (hit.method_17783() == class_239.class_240.field_1332)
                        {
                            if (client.field_1687 != null) {
                                // The first lookup used a reach of 10.0. Its end point is the
                                // target of this second trace, which starts from the player.
                                class_3965 blockHit = client.field_1687.method_17742(new class_3959(client.field_1724.method_5836(client.method_1488()), hit.method_17784(), class_3959.class_3960.field_23142, class_3959.class_242.field_1348, client.field_1724));
                                // Set on every traced click, including the third click that
                                // resets.
                                cooldown = 10;
                                // Three-click cycle: the first sets pos1, the second sets pos2,
                                // and the third clears both and sends the reset message.
                                if (pos1 == null) {
                                    pos1 = blockHit.method_17777();
                                    client.field_1724.method_7353(class_2561.method_43471("ui.simplemeasuring.position1").method_27693(pos1.method_23854()), true);
                                } else if (pos2 == null) {
                                    pos2 = blockHit.method_17777();
                                    client.field_1724.method_7353(class_2561.method_43471("ui.simplemeasuring.position2").method_27693(pos2.method_23854()), true);
                                } else {
                                    pos1 = null;
                                    pos2 = null;
                                    client.field_1724.method_7353(class_2561.method_43471("ui.simplemeasuring.reset"), true);
                                }
                            }
                        }
                    }
                }
            });
    }

}
