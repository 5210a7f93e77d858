/*
 * Drives the mod through Example.act lines and checks the action-bar text each sequence leaves,
 * along with the block-interaction result with measuring off and on. All tests share Example's
 * static client and its registered listeners, so each one first turns measuring off.
 */
import net.minecraft.class_1269;
import org.junit.*;

public class SimpleMeasuringTest extends Assert {
    @BeforeClass
    public static void startMod() throws Exception {
        Example.start();
    }

    @Before
    public void measuringOff() {
        // Pressing key 297 only while measuring is on leaves it off, and ten ticks then let that
        // press be handled.
        if (com.zalmelix.simplemeasuring.SimpleMeasuring.isEnabled) act("key 297");
        act("tick 10");
    }

    static String act(String... lines) {
        for (String line : lines) Example.act(line);
        // Gives the last action-bar text that differed from the one before it.
        return Example.client.field_1724.actionBar.text();
    }

    @Test
    public void f8TogglesMeasuringAndClearsPositions() {
        assertEquals("Measuring enabled", act("look 0 64 3", "click", "key 297"));
        assertEquals("Position 1: 0, 64, 3", act("click", "tick 10"));
        assertEquals("Measuring disabled", act("key 297"));
        assertEquals("Position 1: 0, 64, 3", act("key 297", "click"));
    }

    @Test
    public void clicksSetBothPositionsThenReset() {
        // Clicks at (0,64,10) and then at (0,64,9), lets eight ticks pass, and ends looking at
        // (4,63,5).
        act("key 297", "look", "click", "look 0 64 10", "click", "look 0 64 9", "click", "tick 8", "look 4 63 5");
        assertEquals("Position 1: 0, 64, 9", act("click"));
        // 9 is 4 + 1 + 4, the sum of coordinate differences that method_19455 gives between
        // (0,64,9) and (4,63,5).
        assertEquals("Distance - 9m", act("click", "tick 10"));
        assertEquals("Positions reset", act("click"));
    }

    @Test
    public void blockUseFailsOnlyWhileMeasuring() {
        // With measuring off, the field_5812 from class_636 comes through; once it is on,
        // field_5814 is returned in its place.
        assertEquals(class_1269.field_5812, Example.interactBlock());
        act("key 297");
        assertEquals(class_1269.field_5814, Example.interactBlock());
    }
}
