package app.db;

/**
 * The fixed key that the hidden strings' chars are XORed with.
 */
public class CharKeyTableA {
    public static int key() {
        return 0;
    }
}
