// Stand-in for an internal class of play-services-cloud-messaging (obfuscated in the real jar); it does nothing.
package l2;

import android.os.IBinder;
import android.os.RemoteException;

public class t_2 {
    public t_2(IBinder binder) throws RemoteException {
    }
}
