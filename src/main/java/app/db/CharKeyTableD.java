package app.db;

/**
 * The fixed key that the hidden strings' chars are XORed with.
 */
public class CharKeyTableD {
    public static int key() {
        return 0;
    }
}
