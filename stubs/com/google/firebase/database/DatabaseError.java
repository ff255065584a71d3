// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase): the in-process
// tree never refuses a read, so errors come only from fromException.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;
    private final Throwable cause;

    private DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(String.valueOf(e.getMessage()), e);
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
