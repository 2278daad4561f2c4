/*
 * Runs an extension under Robolectric in place of the AIR runtime. start initializes the
 * extension, creates a context and gives it a set-up Activity. call then parses one text command
 * into FREObject arguments and invokes the function of that name from the context's map. run
 * applies both to the system properties and disposes the context before the extension.
 */
import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does the AIR runtime's part: starts the extension named by -Dextension and makes each call of
 * -Dcalls (NAME ARG...;...), printing "NAME -> RESULT". Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {

	static FREContext start(FREExtension extension) {
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	/** Calls one function, its arguments written as ActionScript literals: "text", 12, true. */
	static FREObject call(Map<String, FREFunction> functions, FREContext context, String call) {
		List<String> words = new ArrayList<String>();
		// A quoted string is kept as one word with its spaces, so "Level 1" stays a single
		// argument; every other word is split on whitespace.
		Matcher m = Pattern.compile("\"[^\"]*\"|\\S+").matcher(call);
		while (m.find()) words.add(m.group());
		FREObject[] args = new FREObject[words.size() - 1];
		for (int i = 0; i < args.length; i++) {
			String w = words.get(i + 1);
			// For example, "Menu" becomes the String Menu, true becomes a Boolean and 300 an
			// Integer; any other unquoted word makes Integer.parseInt throw NumberFormatException.
			args[i] = w.startsWith("\"") ? FREObject.newObject(w.substring(1, w.length() - 1))
					: w.matches("true|false") ? FREObject.newObject(Boolean.parseBoolean(w)) : FREObject.newObject(Integer.parseInt(w));
		}
		return functions.get(words.get(0)).call(context, args);
	}

	@Test
	public void run() throws Exception {
		FREExtension extension = (FREExtension) Class.forName(System.getProperty("extension")).getDeclaredConstructor().newInstance();
		FREContext context = start(extension);
		Map<String, FREFunction> functions = context.getFunctions();
		for (String call : System.getProperty("calls").split(";"))
			System.out.println(call.trim().split("\\s+")[0] + " -> " + call(functions, context, call));
		context.dispose();
		extension.dispose();
	}
}
