/* Stand-in back end for the tests that extend it; keeps profiles and files in memory. */
package com.privanor.service;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;

import java.net.InetSocketAddress;
import java.util.*;

public class BackendStub {

	static final Map<Object, Map> users = new HashMap<>(), files = new HashMap<>();

	@BeforeClass
	public static void start() throws Exception {
		HttpServer.create(new InetSocketAddress("localhost", 8089), 0).createContext("/", exchange -> {
			Map in = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes()), Map.class);
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/uploadFile")) {
				files.put(in.get("name"), in);
			} else if (path.equals("/addUserProfile")) {
				users.put(in.get("email"), in);
			} else {
				in = in.equals(users.get(in.get("email"))) ? in : null;
			}
			exchange.sendResponseHeaders(in == null ? 401 : 200, 0);
			exchange.getResponseBody().write(new Gson().toJson(in).getBytes());
			exchange.close();
		}).getServer().start();
	}
}
