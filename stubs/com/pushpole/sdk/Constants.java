// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// The real SDK decodes its hidden strings here; this stand-in decodes nothing and
// hands every argument back as it is.
package com.pushpole.sdk;

public final class Constants {
    private Constants() {
    }

    public static String a(String str) {
        return str;
    }

    public static String decode(String str) {
        return str;
    }
}
