package buildflags;

/** Gives the API settings the app runs with (see {@link BuildFlagValues}). */
public final class BuildFlags {

    /**
     * One shared instance; each getter reads its property again on every call.
     */
    private static final BuildFlagValues VALUES = new BuildFlagValues();

    private BuildFlags() {
    }

    public static BuildFlagValues get() {
        return VALUES;
    }
}
