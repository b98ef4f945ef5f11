/*
 * Stand-in for the head unit platform's system service "canbus_service" (android.os.ICanbusService),
 * which on the device sits between the CAN box and the apps. It keeps the ICanbusInterface the app
 * registers, records what the app sends (setValue, setCanbusDataToUser), and hands the box's bytes
 * to the app.
 *
 * Registration under Robolectric (ServiceManager.addService is a no-op there):
 *   CanbusServiceStandIn standIn = CanbusServiceStandIn.register();
 * which is
 *   ShadowServiceManager.addBinderService("canbus_service", ICanbusService.class, standIn);
 * Then CanbusService's ICanbusService.Stub.asInterface(ServiceManager.getService("canbus_service"))
 * returns standIn. Feed it with standIn.sendToApp(bytes) and standIn.enterOrQuitBackcar(type);
 * the app's callback posts them to its Handler, so the main looper must then run (shadowOf(getMainLooper()).idle()).
 */
package android.os;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class CanbusServiceStandIn extends ICanbusService.Stub {

	public static final String SERVICE_NAME = "canbus_service";

	/** Every byte[] the app sent with setValue, in order (copies). */
	public final List<byte[]> sent = Collections.synchronizedList(new ArrayList<byte[]>());
	/** Every setCanbusDataToUser call as {type, arg, data[0], ..., data[len-1]}. */
	public final List<int[]> toUser = Collections.synchronizedList(new ArrayList<int[]>());
	/** Called with each byte[] the app sends, if set (e.g. to print it). */
	public volatile Consumer<byte[]> onSend;

	private volatile ICanbusInterface mCallback;

	/** Makes a stand-in and registers it as "canbus_service" with Robolectric's ShadowServiceManager. */
	public static CanbusServiceStandIn register() {
		CanbusServiceStandIn standIn = new CanbusServiceStandIn();
		try {
			Class.forName("org.robolectric.shadows.ShadowServiceManager")
					.getMethod("addBinderService", String.class, Class.class, IInterface.class)
					.invoke(null, SERVICE_NAME, ICanbusService.class, standIn);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot register " + SERVICE_NAME, e);
		}
		return standIn;
	}

	@Override
	public void setCanbusInterface(ICanbusInterface callback) {
		mCallback = callback;
	}

	@Override
	public void removeCanbusInterface(ICanbusInterface callback) {
		if (mCallback == callback)
			mCallback = null;
	}

	@Override
	public void setValue(byte[] value) {
		byte[] copy = value.clone();
		sent.add(copy);
		Consumer<byte[]> l = onSend;
		if (l != null)
			l.accept(copy);
	}

	@Override
	public void setBCS(int value) {
	}

	@Override
	public void setCanbusDataToUser(int type, int arg, int[] data, int len) {
		int[] rec = new int[2 + len];
		rec[0] = type;
		rec[1] = arg;
		System.arraycopy(data, 0, rec, 2, len);
		toUser.add(rec);
	}

	/** Hands the CAN box's bytes to the app (onResult). */
	public void sendToApp(byte[] data) throws RemoteException {
		mCallback.onResult(data, data.length);
	}

	/** Reverse gear for the app: 0 leaves, any other value enters. */
	public void enterOrQuitBackcar(int type) throws RemoteException {
		mCallback.enterOrQuitBackcar(type);
	}
}
