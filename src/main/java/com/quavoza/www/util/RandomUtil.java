/*
 * Supplies pseudo-random ints in [0, bound) from one shared Random.
 */
package com.quavoza.www.util;

import java.util.Random;

public class RandomUtil {

    private static Random sRandom = new Random();

    public static int nextInt(int bound) {
        return sRandom.nextInt(bound) % (bound + 1);
    }
}
