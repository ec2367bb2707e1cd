/*
 * Runs ServerApiService under Robolectric and checks the results against the users and files maps
 * that BackendStub fills, covering adding a profile, signing in and uploading.
 */
package com.privanor.service;

import com.privanor.StaticValueHolder.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ServerApiServiceTest extends BackendStub {

	ServerApiService service = new ServerApiService(RuntimeEnvironment.getApplication());
	/**
	 * JUnit makes a new test instance per test, so each test starts with an empty profile.
	 */
	UserProfile profile = new UserProfile();

	@Test(timeout = 9000)
	public void addUser() throws Exception {
		profile.email = "ann@x";
		service.addUser(profile).get();
		assertTrue(users.containsKey("ann@x"));
		service.getFutureTask(Thread::currentThread).get().join();
	}

	@Test
	public void signIn() throws Exception {
		profile.email = "bob@x";
		// The quote in the password checks that JSON escaping survives the round trip intact.
		profile.password = "p\"w";
		service.addUser(profile).get();
		assertTrue(service.signIn("bob@x", "p\"w").get().body.contains("bob@x"));
		// A wrong password must give 401, not an exception, because BaseApiHelper reads error
		// responses as data.
		assertEquals(401, service.signIn("bob@x", "p").get().statusCode);
	}

	@Test
	public void uploadFile() throws Exception {
		service.uploadFile("a", "data").get();
		// Files are keyed by name and keep the whole request map, so its "data" entry is read
		// back.
		assertEquals("data", files.get("a").get("data"));
	}

	@Test
	public void manifestDeclaresC2dMessage() throws Exception {
		service.context.getPackageManager().getPermissionInfo(com.privanor.aiims.Manifest.permission.C2D_MESSAGE, 0);
	}
}
