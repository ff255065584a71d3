package vn.talrolor.tranhtruyen.data.local;

import c1.q_2;

import y.e_2;

public final class AppDbCallback extends q_2.b_2 {
    @Override
    public void a(g1.a_2 db) {
        // Called from AppDb_Impl's c(). It only rejects a null db.
        e_2.f(db, "db");
    }
}
