package by.zenvelia.app;

public final class BuildConfig {
    public static final int RECONNECT_LIMIT = 5;
}
