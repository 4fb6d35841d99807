package com.evroro.android.thetower2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a page with a plain HTTP GET. The screens use it to tell whether the network really
 * answers: a null result means offline.
 */
public class getData {

	/**
	 * Returns the body of the page at url, or null on any failure (no connection, a timeout, or an
	 * error status, for which getInputStream throws).
	 */
	public static String get(String url) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			//本文を読み込む
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
