// Stand-in for the Adobe AIR runtime's Java API (the host): the class the ANE names.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
