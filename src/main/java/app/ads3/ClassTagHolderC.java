package app.ads3;

public abstract class ClassTagHolderC {
    /**
     * The MediaCache simple name, fixed once when this class initializes.
     */
    public static final String TAG = MediaCache.class.getSimpleName();
}
