/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package welvivan.Newmedia3.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="welvivan.Newmedia3.app.permission.C2D_MESSAGE";
    }
}
