package api;

/** A failed call to a remote API. */
public class ApiException extends RuntimeException {

    /**
     * Unchecked, so callers may let it propagate without declaring it.
     */
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
