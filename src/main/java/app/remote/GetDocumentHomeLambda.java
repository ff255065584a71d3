package app.remote;

public final class GetDocumentHomeLambda extends ka.k_2 implements ja.a_2 {
    public final String path;
    public final TasksRemoteDataSource dataSource;

    @Override
    public Object c() {
        // Each call builds a new DocumentHomeSource bound to this path.
        return this.dataSource.new DocumentHomeSource(this.path);
    }

    public GetDocumentHomeLambda(TasksRemoteDataSource dataSource, String path) {
        // Zero arguments, matching c().
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
}
