/*
 * Pairs a file name with its data in two package-private fields set by the constructor.
 */
package com.privanor.aiims;

public class UploadFileRequest {

	String name;
	String data;

	public UploadFileRequest(String name, String data) {
		this.name = name;
		this.data = data;
	}
}
