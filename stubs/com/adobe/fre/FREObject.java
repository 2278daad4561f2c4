// Stand-in for the Adobe AIR runtime's Java API (the host): one ActionScript String, int or Boolean.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * This stub never throws FREInvalidObjectException or FREWrongThreadException, which AIR
	 * throws for an invalid object or a call from another thread.
	 */
	private <T> T get(Class<T> type) throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		if (!type.isInstance(value)) throw new FRETypeMismatchException(value + " is no " + type.getSimpleName());
		return type.cast(value);
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return get(Boolean.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return get(Integer.class);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return get(String.class);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
