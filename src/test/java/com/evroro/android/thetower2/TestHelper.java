/*
 * Provides the shared pieces the tests build on: network states, integer preferences in the
 * "preferenceTest" file, backend counts, and shortcuts for opening screens and answering dialogs.
 * online starts the loopback responder only once and then points the proxy properties and the
 * connected network state at it. checkFails keeps the network connected but moves the proxy to a
 * dead port, while noNetwork and disconnected change only the ConnectivityManager state. Backend
 * calls answer through the main looper, so count and ok idle it.
 */
package com.evroro.android.thetower2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.parse.Parse;
import com.parse.ParseQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Shared by the tests: getData goes through the JVM's http proxy settings to a loopback responder,
 * so no test reaches the host that the code names; the network state is set on Robolectric's
 * ConnectivityManager.
 */
final class TestHelper {

	/**
	 * Holds the responder's port, which stays -1 until online first starts it; later calls reuse
	 * it.
	 */
	private static int port = -1;

	/** Online: a connected network whose check answers. */
	static synchronized void online() {
		if (port < 0) {
			final ServerSocket server = listen();
			port = server.getLocalPort();
			Thread responder = new Thread(() -> {
				// Reads request lines up to the blank one that ends the headers, then answers 200
				// with a two-byte body. Any IOException, such as a failed accept, ends the thread.
				while (true) {
					try (Socket s = server.accept()) {
						BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
						String line;
						while ((line = in.readLine()) != null && !line.isEmpty()) {
						}
						OutputStream out = s.getOutputStream();
						out.write("HTTP/1.0 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes("UTF-8"));
						out.flush();
					} catch (IOException e) {
						return;
					}
				}
			});
			// The thread is a daemon, so its endless loop never keeps the JVM alive after the
			// tests.
			responder.setDaemon(true);
			responder.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
	}

	/** A connected network whose check fails: the proxy is a loopback port with nothing listening. */
	static void checkFails() {
		online();
		// Binding and closing at once leaves a loopback port with nothing listening, so the
		// check's connection is refused while the network still reports connected.
		try (ServerSocket closed = listen()) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static ServerSocket listen() {
		try {
			// Port 0 lets the system pick a free port, and binding to loopback keeps it off
			// outside interfaces.
			return new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void noNetwork() {
		// Leaves no active network at all, unlike disconnected, which reports one in the
		// DISCONNECTED state.
		shadowOf(connectivity()).setActiveNetworkInfo(null);
	}

	static void disconnected() {
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/** How many objects of the class the backend holds. */
	static int count(String className) {
		// -1 remains only if the callback never ran. With no connected network the query reports 0
		// with an error, so callers go online first.
		final int[] n = {-1};
		Parse.initialize(RuntimeEnvironment.getApplication(), "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		new ParseQuery(className).countInBackground((count, e) -> n[0] = count);
		// The query answers through the main looper, so idle delivers the count before it is read.
		idle();
		return n[0];
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int pref(String key) {
		// A missing key reads as 0.
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("preferenceTest", Context.MODE_PRIVATE).getInt(key, 0);
	}

	static void setPref(String key, int value) {
		// commit writes synchronously, so a screen opened right after sees the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferenceTest", Context.MODE_PRIVATE)
				.edit().putInt(key, value).commit();
	}

	/** Sets up the screen that the intent names, from that intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) {
		try {
			// The screen class is loaded from the intent's component name, and an unknown name
			// fails the test with AssertionError.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static <T extends Activity> T open(Class<T> cls) {
		return Robolectric.buildActivity(cls).setup().get();
	}

	static Intent next(Activity activity) {
		// Takes the oldest intent the screen started that is not yet taken, or null if there is
		// none, so each call sees a new start.
		return shadowOf(activity).getNextStartedActivity();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void ok() {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click posted to the main looper before the test goes on.
		idle();
	}
}
