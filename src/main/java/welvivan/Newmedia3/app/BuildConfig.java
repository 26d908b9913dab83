package welvivan.Newmedia3.app;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
