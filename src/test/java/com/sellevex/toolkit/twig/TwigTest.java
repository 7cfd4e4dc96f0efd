package com.sellevex.toolkit.twig;

import android.util.Log;

import com.sellevex.toolkit.twig.logger.AbsLogger;
import com.sellevex.toolkit.twig.logger.LogcatLogger;
import com.vallavel.app.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Twig hands each message to its logger; the default logger writes to logcat.
 */
@RunWith(RobolectricTestRunner.class)
public class TwigTest extends AppTestSupport {

    @After
    public void restoreTwig() {
        // Twig's setup is global: rebuild the default and drop the listener so other tests log to
        // logcat again.
        new Twig.Builder().build();
        Twig.setOnLogListener(null);
    }

    @Test
    public void logsToLogcatThroughItsLogger() {
        // The default logger writes under the tag as given, with no prefix.
        Twig.w("TwigTest", "Content view is null!");

        final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TwigTest");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("Content view is null!", logs.get(0).msg);
    }

    /** Below the minimum level nothing passes (DEBUG is below INFO); disabled, the listener still hears what the logger no longer gets. */
    @Test
    public void minimumLevelFiltersAndDisablingSilencesOnlyTheLogger() {
        final List<String> logged = new ArrayList<>();
        final List<String> heard = new ArrayList<>();
        final AbsLogger logger = new AbsLogger() {
            @Override
            public void log(LogTuple tuple) {
                logged.add(tuple.getLogLevel() + " " + tuple.getTag() + " " + tuple.getMessage());
            }
        };
        // The listener gets the android Log level number, while the logger gets LogLevel names.
        Twig.setOnLogListener((level, tag, text) -> heard.add(level + " " + text));
        // With a WARN minimum, v, i and d are dropped and only w and e pass.
        new Twig.Builder().setLogger(logger).setMinimumLogLevel(LogLevel.WARN).build();
        Twig.v("T", "v");
        Twig.i("T", "i");
        Twig.d("T", "d");
        Twig.w("T", "w");
        // A null message arrives as the text "null" in both.
        Twig.e("T", null);
        assertEquals(Arrays.asList("WARN T w", "ERROR T null"), logged);
        assertEquals(Arrays.asList(Log.WARN + " w", Log.ERROR + " null"), heard);

        // Only the logger is off: heard gains "off" at index 2, while logged stays at 2.
        new Twig.Builder().setLogger(logger).enable(false).build();
        Twig.i("T", "off");
        assertEquals(2, logged.size());
        assertEquals(Log.INFO + " off", heard.get(2));

        // A fresh build does not keep enable(false), so INFO passes again and DEBUG still does
        // not.
        new Twig.Builder().setLogger(logger).setMinimumLogLevel(LogLevel.INFO).build();
        Twig.d("T", "d");
        Twig.i("T", "i");
        assertEquals(Arrays.asList("WARN T w", "ERROR T null", "INFO T i"), logged);
    }

    /** A long message goes out in chunks of the maximum length, each under the prefixed tag. */
    @Test
    public void logcatLoggerSplitsLongMessagesUnderThePrefixedTag() {
        final StringBuilder message = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            message.append((char) ('a' + i));
        }
        // 25 letters with a maximum of 10 give chunks of 10, 10 and 5, tagged "App:Split".
        new LogcatLogger("App", 10).e("Split", message.toString());

        final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("App:Split");
        assertEquals(3, logs.size());
        assertEquals("abcdefghij", logs.get(0).msg);
        assertEquals("klmnopqrst", logs.get(1).msg);
        assertEquals("uvwxy", logs.get(2).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
    }
}
