/*
 * Bridges a database read Task to a suspended coroutine. onComplete turns the snapshot into an Int
 * status and resumes the waiting continuation once, with the status wrapped in a new
 * MutableLiveData.
 */
package callback

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the app-status fetch with the status read from the database; a failed read or an
 * absent value gives 0, as when offline.
 */
class ContinuationListener(private val continuation: CancellableContinuation<MutableLiveData<Int>>) :
    OnCompleteListener<DataSnapshot> {
    override fun onComplete(task: Task<DataSnapshot>) {
        val status = if (task.isSuccessful) task.result?.getValue(Int::class.java) else null
        // Example: a stored 2 resumes with LiveData holding 2, while a failed task or a missing
        // value resumes with 0.
        continuation.resume(MutableLiveData(status ?: 0))
    }
}
