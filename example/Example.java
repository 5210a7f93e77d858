// Does the game's and the loader's part, and runs typed actions.
import com.google.gson.Gson;
import com.zalmelix.simplemeasuring.mixin.InteractionManagerMixin;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Example {
    /**
     * The one client that every action and every tick listener sees; the tests read its player's
     * action bar after each action.
     */
    static final class_310 client = new class_310();

    public static void main(String[] args) throws Exception {
        start();
        // Each input line is one action, run in order, after the mod has been initialized.
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Example::act);
    }

    static void start() throws Exception {
        // A resource missing from the classpath root makes getResourceAsStream return null, and
        // the reader's constructor then throws a NullPointerException.
        Map<String, ?> mod = json("/fabric.mod.json");
        // Loads the English translations found under the mod id, so that method_43471 returns
        // their text instead of the bare key.
        class_2561.LANGUAGE.putAll(json("/assets/" + mod.get("id") + "/lang/en_us.json"));
        // Only the first client entrypoint is used, built by reflection through its no-argument
        // constructor, so the listeners it registers exist before the first action.
        String entrypoint = ((Map<String, List<String>>) mod.get("entrypoints")).get("client").get(0);
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /**
     * Gson parses into a raw Map, so the casts in start hold only if the JSON has the expected
     * shape.
     */
    static Map json(String name) {
        return new Gson().fromJson(new InputStreamReader(Example.class.getResourceAsStream(name)), Map.class);
    }

    static void act(String line) {
        Scanner words = new Scanner(line);
        // A blank line does nothing and runs no tick.
        if (!words.hasNext()) return;
        String action = words.next();
        if (action.equals("look")) {
            // "look x y z" aims at the centre of a block: "look 0 64 3" gives (0.5, 64.5, 3.5). A
            // bare "look" clears the target, and neither form runs a tick.
            client.field_1724.target = words.hasNext() ? new class_243(words.nextInt() + 0.5, words.nextInt() + 0.5, words.nextInt() + 0.5) : null;
            return;
        }
        // Queues one press of the given key code for method_1436 to use up, and presses queued
        // before a tick add up.
        if (action.equals("key")) class_304.PRESSES.merge(words.nextInt(), 1, Integer::sum);
        // A click holds the right button down until the next action.
        client.field_1729.rightButtonDown = action.equals("click");
        // A click with a target calls interactBlock before the tick runs.
        if (client.field_1729.rightButtonDown && client.field_1724.target != null) System.out.println("interactBlock: " + interactBlock());
        // "tick n" runs n ticks and every other action runs one, so listeners see the held button
        // or the queued key during that tick; "tick" with no number throws.
        int ticks = action.equals("tick") ? words.nextInt() : 1;
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
    }

    // interactBlock with the mixin injected at its head
    static class_1269 interactBlock() {
        // The second argument makes the callback cancellable, so the mixin can set a return value.
        var cir = new CallbackInfoReturnable<class_1269>("interactBlock", true);
        new InteractionManagerMixin() {}.onInteractBlock(client.field_1724, class_1268.field_5808, null, cir);
        // A cancelled callback's value is returned; otherwise the result of class_636 is used.
        return cir.isCancelled() ? cir.getReturnValue() : new class_636().interactBlock(client.field_1724, class_1268.field_5808, null);
    }
}
