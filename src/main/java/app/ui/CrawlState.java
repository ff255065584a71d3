/*
 * Static flags, so their values last for the whole process and every crawl screen shares them.
 */
package app.ui;

/**
 * State of the crawl screen's automatic run, set by its buttons.
 */
public final class CrawlState {
    public static boolean running;
    public static boolean paused;
    public static boolean stopped;

    private CrawlState() {
    }
}
