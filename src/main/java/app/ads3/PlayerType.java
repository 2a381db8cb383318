/*
 * Two media player kinds, each storing a lowercase identifier in its name field.
 */
package app.ads3;

public enum PlayerType {
    EXO_PLAYER("exoplayer"),
    MEDIA_PLAYER("mediaplayer");

    public final String name;

    PlayerType(String value) {
        this.name = value;
    }
}
