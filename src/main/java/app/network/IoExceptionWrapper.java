package app.network;

import java.io.IOException;

/**
 * Unchecked wrapper around an {@link IOException}.
 */
public final class IoExceptionWrapper extends RuntimeException {

    public final IOException cause;

    /**
     * Lets an IOException travel through code that cannot declare checked exceptions; read cause
     * to unwrap it.
     */
    public IoExceptionWrapper(IOException cause) {
        super(cause);
        this.cause = this.storedCause = cause;
    }

    public IOException storedCause;
}
