// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement), not served; it does nothing.
package measurement;

import java.util.List;

public class UploadService {
    public List pendingRowIds;
    public List skippableRowIds;
    public Settings settings;
    public LocalStore store;
    public NetworkMonitor network;
    public long scheduledTime;
    public long uploadDisabledTime;
    public boolean uploading;

    public Scheduler scheduler() {
        return null;
    }

    public Clock clock() {
        return null;
    }

    public Logger logger() {
        return null;
    }

    public void checkInitialized() {
    }

    public void scheduleNextUpload() {
    }

    public boolean hasPendingUploads() {
        return false;
    }

    public void uploadNext() {
    }

    public void onUploadFinished() {
    }

    public static void requireInitialized(Object part) {
    }

    public static class Scheduler {
        public void checkOnWorkerThread() {
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return 0L;
        }

        public long elapsedRealtime() {
            return 0L;
        }
    }

    public static class Settings {
        public Setting lastSuccess;
        public Setting lastFailure;
        public Setting lastBackoff;
    }

    public static class Setting {
        public void set(long value) {
        }
    }

    public static class Logger {
        public Channel verbose;
        public Channel error;
    }

    public static class Channel {
        public void logValue(String message, Object value) {
        }

        public void logValues(String message, Object first, Object second) {
        }
    }
}
