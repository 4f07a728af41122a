package util;

import java.util.Random;

public final class TokenGenerator {
    public static final Random random = new Random();
}
