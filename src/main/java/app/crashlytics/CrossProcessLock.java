/*
 * A two-slot holder that serves many unrelated roles: each constructor fills first and second with
 * a particular pair, and each method casts the slots back to the types it expects. A method
 * therefore works only on an instance built by the matching constructor, and on any other it fails
 * with a cast or null error. Among the roles are an exclusive file lock from acquire that release
 * gives back, a SQL string with bind arguments for Room, and a pair of paging load-state maps that
 * updateState changes and snapshot combines. Other roles cover a session manager with an update
 * bundle, an upload service that handles a network response, a marker file under a root, and a
 * bitmap encoder.
 */
package app.crashlytics;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import core.ServiceListener;
import core.StateAdder;
import core.StateValue;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import files.FileRoot;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import measurement.LocalStore;
import measurement.MeasurementContext;
import measurement.NetworkMonitor;
import measurement.Reporter;
import measurement.UploadService;
import mediation.MediationListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import registry.StateMap;
import com.bumptech.glide.load.engine.Resource;
import sessions.ChunkInfo;
import sessions.PackState;
import sessions.PackStatus;
import sessions.Session;
import sessions.SessionCallable;
import sessions.SessionCleanup;
import sessions.SessionManager;
import sessions.SliceInfo;
import shared.BundleKeys;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import tasks.CompletionCallback;
import tasks.CompletionHandle;
import tasks.PendingResult;
import upload.UploadCallback;
import v4.ListenerRegistry;

/**
 * Holds two values whose meaning depends on the constructor that was used.
 */
public class CrossProcessLock implements SupportSQLiteQuery, ResourceEncoder, UploadCallback, CompletionCallback, StateAdder, Reporter, SessionCallable {

    /**
     * The first slot; its runtime type is set by the constructor, for example a FileChannel, a SQL
     * string, primary LoadStates, a SessionManager or a marker file name.
     */
    public Object first;
    /**
     * The second slot, paired with first by the same constructor, for example a FileLock, bind
     * arguments, secondary LoadStates, a Bundle or an UploadService.
     */
    public Object second;

    public CrossProcessLock() {
        // The primary map starts at IDLE so updateState can call modifyState on it. The secondary map
        // stays null until first set.
        this.first = LoadStates.Companion.getIDLE();
    }

