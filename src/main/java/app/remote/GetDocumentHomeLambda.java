/*
 * Factory the Pager calls whenever it needs a paging source, returning a new DocumentHomeSource
 * bound to dataSource and path.
 */
package app.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetDocumentHomeLambda extends Lambda implements Function0 {
    public final String path;
    public final TasksRemoteDataSource dataSource;

    @Override
    public Object invoke() {
        // A new source per call, since Pager asks for a fresh one each time the previous one is
        // invalidated.
        return this.dataSource.new DocumentHomeSource(this.path);
    }

    public GetDocumentHomeLambda(TasksRemoteDataSource dataSource, String path) {
        // Zero arguments, matching invoke().
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
}
