/*
 * Wraps one of many unrelated objects in the single value field, with type recording which
 * constructor filled it. Each interface method casts value to the class it expects, so a caller
 * may only invoke the methods that match the constructor used. The behaviours include Glide
 * stream-to-file encoding and drawable transcoding, completing a task object once under its lock,
 * relaying Analytics events into Crashlytics breadcrumbs, loading and parsing cached settings,
 * mapping app set ID task failures, and building override maps from a content provider or a file.
 * Besides the int constructor, only release and zza branch on type.
 */
package app.crashlytics;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import app.task.j2_2;

import f5.c90;
import f5.d80;
import f5.s40;
import f5.t5_2;
import f5.ve1;
import f5.x5_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import l5.c5_2;
import l5.d5_2;
import l5.e5_2;
import l5.f5_2;
import l5.h4_2;
import l5.k4_2;
import l5.m4_2;
import l5.n4_2;
import l5.z4_2;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.paging.RemoteMediator;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Holds one of several unrelated values; {@link #type} tells which one it is and selects the
 * behaviour of the shared callback methods.
 */
public class VariantHolder<Key, Value> implements Encoder, ResourceTranscoder, c4.b_2, c90, t5_2, ve1, v4.h_2, Continuation, n4_2,
        f5_2, f7.c_2, f7.b_2, s7.b_2, t7.b_2, s7.a_2 {
	/**
	 * Code set by each constructor; release tests for 16 and zza tests for 8 and 13, with any
	 * other code taking their default branches.
	 */
	public int type;
	/**
	 * The held object. Every method casts it to its own expected class, and e() replaces it with a
	 * handler.
	 */
	public Object value;

	/**
	 * Code 17 gets a fresh f7.j_2 and 23 gets q8.g_2.w. Code 25 gets a pool that keeps up to 5
	 * idle connections for 5 minutes. Any other code leaves value null until a method such as e()
	 * assigns it.
	 */
	public VariantHolder(int i) {
		this.type = i;
		if (i == 17) {
			value = new f7.j_2<>();
		} else if (i == 23) {
			value = q8.g_2.w;
		} else if (i == 25) {
			value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
		}
	}

	/**
	 * Type erasure turns the cast to T into a no-op, so a checked exception escapes without being
	 * declared. The return type lets callers write throw sneakyThrow(ex), which tells the compiler
	 * the branch ends there.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public void b(int n, long n2) {
		// n2 is taken as a start time in epoch milliseconds. If it was 1.5 s ago, z.d receives n
		// and 1500.
		long currentTimeMillis = System.currentTimeMillis();
		((d4.g_2) value).z.d(n, currentTimeMillis - n2);
	}

	/**
	 * Only the first outcome is kept: a later call, or one after failWith, returns without
	 * touching the task.
	 */
	public void completeWith(Object result) {
		final f7.j_2 task = (f7.j_2) value;
		synchronized (task.a) {
			if (task.c) {
				return;
			}
			task.c = true;
			task.d = result;
		}
		// The listener runs after the lock on task.a is released, so callbacks never run while
		// holding it.
		task.b.b(task);
	}

	@Override
	public void d(final boolean b) {
		// The flag is not consulted; o0 runs only when u is set.
		final d80 u = ((f4.k_2) value).u;
		if (u != null) {
			u.o0();
		}
	}

	@Override
	public void e(final t7.a_2 handler) {
		// Registering again replaces the earlier handler, and l() reads whichever handler was
		// stored last.
		value = handler;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
		}
	}

	/**
	 * Mirrors completeWith but stores the exception in e instead of a result in d.
	 */
	public void failWith(final Exception ex) {
		final f7.j_2 task = (f7.j_2) value;
		synchronized (task.a) {
			if (task.c) {
				return;
			}
			task.c = true;
			task.e = ex;
		}
		task.b.b(task);
	}

	@Override
	public void f(x5_2 x52) {
		s40 s40 = (s40) value;
		s40.b(x52);
	}

	@Override
	public Resource transcode(Resource resource, Options options) {
		// Wraps the decoded bitmap resource with the held Resources to produce a drawable
		// resource.
		Resources resources = (Resources) value;
		return LazyBitmapDrawableResource.obtain(resources, resource);
	}

	@Override
	public void i(final int n, final long n2, final String s) {
		final long currentTimeMillis = System.currentTimeMillis();
		((d4.g_2) value).z.f(n, currentTimeMillis - n2, null, null, null, s);
	}

	@Override
	public Object then(final Task task) {
		// Successful or cancelled tasks pass through unchanged. An ApiException with code 43001,
		// 43002, 43003 or 17 falls back to the task from client.b.a(). Codes 43000 and 15 become
		// failed tasks carrying a readable message. Any other code or exception type returns the
		// original task.
		final h5.k_2 client = (h5.k_2) value;
		if (task.isSuccessful() || task.isCanceled()) {
			return task;
		}
		final Exception ex = task.getException();
		if (ex instanceof ApiException) {
			switch (((ApiException) ex).getStatusCode()) {
				case 43001:
				case 43002:
				case 43003:
				case 17: {
					return client.b.a();
				}
				case 43000: {
					return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
				}
				case 15: {
					return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
				}
				default: {
					return task;
				}
			}
		}
		return task;
	}

	@Override
	public boolean encode(final Object o, final File file, final Options options) {
		InputStream inputStream = (InputStream) o;
		// Borrows a 64 KiB buffer from the pool; the finally block puts it back on every path,
		// including after an IOException.
		final byte[] array = ((ArrayPool) value).get(65536, byte[].class);
		OutputStream outputStream = null;
		boolean b = false;
		try {
			outputStream = new FileOutputStream(file);
			int read;
			// read returns -1 at end of stream, and only the bytes actually read are written. A
			// final read of 1000 bytes writes 1000 bytes, not 65536.
			while ((read = inputStream.read(array)) != -1) {
				outputStream.write(array, 0, read);
			}
			outputStream.close();
			// The result is true only when the whole copy and the close succeeded. An IOException
			// leaves it false and is logged only at debug level.
			b = true;
		} catch (IOException ex) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
			}
		} finally {
			// This second close covers the path where the copy failed before the stream was
			// closed.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}
			((ArrayPool) value).put(array);
		}
		return b;
	}

	@Override
	public void l(final String s, final Bundle bundle) {
		// With no handler registered the event is dropped. Otherwise the breadcrumb is "$A$:"
		// followed by the JSON from toEventJson.
		final t7.a_2 handler = (t7.a_2) value;
		if (handler != null) {
			try {
				handler.a("$A$:" + toEventJson(s, bundle));
			} catch (JSONException ex) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	/**
	 * value is the settings file set by the z7.f_2 constructor. The method returns null when the
	 * file is missing or any read or parse error occurs. The stream is null when no file exists,
	 * and it is passed to u7.e_2.a in finally in either case.
	 */
	public JSONObject loadCachedSettings() {
		final String s = "Error while closing settings cache file.";
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
		}
		JSONObject settings = null;
		FileInputStream fileInputStream = null;
		try {
			final File settingsFile = (File) this.value;
			if (!settingsFile.exists()) {
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
				}
			} else {
				fileInputStream = new FileInputStream(settingsFile);
				settings = new JSONObject(u7.e_2.m(fileInputStream));
			}
		} catch (Exception ex) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
		} finally {
			u7.e_2.a(fileInputStream, s);
		}
		return settings;
	}

	public b8.b_2 parseSettings(final JSONObject jsonObject) {
		try {
			// A missing or non-integer settings_version throws JSONException, which sneakyThrow
			// rethrows unchecked.
			final int version = jsonObject.getInt("settings_version");
			b8.e_2 transform;
			// Only version 3 gets b8.h_2; any other version is logged and parsed with b8.a_2
			// instead.
			if (version == 3) {
				transform = new b8.h_2();
			} else {
				Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
				transform = new b8.a_2();
			}
			return transform.a((l2.p_2) this.value, jsonObject);
		} catch (JSONException ex) {
			throw sneakyThrow(ex);
		}
	}

	public void release(final Object o) {
		switch (this.type) {
			case 16: {
				final y6.q_2 store = (y6.q_2) value;
				final List list = (List) o;
				// For code 16, o holds the file names to keep. A file from store.p() survives if
				// its name is listed or if y6.q_2.e(file) equals a; all other files are deleted.
				final int a = store.b.a();
				final ArrayList<File> files = (ArrayList) store.p();
				final int size = files.size();
				for (int i = 0; i < size; ++i) {
					final File file = files.get(i);
					if (!list.contains(file.getName()) && y6.q_2.e(file) != a) {
						y6.q_2.j(file);
					}
				}
				return;
			}
			default: {
				((CountDownLatch) value).countDown();
				return;
			}
		}
	}

	@Override
	public Object zza() {
		switch (this.type) {
			case 8: {
				// Code 8 returns the held object as is.
				return this.value;
			}
			case 13: {
				final k4_2 provider = (k4_2) this.value;
				// Columns 0 and 1 of each row become key and value, and a later row with the same
				// key overwrites an earlier one.
				final Cursor cursor = provider.a.query(provider.b, k4_2.h, null, null, null);
				if (cursor == null) {
					return Collections.emptyMap();
				}
				try {
					final int count = cursor.getCount();
					if (count == 0) {
						return Collections.emptyMap();
					}
					Map map;
					// Up to 256 rows use an ArrayMap. Larger results use a HashMap with load
					// factor 1.0, so 300 rows get capacity 512 and fill it without resizing.
					if (count <= 256) {
						map = new ArrayMap<>(count);
					} else {
						map = new HashMap<>(count, 1.0F);
					}
					while (cursor.moveToNext()) {
						map.put(cursor.getString(0), cursor.getString(1));
					}
					return map;
				} finally {
					// The cursor is closed in finally, including when it has no rows.
					cursor.close();
				}
			}
			default: {
				Context context = (Context) this.value;
				// reading the field makes sure its class is initialized
				final Object unused = z4_2.f;
				final String buildType = Build.TYPE;
				final String tag = Build.TAGS;
				d5_2 result;
				// Only eng or userdebug builds whose tags contain dev-keys or test-keys read the
				// overrides file. A user build with release-keys returns c5_2.s immediately.
				if (!buildType.equals("eng") && !buildType.equals("userdebug")
						|| !tag.contains("dev-keys") && !tag.contains("test-keys")) {
					result = c5_2.s;
				} else {
					if (h4_2.a() && !context.isDeviceProtectedStorage()) {
						context = context.createDeviceProtectedStorageContext();
					}
					// Disk reads and writes are allowed only for this block. The policy saved by
					// the first call is restored in finally, even when parsing throws.
					final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
					try {
						StrictMode.allowThreadDiskWrites();
						File overridesFile = null;
						try {
							// If getDir throws, overridesFile stays null and the code behaves as
							// if no file exists.
							overridesFile = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
						} catch (RuntimeException ex) {
							Log.e("HermeticFileOverrides", "no data dir", ex);
						}
						d5_2 overrides;
						if (overridesFile != null && overridesFile.exists()) {
							overrides = new e5_2(overridesFile);
						} else {
							overrides = c5_2.s;
						}
						if (!overrides.b()) {
							result = c5_2.s;
						} else {
							final File file = (File) overrides.a();
							m4_2 parsed;
							try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
								final HashMap hashMap = new HashMap<>();
								final HashMap hashMap2 = new HashMap<>();
								String line;
								while ((line = bufferedReader.readLine()) != null) {
									// The limit of 3 keeps spaces inside the third field, so "p
									// a%20b x y" gives "p", "a b" and "x y". Lines with fewer
									// fields are logged and skipped.
									final String[] split = line.split(" ", 3);
									if (split.length != 3) {
										Log.e("HermeticFileOverrides", "Invalid: " + line);
									} else {
										final String s = new String(split[0]);
										final String decode = Uri.decode(new String(split[1]));
										// Decoded values are cached by their raw text so that
										// repeated values share one string. A decoded value of
										// 1024 chars or more is cached only when decoding left it
										// unchanged.
										String s2 = (String) hashMap2.get(split[2]);
										if (s2 == null) {
											final String s3 = new String(split[2]);
											s2 = Uri.decode(s3);
											// Uri.decode hands back the same instance when nothing was decoded
											if (s2.length() < 1024 || s2 == s3) {
												hashMap2.put(s3, s2);
											}
										}
										// The first field picks an inner map, created on first
										// sight. A repeated pair of first and second fields keeps
										// the value from the last line.
										if (!hashMap.containsKey(s)) {
											hashMap.put(s, new HashMap<>());
										}
										((Map) hashMap.get(s)).put(decode, s2);
									}
								}
								Log.i("HermeticFileOverrides", "Parsed " + file.toString());
								parsed = new m4_2(hashMap);
							} catch (IOException ex2) {
								// A read failure propagates to the caller of zza as an unchecked
								// exception.
								throw new RuntimeException(ex2);
							}
							result = new e5_2(parsed);
						}
					} finally {
						StrictMode.setThreadPolicy(threadPolicy);
					}
				}
				return result;
			}
		}
	}

	public VariantHolder(final d4.g_2 value) {
		this.type = 9;
		this.value = value;
	}

	public VariantHolder(final f4.k_2 value) {
		this.type = 6;
		this.value = value;
	}

	public VariantHolder(final s40 value) {
		this.type = 7;
		this.value = value;
	}

	public VariantHolder(final k4_2 value) {
		this.type = 13;
		this.value = value;
	}

	public VariantHolder(final ArrayPool value) {
		this.type = 3;
		this.value = value;
	}

	public VariantHolder(final y6.q_2 value) {
		this.type = 16;
		this.value = value;
	}

	public VariantHolder(final AnalyticsConnector value) {
		this.type = 20;
		this.value = value;
	}

	public VariantHolder(final l2.p_2 value) {
		this.type = 22;
		this.value = value;
	}

	public VariantHolder(final Resources value) {
		this.type = 4;
		this.value = value;
	}

	public VariantHolder(final h5.k_2 value) {
		this.type = 12;
		this.value = value;
	}

	public VariantHolder(final h5.j_2 value) {
		this.type = 11;
		this.value = value;
	}

	public VariantHolder(final w4.o_2 value) {
		this.type = 10;
		this.value = value;
	}

	public VariantHolder(final Field value) {
		this.type = 24;
		this.value = value;
	}

	public VariantHolder(final q8.n_2 value) {
		this.type = 23;
		this.value = value;
	}

	public VariantHolder(final RealConnectionPool value) {
		this.type = 25;
		this.value = value;
	}

	public VariantHolder(final j2_2 value) {
		this.type = 5;
		this.value = value;
	}

	public VariantHolder(final Context value) {
		this.type = 14;
		this.value = value;
	}

	public VariantHolder(final int limit, final long timeout, final TimeUnit unit) {
		this.type = 25;
		Intrinsics.checkNotNullParameter(unit, "timeUnit");
		// A null unit is rejected before the pool is built; limit caps idle connections and
		// timeout is their keep-alive.
		this.value = new RealConnectionPool(TaskRunner.INSTANCE, limit, timeout, unit);
	}

	public VariantHolder(final PagingConfig config, final Object key, final RemoteMediator mediator, final Function0 pagingSourceFactory) {
		this.type = 0;
		Intrinsics.checkNotNullParameter(config, "config");
		Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");
		// Only the pager's flow is stored, not the pager. config and the factory must be non-null,
		// while key and mediator may be null.
		this.value = new Pager<>(config, key, mediator, pagingSourceFactory).getFlow();
	}

	// variant for omitted optional arguments: mask bit 2 leaves out the key, bit 4 the mediator
	public VariantHolder(final PagingConfig config, final Object key, final RemoteMediator mediator, final Function0 pagingSourceFactory, final int mask) {
		// For example, mask 6 drops both, giving a null key and a null mediator.
		this(config, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : mediator, pagingSourceFactory);
	}

	public VariantHolder(final z7.f_2 files) {
		this.type = 21;
		// Resolves the settings file that loadCachedSettings later reads.
		this.value = files.b("com.crashlytics.settings.json");
	}

	public VariantHolder(final byte[] b) {
		this.type = 18;
		// The byte array is not used. The latch starts at one, so a single call to a() or
		// release() opens it.
		this.value = new CountDownLatch(1);
	}

	/**
	 * Each bundle key becomes a parameter. Name "buy" with value=5 gives
	 * {"name":"buy","parameters":{"value":5}}.
	 */
	public static String toEventJson(final String s, final Bundle bundle) throws JSONException {
		final JSONObject jsonObject = new JSONObject();
		final JSONObject jsonObject2 = new JSONObject();
		for (final String s2 : bundle.keySet()) {
			jsonObject2.put(s2, bundle.get(s2));
		}
		jsonObject.put("name", s);
		jsonObject.put("parameters", jsonObject2);
		return jsonObject.toString();
	}

	@Override
	public void a(final Exception ex) {
		((CountDownLatch) value).countDown();
	}

	@Override
	public void c(final String s, final Bundle bundle) {
		((AnalyticsConnector) value).logEvent("clx", s, bundle);
	}
}
