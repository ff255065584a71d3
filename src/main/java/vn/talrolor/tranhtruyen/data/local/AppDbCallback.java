package vn.talrolor.tranhtruyen.data.local;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AppDbCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Called from AppDb_Impl's onCreate. It only rejects a null db.
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
