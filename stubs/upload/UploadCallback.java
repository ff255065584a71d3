// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement), not served; it does nothing.
package upload;

import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String name, int code, Throwable error, byte[] body, Map headers);
}
