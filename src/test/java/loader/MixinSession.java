/*
 * When JUnit's launcher session opens, installs the mixin-weaving class loader from Launch.boot as
 * the thread's context loader. The mixin config name comes from the combatlog.mixins system
 * property.
 */
package loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class MixinSession implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(Launch.boot(System.getProperty("combatlog.mixins", "combatlog.mixins.json")));
    }
}
