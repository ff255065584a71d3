// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement), not served; it does nothing.
package measurement;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class LocalStore {
    public Host host;

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkNotClosed() {
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void incrementRetryCount(List rowIds) {
    }

    public static class Host {
        public UploadService.Logger logger() {
            return null;
        }
    }
}
