/*
 * Turns each value posted to status into a read of the AppStatusV1 node in Firebase Realtime
 * Database, exposed as appConfig. It falls back to 0 when no fast network is reported.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import callback.ContinuationListener
import com.google.firebase.database.FirebaseDatabase
import app.remote.ConnectivityChecker
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ActivityHomeViewModel internal constructor(val networkStatus: ConnectivityChecker) :
    ViewModel() {
    @JvmField
    val status = MutableLiveData<Int>()

    private fun haveNetWork() = liveData {
        emit(networkStatus.isConnectedToFastNetwork())
    }

    init {
        haveNetWork()
    }

    @JvmField
    val appConfig = status.switchMap {
        liveData {
            // The suspension ends only when cont is resumed. When online, it is handed to a
            // ContinuationListener registered on the get task; when offline, it resumes at once.
            val result = suspendCancellableCoroutine<MutableLiveData<Int>> { cont ->
                if (networkStatus.isConnectedToFastNetwork()) {
                    val statusNode = FirebaseDatabase.getInstance().reference.child("AppStatusV1")
                    statusNode.get().addOnCompleteListener(
                        ContinuationListener(
                            cont
                        )
                    )
                    // keepSynced keeps a local copy of this node up to date for later reads.
                    statusNode.keepSynced(true)
                } else {
                    cont.resume(MutableLiveData(0))
                }
            }
            // emitSource forwards each later value of result to observers of appConfig.
            emitSource(result)
        }
    }

    override fun onCleared() {
    }

}
