// Stand-ins for Minecraft's classes, nested under the intermediary names that the mod imports.
package net;

import java.util.*;

public class minecraft {
    public static class class_310 {
        public class_746 field_1724 = new class_746();
        public class_638 field_1687 = new class_638();
        public class_312 field_1729 = new class_312();

        public float method_1488() { return 1.0F; }
    }

    public static class class_746 {
        final class_243 eyes = new class_243(0.5, 65.62, 0.5);
        public class_243 target; // null at the sky
        public class_2561 actionBar = new class_2561("");

        public class_243 method_5836(float tickDelta) { return eyes; }

        public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
            boolean reached = target != null
                    && Math.hypot(Math.hypot(target.x() - eyes.x(), target.y() - eyes.y()), target.z() - eyes.z()) <= maxDistance;
            // Unlike Minecraft's raycast, which traces through blocks, this stub reports a block
            // hit only when the preset target lies within the distance of the fixed eye position.
            return new class_239(reached ? class_239.class_240.field_1332 : class_239.class_240.field_1333, target);
        }

        public void method_7353(class_2561 text, boolean actionBar) {
            // Chat messages are dropped, and action-bar text is printed only when it changes;
            // Minecraft shows both.
            if (actionBar && !text.equals(this.actionBar)) System.out.println((this.actionBar = text).text());
        }
    }

    public static class class_312 {
        public boolean rightButtonDown;

        public boolean method_1609() { return rightButtonDown; }
    }

    public static class class_638 {
        public class_3965 method_17742(class_3959 context) {
            class_243 end = context.end();
            // Checks no blocks, unlike Minecraft: it returns the block containing the ray's end.
            return new class_3965(new class_2338((int) Math.floor(end.x()), (int) Math.floor(end.y()), (int) Math.floor(end.z())));
        }
    }

    public record class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_746 entity) {
        public enum class_3960 { field_23142 }
        public enum class_242 { field_1348 }
    }

    public record class_239(class_240 method_17783, class_243 method_17784) {
        public enum class_240 { field_1333, field_1332 }
    }

    public record class_3965(class_2338 method_17777) {}

    public record class_243(double x, double y, double z) {}

    public record class_2338(int x, int y, int z) {
        public int method_19455(class_2338 other) {
            return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
        }

        public String method_23854() { return x + ", " + y + ", " + z; }
    }

    public record class_2561(String text) {
        public static final Map<String, String> LANGUAGE = new HashMap<>();

        public static class_2561 method_43470(String text) { return new class_2561(text); }
        public static class_2561 method_43471(String key) { return new class_2561(LANGUAGE.getOrDefault(key, key)); }
        public class_2561 method_27693(String more) { return new class_2561(text + more); }
    }

    public static class class_304 {
        public static final Map<Integer, Integer> PRESSES = new HashMap<>();
        final int keyCode;

        public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
            this.keyCode = keyCode;
        }

        public boolean method_1436() {
            int waiting = PRESSES.getOrDefault(keyCode, 0);
            if (waiting > 0) PRESSES.put(keyCode, waiting - 1);
            return waiting > 0;
        }
    }

    public interface class_3675 {
        enum class_307 { field_1668 }
    }

    public static class class_636 {
        /**
         * Ignores its arguments and places nothing.
         */
        public class_1269 interactBlock(class_746 player, class_1268 hand, class_3965 hitResult) { return class_1269.field_5812; }
    }

    public enum class_1268 { field_5808 }

    public enum class_1269 { field_5814, field_5812 }
}
