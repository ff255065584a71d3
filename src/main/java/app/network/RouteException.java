/*
 * Unchecked exception carrying one IOException. The constructor passes it to the superclass as the
 * cause and stores the same object in both public fields.
 */
package app.network;

import java.io.IOException;

/**
 * Unchecked wrapper around an {@link IOException}.
 */
public final class RouteException extends RuntimeException {

    public final IOException cause;

    /**
     * Lets an IOException travel through code that cannot declare checked exceptions; read cause
     * to unwrap it.
     */
    public RouteException(IOException cause) {
        super(cause);
        this.cause = this.lastConnectException = cause;
    }

    public IOException lastConnectException;
}
