package strings;

/** Small helpers that generated data classes share for their toString. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the value and the closing text, then builds the string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
