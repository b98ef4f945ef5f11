/*
 * Stand-in for the head unit platform's AIDL interface android.os.ICanbusService (the system
 * service "canbus_service" between the CAN box and the apps). Written as the AIDL compiler would,
 * for in-process use only: asInterface returns the local object, there is no Parcel proxy.
 * CanbusServiceStandIn is the service itself.
 */
package android.os;

public interface ICanbusService extends IInterface {

	/** Registers the callback that gets the box's bytes. */
	void setCanbusInterface(ICanbusInterface callback) throws RemoteException;

	void removeCanbusInterface(ICanbusInterface callback) throws RemoteException;

	/** Sends bytes to the CAN box. */
	void setValue(byte[] value) throws RemoteException;

	/** Back camera colour setting. */
	void setBCS(int value) throws RemoteException;

	/** Hands car data (lights, doors, radar...) to the other apps, e.g. the 360 camera. */
	void setCanbusDataToUser(int type, int arg, int[] data, int len) throws RemoteException;

	public static abstract class Stub extends Binder implements ICanbusService {
		public static final String DESCRIPTOR = "android.os.ICanbusService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Throws for a remote binder, unlike AIDL-generated code, which wraps it in a Stub.Proxy.
		 */
		public static ICanbusService asInterface(IBinder obj) {
			if (obj == null)
				return null;
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof ICanbusService)
				return (ICanbusService) iin;
			throw new UnsupportedOperationException("remote ICanbusService is not supported by the stand-in");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
