package data;

public final class VersionChecker {

    /* dot-separated numbers, e.g. 1, 1.2 or 1.2.3 */
    public static boolean isValid(String version) {
        return version != null && version.matches("\\d+(\\.\\d+)*");
    }
}
