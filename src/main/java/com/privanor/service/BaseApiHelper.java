/*
 * Sends a JSON string by HTTP POST and copies the status code and whole reply body into an
 * ApiResponse, so error statuses come back as data, not exceptions.
 */
package com.privanor.service;

import java.io.*;
import java.net.*;

public class BaseApiHelper {

	public ApiResponse post(String url, String json) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json");
		connection.getOutputStream().write(json.getBytes("UTF-8"));
		ApiResponse response = new ApiResponse();
		response.statusCode = connection.getResponseCode();
		// At status 400 or above getInputStream throws, so the error stream is read, which may be
		// null.
		InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// A null stream leaves the body empty.
		for (int b; in != null && (b = in.read()) != -1; ) {
			body.write(b);
		}
		response.body = body.toString("UTF-8");
		return response;
	}
}
