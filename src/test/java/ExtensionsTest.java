/*
 * Each test starts one extension through AirHost, calls its functions as text commands, and checks
 * the results against what Robolectric's ShadowLog captured from the SDK stubs, which log instead
 * of sending. JUnit makes a new test instance for each method, so track is a fresh TrackExtension
 * every time. start must run before call, because it sets context and functions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvoto.extensions.adwords.extension.AdWordsExtension;
import com.mivovio.googleanalyticsane.extensions.TrackContext;
import com.mivovio.googleanalyticsane.extensions.TrackExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Drives both extensions as the AIR runtime does, through AirHost. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
	private final TrackExtension track = new TrackExtension();
	private FREContext context;
	private Map<String, FREFunction> functions;

	private void start(FREExtension extension) {
		context = AirHost.start(extension);
		functions = context.getFunctions();
	}

	private FREObject call(String call) {
		return AirHost.call(functions, context, call);
	}

	/**
	 * Collects only the message text of the entries logged under tag, in order, so tests can
	 * compare whole lines or count them.
	 */
	private static List<String> logs(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
		return lines;
	}

	@Test
	public void remarketReportsItsThreeStringsOrGivesNull() throws Exception {
		AdWordsExtension adWords = new AdWordsExtension();
		start(adWords);
		assertTrue(call("remarket \"1038185027\" \"abCD\" \"Menu\"").getAsBool());
		assertEquals(List.of("conversionId[1038185027] label[abCD] screenName[Menu] package[" + context.getActivity().getPackageName() + "]"), logs("AdWordsRemarketingReporter"));
		// A number as the label, or a missing third argument, makes remarket return null and
		// report nothing, as the count of one below confirms.
		assertNull(call("remarket \"1038185027\" 7 \"Menu\""));
		assertNull(call("remarket \"1038185027\" \"abCD\""));
		assertEquals(1, logs("AdWordsRemarketingReporter").size());
		adWords.dispose();
		assertNull(AdWordsExtension.context);
	}

	@Test
	public void trackStartsWithAnActivityAndDisposes() throws Exception {
		start(track);
		assertEquals(4, functions.size());
		assertTrue(call("startTrack").getAsBool());
		// A TrackContext that was never given an Activity makes startTrack return null, which
		// shows the function depends on the context's Activity.
		assertNull(functions.get("startTrack").call(new TrackContext(), new FREObject[0]));
		track.dispose();
		assertNull(TrackExtension.context);
	}

	@Test
	public void trackLevelStartsOneSessionAndSendsEachView() throws Exception {
		start(track);
		assertTrue(call("trackLevel \"UA-1\" \"Game\" \"com.game\" \"Menu\"").getAsBool());
		assertTrue(call("trackLevel \"UA-1\" \"Game\" \"com.game\" \"Level 1\"").getAsBool());
		// A number in place of the app id string is refused with null and sends no view, so only
		// two hits are logged.
		assertNull(call("trackLevel \"UA-1\" \"Game\" 5 \"Menu\""));
		List<String> sent = logs("GAServiceManager");
		assertEquals(2, sent.size());
		// Only the tracker's first view carries startSession=true, because Tracker clears the flag
		// after it builds each hit.
		assertTrue(sent.get(0), sent.get(0).contains("type=appview, trackingId=UA-1, appName=Game, appId=com.game, screen=Menu, startSession=true"));
		assertTrue(sent.get(1), sent.get(1).contains("screen=Level 1, startSession=false"));
	}

	@Test
	public void trackEventIsQueuedUntilEndTrack() throws Exception {
		start(track);
		assertTrue(call("trackEvent \"UA-2\" \"Game\" \"com.game\" \"Level\" \"Win\" \"Hard\" 300").getAsBool());
		// A value passed as a string is refused with null and queues nothing, so endTrack later
		// sends exactly one hit.
		assertNull(call("trackEvent \"UA-2\" \"Game\" \"com.game\" \"Level\" \"Win\" \"Hard\" \"300\""));
		// Nothing is logged yet because the stub manager writes hits only on dispatch, which
		// endTrack triggers.
		assertTrue(logs("GAServiceManager").isEmpty());
		assertTrue(call("endTrack").getAsBool());
		List<String> sent = logs("GAServiceManager");
		assertEquals(1, sent.size());
		assertTrue(sent.get(0), sent.get(0).contains("category=Level, action=Win, label=Hard, value=300"));
	}
}
