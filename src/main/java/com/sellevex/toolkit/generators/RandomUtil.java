package com.sellevex.toolkit.generators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class RandomUtil {
    private static Random sRandom = new Random();

    public static boolean randomBoolean() {
        return sRandom.nextBoolean();
    }

    public static int randomInt() {
        return sRandom.nextInt();
    }

    /**
     * Inclusive on both ends, e.g. (3, 5) yields 3, 4 or 5; max < min or a span above
     * Integer.MAX_VALUE makes nextInt throw.
     */
    public static int randomInt(int min, int max) {
        return sRandom.nextInt((max - min) + 1) + min;
    }

    /**
     * Rejection sampling: the shift clears the sign bit so bits is in [0, Long.MAX_VALUE], and
     * draws falling in the final partial block of size max are retried, so every remainder is
     * equally likely.
     */
    private static long randomLong(long max) {
        long bits;
        long val;
        do {
            bits = (sRandom.nextLong() << 1) >>> 1;
            val = bits % max;
        } while (bits - val + (max - 1L) < 0L);
        return val;
    }

    public static long randomLong() {
        return sRandom.nextLong();
    }

    /**
     * Both bounds are inclusive; max - min + 1 must be positive, so min == max returns min and a
     * range spanning the whole long overflows.
     */
    public static long randomLong(long min, long max) {
        return randomLong((max - min) + 1) + min;
    }

    public static float randomFloat() {
        return sRandom.nextFloat();
    }

    /**
     * Result lies in [min, max) because nextFloat never returns 1.
     */
    public static float randomFloat(float min, float max) {
        return randomFloat() * (max - min) + min;
    }

    public static double randomDouble() {
        return sRandom.nextDouble();
    }

    public static double randomDouble(double min, double max) {
        return RandomUtil.randomDouble() * (max - min) + min;
    }

    public static String randomIntString() {
        return Integer.toString(randomInt());
    }

    /**
     * Letters only; always returned lower-case even though the alphabet is upper-case.
     */
    public static String randomString(int length) {
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            stringBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(sRandom.nextInt("ABCDEFGHIJKLMNOPQRSTUVWXYZ".length())));
        }
        return stringBuilder.toString().toLowerCase();
    }

    public static String randomString(int length, boolean isUpperCase) {
        return isUpperCase ? randomString(length).toUpperCase() : randomString(length).toLowerCase();
    }

    /**
     * Length drawn from 1 to 32.
     */
    public static String randomString() {
        return randomString(randomInt(1, 32));
    }

    public static String randomString(boolean isUpperCase) {
        int length = randomInt(1, 32);
        return isUpperCase ? randomString(length).toUpperCase() : randomString(length).toLowerCase();
    }

    public static String randomAlphaNumericString(int length) {
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            stringBuilder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(sRandom.nextInt("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".length())));
        }
        return stringBuilder.toString();
    }

    public static String randomAlphaNumericString(int length, boolean isUpperCase) {
        return isUpperCase ? randomAlphaNumericString(length).toUpperCase() : randomAlphaNumericString(length).toLowerCase();
    }

    public static String randomAlphaNumericString() {
        return randomAlphaNumericString(randomInt(1, 32));
    }

    public static String randomAlphaNumericString(boolean isUpperCase) {
        int length = randomInt(1, 32);
        return isUpperCase ? randomAlphaNumericString(length).toUpperCase() : randomAlphaNumericString(length).toLowerCase();
    }

    public static Date randomDate() {
        return new Date(RandomUtil.randomLong());
    }

    public static Calendar randomCalendar() {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(RandomUtil.randomLong());
        return gregorianCalendar;
    }

    public static Calendar randomCalendar(Calendar relativeDate, boolean after) {
        throw new InternalError("Not yet implemented");
    }

    /**
     * Returns a random date relative to the provided date. <br />
     * The random date will be in the future/past according to provided meta data.
     *
     * @param relativeDate The initial date to start working with
     * @param after        Controls if the retrieved date should come after the provided
     *                     {@link Date} or before it.
     */
    public static Date randomDate(Date relativeDate, boolean after) {
        long relativeTime = relativeDate.getTime();
        // The future branch adds between 1 and relativeTime - 1 ms, so the range scales with the
        // epoch offset; the past branch lands between 0 and relativeTime - 1. relativeTime must be
        // at least 2 or the range is empty.
        return after ? new Date(randomLong(1, relativeTime - 1) + relativeTime) : new Date(relativeTime - randomLong(1, relativeTime));
    }

    public static Coordinates randomCoordinates() {
        throw new InternalError("Not yet implemented");
    }

    public static Coordinates randomCoordinates(String countryCode) {
        throw new InternalError("Not yet implemented");
    }

    /**
     * Returns null for an empty list.
     */
    public static <T> T randomObject(List<T> list) {
        T object = null;
        if (list.size() > 0) {
            int index = randomInt(0, list.size() - 1);
            object = list.get(index);
        }
        return object;
    }

    public static <T> T randomObject(T... objects) {
        return randomObject(Arrays.asList(objects));
    }

    /**
     * Draws with replacement, so duplicates collapse and the result can hold fewer than min items;
     * an empty source list makes randomInt throw.
     */
    public static <T> List<T> randomUniqueObject(List<T> sourceList, int min, int max) {
        int limit = randomInt(min, max);
        HashSet<T> listUniqueObject = new HashSet<T>(limit);
        for (int i = 0; i < limit; i++) {
            int index = randomInt(0, sourceList.size() - 1);
            listUniqueObject.add(sourceList.get(index));
        }
        return new ArrayList<T>(listUniqueObject);
    }

    /**
     * Inclusive of both endpoints; from must not be after to.
     */
    public static Date randomDate(GregorianCalendar from, GregorianCalendar to) {
        long fromTime = from.getTimeInMillis();
        long toTime = to.getTimeInMillis();
        return new Date(randomLong(fromTime, toTime));
    }

    public static GregorianCalendar randomCalendar(Calendar from, Calendar to) {
        long fromTime = from.getTimeInMillis();
        long toTime = to.getTimeInMillis();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(randomLong(fromTime, toTime));
        return gregorianCalendar;
    }


    private static class Coordinates {
        public int lat;
        public int lng;
    }
}
