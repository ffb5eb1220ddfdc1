package app.db;

/**
 * Joins chars into a string, the separator between each two.
 */
public class CharArrayJoiner {
    public static String join(String separator, char... chars) {
        StringBuilder joined = new StringBuilder();
        for (int index = 0; index < chars.length; index++) {
            if (index > 0) {
                joined.append(separator);
            }
            joined.append(chars[index]);
        }
        return joined.toString();
    }
}
