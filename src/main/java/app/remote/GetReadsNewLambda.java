/*
 * Factory the Pager calls whenever it needs a paging source, returning a new ReadsNewSource bound
 * to dataSource and path.
 */
package app.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetReadsNewLambda extends Lambda implements Function0 {
    public final TasksRemoteDataSource dataSource;
    public final String path;

    @Override
    public Object invoke() {
        // A fresh inner source each call, as Pager requires after invalidating the previous one.
        return this.dataSource.new ReadsNewSource(this.path);
    }

    public GetReadsNewLambda(TasksRemoteDataSource dataSource, String path) {
        // Zero arguments, matching invoke().
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
}
