package parsers;

/** Names the parsing of media items (videos, images, audio) in crash logs. */
public final class MediaParser {

    /**
     * The class is never created; it only serves as a name.
     */
    private MediaParser() {
    }
}
