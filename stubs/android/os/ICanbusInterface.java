/*
 * Stand-in for the head unit platform's AIDL interface android.os.ICanbusInterface (the callback
 * the app hands to canbus_service). Written as the AIDL compiler would, for in-process use only:
 * there is no Parcel proxy.
 */
package android.os;

public interface ICanbusInterface extends IInterface {

	/** The CAN box's bytes, size of them valid. */
	void onResult(byte[] data, int size) throws RemoteException;

	/** Reverse gear: 0 leaves the back camera, any other value enters it. */
	void enterOrQuitBackcar(int type) throws RemoteException;

	/**
	 * Has no asInterface or onTransact, unlike an AIDL-generated Stub.
	 */
	public static abstract class Stub extends Binder implements ICanbusInterface {
		public static final String DESCRIPTOR = "android.os.ICanbusInterface";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
