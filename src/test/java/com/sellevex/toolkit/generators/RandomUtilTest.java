package com.sellevex.toolkit.generators;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/**
 * The random strings without a given length come with a usable one.
 */
public class RandomUtilTest {

    @Test
    public void stringsWithoutLengthHaveAShortOne() {
        // Lengths are random, so many draws are needed to catch one out of range.
        for (int i = 0; i < 100; i++) {
            for (String text : Arrays.asList(RandomUtil.randomString(), RandomUtil.randomString(true),
                    RandomUtil.randomAlphaNumericString(), RandomUtil.randomAlphaNumericString(false))) {
                // The string itself is the failure message.
                assertTrue(text, text.length() >= 1 && text.length() <= 32);
            }
        }
    }
}
