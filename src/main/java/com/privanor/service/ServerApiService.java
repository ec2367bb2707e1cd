/*
 * Posts JSON requests for adding a user profile, signing in and uploading a file, each to an
 * endpoint name appended to the base URL string resource. Every request runs on its own new thread
 * through getFutureTask, and callers wait on the returned FutureTask for the ApiResponse that the
 * inherited post produces.
 */
package com.privanor.service;

import android.content.Context;

import com.privanor.StaticValueHolder;
import com.privanor.aiims.UploadFileRequest;
import com.privanor.ib1.R;
import com.privanor.util.JsonProvider;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ServerApiService extends BaseApiHelper {

	/**
	 * Read inside each task's call(), so resource lookups happen on the background thread.
	 */
	Context context = null;

	public ServerApiService(Context context) {
		this.context = context;
	}

	public FutureTask<ApiResponse> addUser(final StaticValueHolder.UserProfile loginUser) {
		return getFutureTask(new Callable<ApiResponse>() {
			@Override
			public ApiResponse call() throws Exception {
				String userJson = JsonProvider.toJson(loginUser);
				// The endpoint name is appended with no separator, so the resource must already
				// end where a path segment can follow.
				String baseUrl = context.getResources().getString(R.string.herokuBaseString);
				return post(baseUrl + "addUserProfile", userJson);
			}
		});
	}

	public FutureTask<ApiResponse> signIn(final String email, final String password) {
		FutureTask<ApiResponse> futureTask = null;
		try {
			futureTask = getFutureTask(new Callable<ApiResponse>() {
				@Override
				public ApiResponse call() throws Exception {
					// Values are quoted and escaped so they cannot break out of the JSON strings
					String loginCredentials = "{\"email\":" + JSONObject.quote(email) + ",\"password\":" + JSONObject.quote(password) + "}";
					String baseUrl = context.getResources().getString(R.string.herokuBaseString);
					return post(baseUrl + "signIn", loginCredentials);
				}
			});
		} catch (Exception e) {
		}
		return futureTask;
	}

	public FutureTask<ApiResponse> uploadFile(final String name, final String data) {
		FutureTask<ApiResponse> futureTask = null;
		try {
			futureTask = getFutureTask(new Callable<ApiResponse>() {
				@Override
				public ApiResponse call() throws Exception {
					// Name and data travel together in one request object that JsonProvider
					// serializes as the body.
					UploadFileRequest uploadFileRequest = new UploadFileRequest(name, data);
					String jsonRequest = JsonProvider.toJson(uploadFileRequest);
					String baseUrl = context.getResources().getString(R.string.herokuBaseString);
					return post(baseUrl + "uploadFile", jsonRequest);
				}
			});
		} catch (Exception e) {
		}
		return futureTask;
	}

	/**
	 * Starts the task at once on a new thread; failures inside call() reach the
	 * caller only as an ExecutionException from get().
	 */
	public <T> FutureTask<T> getFutureTask(Callable<T> callable) {
		// No pool is used: each call creates and starts exactly one thread.
		FutureTask<T> futureTask = new FutureTask<>(callable);
		new Thread(futureTask).start();
		return futureTask;
	}
}
