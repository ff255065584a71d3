// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), not served; it does nothing.
package f5;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface dq {
    IObjectWrapper h() throws RemoteException;
}
