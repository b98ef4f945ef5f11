/*
 * Stand-in for the app maker's update server (v.update-server.example, v.vendor.example ...): a
 * small HTTP server on loopback that serves a folder. The app's fixed addresses reach it through
 * the JVM's proxy settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N, or useAsProxy()), so
 * it takes proxy-style requests (absolute URI in the request line) and looks only at the path:
 *   /  (any query, e.g. ?app=canbus&token=...)  the version record, the folder's version.json:
 *        {"version":"<versionCode>","url":"http://.../CanBus.apk","info":"<text>"}
 *        (CanbusVersionUpdate; the url may use the app's host names, the proxy brings it here)
 *   /any/path                                    the file <folder>/any/path, e.g. CanBus.apk,
 *        plugin/can.json, plugin/<can>/<brand>/<plugin>, host/CanBus.apk (DownloadService);
 *        "Range: bytes=N-" (a resumed download) is answered 206 from byte N.
 * Run as a process: java com.garviria.standin.UpdateServerStandIn <folder> [port]
 */
package com.garviria.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateServerStandIn implements HttpHandler {

	public static final String VERSION_FILE = "version.json";
	private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

	private final File mRoot;
	private HttpServer mServer;
	/** Each request as "METHOD uri", in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private UpdateServerStandIn(File root) throws IOException {
		mRoot = root.getCanonicalFile();
	}

	/** Serves folder on 127.0.0.1:port (0 picks a free port, see getPort()). */
	public static UpdateServerStandIn start(File folder, int port) throws IOException {
		UpdateServerStandIn s = new UpdateServerStandIn(folder);
		s.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.mServer.createContext("/", s);
		s.mServer.start();
		return s;
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	/** Points this JVM's HTTP proxy at the server, so the app's fixed addresses come here. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	public void stop() {
		mServer.stop(0);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestMethod();
			requests.add(method + " " + ex.getRequestURI());
			String path = ex.getRequestURI().getPath();
			if (path.length() == 0 || path.equals("/"))
				path = "/" + VERSION_FILE;
			File f = new File(mRoot, path.substring(1)).getCanonicalFile();
			if (!f.getPath().startsWith(mRoot.getPath() + File.separator) || !f.isFile()) {
				reply(ex, 404, null, 0, 0);
				return;
			}
			long total = f.length();
			long from = 0;
			int code = 200;
			String range = ex.getRequestHeaders().getFirst("Range");
			Matcher m = range == null ? null : RANGE.matcher(range.trim());
			if (m != null && m.matches()) {
				from = Long.parseLong(m.group(1));
				if (from >= total) {
					ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
					reply(ex, 416, null, 0, 0);
					return;
				}
				code = 206;
				ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (total - 1) + "/" + total);
			}
			ex.getResponseHeaders().set("Content-Type",
					f.getName().endsWith(".json") ? "application/json" : "application/octet-stream");
			ex.getResponseHeaders().set("Accept-Ranges", "bytes");
			reply(ex, code, f, from, total - from);
		} finally {
			ex.close();
		}
	}

	private static void reply(HttpExchange ex, int code, File f, long from, long len) throws IOException {
		if (f == null) {
			ex.sendResponseHeaders(code, -1);
			return;
		}
		ex.sendResponseHeaders(code, len);
		try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
			in.seek(from);
			OutputStream out = ex.getResponseBody();
			byte[] buf = new byte[8192];
			long left = len;
			int n;
			while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
				out.write(buf, 0, n);
				left -= n;
			}
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: UpdateServerStandIn <folder> [port]");
			System.exit(2);
		}
		UpdateServerStandIn s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("update server on 127.0.0.1:" + s.getPort() + " serving " + s.mRoot
				+ " (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.getPort() + ")");
	}
}
