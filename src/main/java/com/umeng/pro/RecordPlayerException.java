package com.umeng.pro;

/**
 * Thrown by RecordPlayer for an audio route it cannot play on; the message names the source.
 */
public class RecordPlayerException extends RuntimeException {

    public RecordPlayerException(String tag, String message) {
        // The message reads "tag: message", e.g. tag "RP" and "busy" give "RP: busy".
        super(tag + ": " + message);
    }
}
