package com.nordetix.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a body to the maker's servers and returns the answer's body.
 */
public class HttpUtils {

	public static String post(String url, String json) throws IOException {
		// UTF-8 both ways, whatever the platform's default charset.
		return new String(post(url, json.getBytes("UTF-8")), "UTF-8");
	}

	/**
	 * Throws IOException on a network error or an HTTP error status.
	 */
	public static byte[] post(String url, byte[] body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(resolve(url)).openConnection();
		// Ten seconds each for connecting and for reading; a timeout surfaces as an IOException.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		// Sending a body makes HttpURLConnection use POST.
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(body);
		out.close();
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int n;
		while ((n = in.read(buffer)) != -1) {
			result.write(buffer, 0, n);
		}
		in.close();
		return result.toByteArray();
	}

	/**
	 * The system property moreapp.server, when set, replaces the scheme://host[:port] part of the
	 * maker's server URL (runs and tests point it at this machine).
	 */
	public static String resolve(String url) {
		String server = System.getProperty("moreapp.server");
		return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
	}
}
