// Stands in for androidx.room.EmptyResultSetException of room-rxjava2, which is not served: the
// error a Single query gives when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
