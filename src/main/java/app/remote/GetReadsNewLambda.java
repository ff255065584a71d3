package app.remote;

public final class GetReadsNewLambda extends ka.k_2 implements ja.a_2 {
    public final TasksRemoteDataSource dataSource;
    public final String path;

    @Override
    public Object c() {
        // Each call builds a new ReadsNewSource bound to this path.
        return this.dataSource.new ReadsNewSource(this.path);
    }

    public GetReadsNewLambda(TasksRemoteDataSource dataSource, String path) {
        // Zero arguments, matching c().
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
}
