// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.os.RemoteException;

public interface mu {
    void T1(Object value) throws RemoteException;
}
