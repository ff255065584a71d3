// Stand-in for Room's RoomSQLiteQuery as the LimitOffsetSource stand-in uses it: SQL with its
// arguments.
package storage;

public final class BoundQuery {
    public final String sql;
    public final String[] args;

    public BoundQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public void release() {
    }
}
