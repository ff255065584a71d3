/*
 * Global mutable flags and a build code, shared by screens as plain static fields with no
 * synchronization.
 */
package app.ui;

public final class AppConfig {
	public static String buildCode = "0001";
	public static boolean autoLoadChapters = true;
	public static boolean forceUpdate = false;
	public static boolean isOffline = false;
	public static boolean isPreloaded = false;
	public static boolean isAdShown = false;
}
