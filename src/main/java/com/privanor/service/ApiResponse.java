/*
 * Holds the HTTP status code and decoded body text of one response.
 */
package com.privanor.service;

public class ApiResponse {

	public int statusCode;
	public String body;
}
