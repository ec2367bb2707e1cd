/*
 * Plain mutable record of a user's email and password.
 */
package com.privanor;

public class StaticValueHolder {

	public static class UserProfile {
		public String email;
		public String password;
	}
}
