/*
 * Download states, each tied to a fixed int code so a state can be stored as a number and mapped
 * back.
 */
package com.allarix.models.downloads;

public enum DownloadState  {
    Unknown(0),
    NotRunning(1),
    Running(2),
    Downloaded(3),
    Canceled(4),
    Paused(5);

    private final int value;
    DownloadState(int value) { this.value = value; }
    public int getValue() { return value; }

    /**
     * Reverses getValue for codes 1 to 5. Any other code, including 0 and negatives, gives
     * Unknown, so 3 maps to Downloaded and 9 to Unknown.
     */
    public static DownloadState actionTypeFromIntValue(int value) {
        switch (value) {
            case 1:
                return NotRunning;
            case 2:
                return Running;
            case 3:
                return Downloaded;
            case 4:
                return Canceled;
            case 5:
                return Paused;
            default:
                return Unknown;
        }
    }
}
