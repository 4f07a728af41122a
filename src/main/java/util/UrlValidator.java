package util;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlValidator {

    /* a well-formed http(s) URL */
    public static boolean isValid(String url) {
        if (url == null || url.trim().isEmpty())
            return false;
        try {
            URL parsed = new URL(url.trim());
            String protocol = parsed.getProtocol();
            return ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
                    && parsed.getHost() != null && !parsed.getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