    /**
     * Opens or creates the named file in the app's files directory in read-write mode, then blocks
     * in lock() until it holds an exclusive lock on the whole file. Callers must handle a null
     * result, because any Error, IOException or OverlappingFileLockException is logged and turned
     * into null. OverlappingFileLockException arises when this JVM already holds an overlapping
     * lock on the file, so a second acquire in the same process returns null rather than waiting.
     */
    public static CrossProcessLock acquire(Context context, String str) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock);
        } catch (Error e2) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e2);
            // The lock is non-null only if lock() had already succeeded; it is released before the
            // channel is closed, in the same order that release() uses.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            // A null channel means opening the file failed, so there is nothing to close.
            if (fileChannel == null) {
                return null;
            }
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
            return null;
        } catch (IOException e3) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e3);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel == null) {
                return null;
            }
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
            return null;
        } catch (OverlappingFileLockException e4) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e4);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel == null) {
                return null;
            }
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }

    /**
     * Applies a session update bundle to the SessionManager in first. A known session id either
     * re-fires callbacks for a stale update or stores the new status and progress. An unknown id
     * builds a new session from the bundle's keys. The result is FALSE only when the bundle
     * carries no session id, and TRUE otherwise.
     */
    @Override
    public Object handleSessionBundle() {
        SessionManager manager = (SessionManager) this.first;
        Bundle bundle = (Bundle) this.second;
        Objects.requireNonNull(manager);
        // Bundle.getInt returns 0 for a missing key, so a bundle with no session_id also takes the
        // FALSE path.
        int i = bundle.getInt("session_id");
        if (i == 0) {
            return Boolean.FALSE;
        }
        Map<Integer, Session> map = manager.sessions;
        Integer valueOf = Integer.valueOf(i);
        if (map.containsKey(valueOf)) {
            Session session = manager.getSession(i);
            int status = bundle.getInt(BundleKeys.packKey("status", session.pack.name));
            // On a stale update the stored status is not overwritten; the callback matching the
            // session's previous status is fired again.
            if (PackStatus.isStaleUpdate(session.pack.status, status)) {
                SessionManager.LOG.log(3, "Found stale update for session %s with status %d.", new Object[]{valueOf, Integer.valueOf(session.pack.status)});
                PackState pack = session.pack;
                String str = pack.name;
                int previousStatus = pack.status;
                // Only previous statuses 4, 5 and 6 map to a callback (completed, failed and
                // removed notifications); any other stale status is only logged.
                if (previousStatus == 4) {
                    manager.callbacks.get().notifyCompleted(i, str);
                } else if (previousStatus == 5) {
                    manager.callbacks.get().notifyFailed(i);
                } else if (previousStatus == 6) {
                    manager.callbacks.get().notifyRemoved(Arrays.asList(new String[]{str}));
                }
            } else {
                // The new status is stored before the finished check, so the cleanup and the
                // listener run after the session already holds it.
                session.pack.status = status;
                if (PackStatus.isFinished(status)) {
                    manager.post(new SessionCleanup(manager, i, 1));
                    manager.updateListener.onPackUpdated(session.pack.name);
                } else {
                    // For a progress update, chunk i5 of each slice is marked done when the intent
                    // at index i5 is non-null and has a data URI. Chunks are never reset to
                    // not-done here, and each intent index must have a matching chunk or get(i5)
                    // throws.
                    List<SliceInfo> list = session.pack.slices;
                    int size = list.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        SliceInfo slice = list.get(i4);
                        List intents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", session.pack.name, slice.id));
                        if (intents != null) {
                            for (int i5 = 0; i5 < intents.size(); i5++) {
                                if (intents.get(i5) != null && ((Intent) intents.get(i5)).getData() != null) {
                                    slice.chunks.get(i5).done = true;
                                }
                            }
                        }
                    }
                }
            }
            return Boolean.TRUE;
        }
        // An unknown session id: the whole pack state is rebuilt from pack-scoped and slice-scoped
        // bundle keys.
        String s = SessionManager.packName(bundle);
        long j = bundle.getLong(BundleKeys.packKey("pack_version", s));
        int status = bundle.getInt(BundleKeys.packKey("status", s));
        long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", s));
        ArrayList<String> stringArrayList = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", s));
        // A missing slice_ids list yields a pack with no slices rather than a null error.
        List<String> sliceIds = stringArrayList == null ? Collections.<String>emptyList() : stringArrayList;
        ArrayList<SliceInfo> slices = new ArrayList<>();
        for (String sliceId : sliceIds) {
            // One chunk is created per intent, and it is done when that intent is non-null; for
            // example, intents [intent, null] give chunks done=true and done=false.
            List intents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", s, sliceId));
            ArrayList<ChunkInfo> chunks = new ArrayList<>();
            if (intents == null) {
                intents = Collections.emptyList();
            }
            for (Intent intent : (List<Intent>) intents) {
                chunks.add(new ChunkInfo(intent != null));
            }
            String hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", s, sliceId));
            long size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", s, sliceId));
            // A non-zero patch format takes precedence and forces compression format 0;
            // compression format is read only when the patch format is 0, so at most one of the
            // two is non-zero.
            int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", s, sliceId), 0);
            SliceInfo slice;
            if (patchFormat != 0) {
                slice = new SliceInfo(sliceId, hash, size, chunks, 0, patchFormat);
            } else {
                int compressionFormat = bundle.getInt(BundleKeys.sliceKey("compression_format", s, sliceId), 0);
                slice = new SliceInfo(sliceId, hash, size, chunks, compressionFormat, 0);
            }
            slices.add(slice);
        }
        PackState pack = new PackState(s, j, status, totalBytes, slices);
        // The session is registered under its id with app_version_code, which is 0 if missing;
        // later bundles with the same id take the known-session path.
        manager.sessions.put(Integer.valueOf(i), new Session(i, bundle.getInt("app_version_code"), pack));
        return Boolean.TRUE;
    }

    /**
     * Handles a network upload result for the UploadService in second and must run on its worker
     * thread. A 200 or 204 with no throwable deletes every uploaded queue row in one transaction
     * and then chains or reschedules the next upload. Any other outcome records a failure time,
     * bumps the rows' retry counts and reschedules.
     */
    @Override
    public void onUploadComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        UploadService service = (UploadService) this.second;
        String str2 = (String) this.first;
        service.scheduler().checkOnWorkerThread();
        service.checkInitialized();
        try {
            // A null response body is treated as empty, so the success log reports a size of 0.
            if (bArr == null) {
                bArr = new byte[0];
            }
            // The pending row ids must have been set before the upload: a null list throws here,
            // with only the finally block running. The field is cleared at once so the same ids
            // cannot be handled twice.
            List list = service.pendingRowIds;
            Objects.requireNonNull(list, "null reference");
            service.pendingRowIds = null;
            // For example, 204 with a null throwable takes the success path, while 200 with a
            // throwable, or 500, takes the retry path below.
            if ((i == 200 || i == 204) && th == null) {
                try {
                    // A success stamps lastSuccess and clears lastFailure to 0.
                    service.settings.lastSuccess.set(service.clock().currentTimeMillis());
                    service.settings.lastFailure.set(0L);
                    service.scheduleNextUpload();
                    service.logger().verbose.logValues("Successful upload. Got network response. code, size", Integer.valueOf(i), Integer.valueOf(bArr.length));
                    LocalStore store = service.store;
                    UploadService.requireInitialized(store);
                    store.beginTransaction();
                    try {
                        for (Long l : (List<Long>) list) {
                            try {
                                LocalStore rowStore = service.store;
                                UploadService.requireInitialized(rowStore);
                                long longValue = l.longValue();
                                rowStore.checkOnWorkerThread();
                                rowStore.checkNotClosed();
                                SQLiteDatabase database = rowStore.getDatabase();
                                String[] whereArgs = {String.valueOf(longValue)};
                                try {
                                    // Each row id must delete exactly one row; deleting 0 rows is
                                    // raised as a SQLiteException.
                                    if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e2) {
                                    rowStore.host.logger().error.logValue("Failed to delete a bundle in a queue table", e2);
                                    throw e2;
                                }
                            } catch (SQLiteException e3) {
                                // A failed delete is ignored only for ids in skippableRowIds.
                                // Otherwise the exception escapes the loop, the finally block ends
                                // the transaction without marking it successful so every delete
                                // rolls back, and the catch below disables uploads.
                                List list2 = service.skippableRowIds;
                                if (list2 == null || !list2.contains(l)) {
                                    throw e3;
                                }
                            }
                        }
                        LocalStore successStore = service.store;
                        UploadService.requireInitialized(successStore);
                        successStore.setTransactionSuccessful();
                    } finally {
                        LocalStore endStore = service.store;
                        UploadService.requireInitialized(endStore);
                        endStore.endTransaction();
                    }
                    // The skippable list is cleared only after the transaction has ended, since
                    // the delete loop consults it.
                    service.skippableRowIds = null;
                    NetworkMonitor monitor = service.network;
                    UploadService.requireInitialized(monitor);
                    // If still connected and more rows are waiting, the next upload starts at
                    // once; otherwise scheduledTime is reset to -1 before rescheduling.
                    if (monitor.isConnected() && service.hasPendingUploads()) {
                        service.uploadNext();
                    } else {
                        service.scheduledTime = -1L;
                        service.scheduleNextUpload();
                    }
                    service.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException e4) {
                    service.logger().error.logValue("Database error while trying to delete uploaded bundles", e4);
                    // A database failure records the elapsed-realtime clock as the upload-disabled
                    // time, whereas a success resets it to 0.
                    service.uploadDisabledTime = service.clock().elapsedRealtime();
                    service.logger().verbose.logValue("Disable upload, time", Long.valueOf(service.uploadDisabledTime));
                    return;
                }
            }
            service.logger().verbose.logValues("Network upload failed. Will retry later. code, error", Integer.valueOf(i), th);
            service.settings.lastFailure.set(service.clock().currentTimeMillis());
            // 503 and 429 also stamp a backoff time, on top of the failure time set for every
            // unsuccessful response.
            if (i == 503 || i == 429) {
                service.settings.lastBackoff.set(service.clock().currentTimeMillis());
            }
            LocalStore store = service.store;
            UploadService.requireInitialized(store);
            // The same row ids stay queued and only their retry count grows, so they are uploaded
            // again later.
            store.incrementRetryCount(list);
            service.scheduleNextUpload();
        } finally {
            // It runs on every path, including the early returns and the null-list error, so the
            // uploading flag never stays set.
            service.uploading = false;
            service.onUploadFinished();
        }
    }

    /**
     * File.createNewFile returns false when the file already exists, so the result is true only if
     * this call created the marker; an IOException is logged with the marker name and yields
     * false.
     */
    public boolean createMarkerFile() {
        try {
            return getMarkerFile().createNewFile();
        } catch (IOException e2) {
            StringBuilder message = new StringBuilder("Error creating marker: ");
            message.append((String) this.first);
            Log.e("FirebaseCrashlytics", message.toString(), e2);
            return false;
        }
    }

    /**
     * The resource must hold a BitmapDrawable; its bitmap is rewrapped as a BitmapResource backed
     * by the pool in first and handed to the encoder in second.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((ResourceEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * Binds the argument array in second to the statement. SQLite parameter indexes are 1-based,
     * so the index is advanced before binding and objArr[0] binds at 1. A null array binds
     * nothing, consistent with getArgCount returning 0.
     */
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        Object[] objArr = (Object[]) this.second;
        if (objArr == null) {
            return;
        }
        int length = objArr.length;
        int index = 0;
        while (index < length) {
            Object obj = objArr[index];
            index++;
            if (obj == null) {
                program.bindNull(index);
            } else if (obj instanceof byte[]) {
                program.bindBlob(index, (byte[]) obj);
            } else if (obj instanceof Float) {
                program.bindDouble(index, ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                program.bindDouble(index, ((Double) obj).doubleValue());
            } else {
                // Whole-number types and Boolean all bind as long; for example, Short 7 binds 7
                // and true binds 1.
                long value;
                if (obj instanceof Long) {
                    value = ((Long) obj).longValue();
                } else if (obj instanceof Integer) {
                    value = ((Integer) obj).intValue();
                } else if (obj instanceof Short) {
                    value = ((Short) obj).shortValue();
                } else if (obj instanceof Byte) {
                    value = ((Byte) obj).byteValue();
                } else if (obj instanceof String) {
                    // Strings bind directly, and continue skips the shared bindLong below.
                    program.bindString(index, (String) obj);
                    continue;
                } else if (obj instanceof Boolean) {
                    value = ((Boolean) obj).booleanValue() ? 1L : 0L;
                } else {
                    // The message reports the 1-based index, so a bad first element is reported at
                    // index 1.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
                program.bindLong(index, value);
            }
        }
    }

    /**
     * The PendingResult argument is not used; the CompletionHandle in first is removed from the
     * registry's listener collection in second.
     */
    @Override
    public void removeListener(PendingResult result) {
        ((ListenerRegistry) this.second).listeners.remove((CompletionHandle) this.first);
    }

    /**
     * Applies one load-state change to the primary map in first, or to the secondary map in second
     * when useSecondary is true, and returns whether the stored map changed. The secondary map is
     * created from IDLE on its first update.
     */
    public boolean updateState(LoadType type, boolean useSecondary, LoadState state) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        if (useSecondary) {
            LoadStates previous = (LoadStates) this.second;
            LoadStates base = previous;
            if (base == null) {
                base = LoadStates.Companion.getIDLE();
            }
            LoadStates updated = base.modifyState$paging_common(type, state);
            this.second = updated;
            // A null previous value always reports a change, even when the update equals IDLE.
            return !Intrinsics.areEqual(updated, previous);
        }
        LoadStates previous = (LoadStates) this.first;
        // The primary path assumes first already holds LoadStates, which only the no-argument
        // constructor sets up.
        LoadStates updated = previous.modifyState$paging_common(type, state);
        this.first = updated;
        return !Intrinsics.areEqual(updated, previous);
    }

    /**
     * Stores the value under the key in second and returns the same map from first, so the caller
     * gets the updated map back.
     */
    @Override
    public StateMap addState(StateValue value) {
        ((StateMap) this.first).put((String) this.second, value);
        return (StateMap) this.first;
    }

    @Override
    public String getSql() {
        return (String) this.first;
    }

    /**
     * A null argument array counts as 0 arguments.
     */
    @Override
    public int getArgCount() {
        Object[] args = (Object[]) this.second;
        return args == null ? 0 : args.length;
    }

    /**
     * Delegates to the wrapped encoder, so the strategy matches the encoder that encode hands the
     * bitmap to.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    /**
     * Resolves the name in first against the file root in second; createMarkerFile depends on this
     * path.
     */
    public File getMarkerFile() {
        return ((FileRoot) this.second).resolve((String) this.first);
    }

    /**
     * The lock is released before the channel is closed; if release throws, the close is skipped
     * and the error is only logged.
     */
    public void release() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e2) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e2);
        }
    }

    /**
     * The top-level refresh, prepend and append states come from the primary map; the secondary
     * map is passed as is and may be null if it was never updated.
     */
    public CombinedLoadStates snapshot() {
        LoadStates source = (LoadStates) this.first;
        return new CombinedLoadStates(source.getRefresh(), source.getPrepend(), source.getAppend(), source, (LoadStates) this.second);
    }

    /**
     * The database goes in second and an identity-based set goes in first, so set members compare
     * by reference rather than equals.
     */
    public CrossProcessLock(RoomDatabase database) {
        this.second = database;
        this.first = Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * The pair created by acquire; release expects the channel in first and the lock in second.
     */
    public CrossProcessLock(FileChannel fileChannel, FileLock fileLock) {
        this.first = fileChannel;
        this.second = fileLock;
    }

    /**
     * The Room query role: getSql reads the string, and bindTo and getArgCount read the argument
     * array.
     */
    public CrossProcessLock(String str, Object[] objArr) {
        this.first = str;
        this.second = objArr;
    }

    public CrossProcessLock(CustomEventAdapter adapter, MediationListener listener) {
        this.first = adapter;
        this.second = listener;
    }

    /**
     * The order is reversed here: the service goes in second and the listener in first.
     */
    public CrossProcessLock(AppMeasurementDynamiteService service, ServiceListener listener) {
        this.second = service;
        this.first = listener;
    }

    public CrossProcessLock(String str, Map map) {
        this.first = str;
        this.second = map;
    }

    public CrossProcessLock(String str, FileRoot fileRoot) {
        this.first = str;
        this.second = fileRoot;
    }

    public CrossProcessLock(BitmapPool recycler, ResourceEncoder writer) {
        this.first = recycler;
        this.second = writer;
    }

    /**
     * Only second is set; first stays null.
     */
    public CrossProcessLock(MeasurementContext measurementContext) {
        this.second = measurementContext;
    }

    /**
     * The upload service goes in second, as onUploadComplete expects.
     */
    public CrossProcessLock(UploadService service, String str) {
        this.second = service;
        this.first = str;
    }

    /**
     * The registry goes in second and the handle in first, as removeListener expects.
     */
    public CrossProcessLock(ListenerRegistry registry, CompletionHandle handle) {
        this.second = registry;
        this.first = handle;
    }

    /**
     * The map goes in first and the key in second, as addState expects.
     */
    public CrossProcessLock(StateMap stateMap, String str) {
        this.first = stateMap;
        this.second = str;
    }

    /**
     * The pair that handleSessionBundle reads.
     */
    public CrossProcessLock(SessionManager manager, Bundle bundle) {
        this.first = manager;
        this.second = bundle;
    }
}
