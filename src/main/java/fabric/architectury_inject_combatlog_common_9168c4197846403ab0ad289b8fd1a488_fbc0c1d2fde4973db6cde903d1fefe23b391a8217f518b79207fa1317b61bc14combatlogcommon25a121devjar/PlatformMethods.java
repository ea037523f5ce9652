/*
 * Reports the platform this package targets: getCurrentTarget always returns the fixed string
 * fabric.
 */
package fabric.architectury_inject_combatlog_common_9168c4197846403ab0ad289b8fd1a488_fbc0c1d2fde4973db6cde903d1fefe23b391a8217f518b79207fa1317b61bc14combatlogcommon25a121devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
