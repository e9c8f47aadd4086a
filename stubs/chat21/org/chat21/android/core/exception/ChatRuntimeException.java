// Stand-in for the chat21 Android SDK (org.chat21.android): an error reported to a chat listener.
package org.chat21.android.core.exception;

public class ChatRuntimeException extends RuntimeException {

    public ChatRuntimeException(String message) {
        super(message);
    }

    public ChatRuntimeException(Throwable cause) {
        super(cause);
    }
}
