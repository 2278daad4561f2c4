/*
 * Serves as the AIR runtime's entry point for tracking. createContext builds a new TrackContext
 * and keeps it in a static field, and dispose disposes that context and clears the field.
 */
package com.mivovio.googleanalyticsane.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class TrackExtension implements FREExtension {

	@Override
	public void initialize() {
	}
    public static TrackContext context;
    public static final String TAG = "TrackExtension";

    @Override
    public FREContext createContext(String extId) {
        Log.d(TAG, "Creating context ");
        context = new TrackContext();
        Log.d(TAG, "Created context " + context.toString());
        return context;
    }

    @Override
    public void dispose() {
    	// createContext must have run first, because while context is null this line throws
    	// NullPointerException.
    	context.dispose();
        context = null;
    }
}
