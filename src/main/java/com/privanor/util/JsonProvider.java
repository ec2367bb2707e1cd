/*
 * Serialises any object to JSON, building a new Gson instance on each call.
 */
package com.privanor.util;

import com.google.gson.Gson;

public class JsonProvider {

	public static String toJson(Object object) {
		return new Gson().toJson(object);
	}
}
