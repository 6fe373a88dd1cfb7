/*
 * Defines a one-method Binder interface through which a client reads today's step count from the
 * step service. The service side extends Stub and implements the method. A client passes the
 * IBinder it gets on binding to asInterface, which returns the stub itself in the same process and
 * a Proxy otherwise. Proxy writes DESCRIPTOR and calls transact; onTransact checks the token,
 * calls the method, and writes a no-exception header and then the int, which Proxy reads back in
 * that same order.
 */
package com.belrofen.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The step service's interface to its clients, in the form the AIDL compiler writes for
 * <pre>
 * interface ISportStepInterface {
 *     int getCurrentTimeSportStep();
 * }
 * </pre>
 */
public interface ISportStepInterface extends IInterface {

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ISportStepInterface {
        /**
         * Both sides write or check this token, so Proxy and onTransact must use the same string
         * or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.belrofen.step.lib.ISportStepInterface";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it for a caller in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISportStepInterface interface, generating a proxy if
         * needed.
         */
        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the stub lives in this process, so its method is called
            // directly, with no parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISportStepInterface) {
                return (ISportStepInterface) iin;
            }
            // A binder from another process gets a new Proxy on each call.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers which interface this is, before and without any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getCurrentTimeSportStep: {
                    // Rejects a parcel whose token differs from DESCRIPTOR before any work is
                    // done.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentTimeSportStep();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes other than the two above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISportStepInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getCurrentTimeSportStep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call, so the thread blocks until the reply
                    // parcel is filled.
                    mRemote.transact(Stub.TRANSACTION_getCurrentTimeSportStep, _data, _reply, 0);
                    // Rethrows here an exception that the service side wrote into the reply.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Equal to FIRST_CALL_TRANSACTION, the first code free for interface methods; Proxy and
         * onTransact both use this constant, so they agree.
         */
        static final int TRANSACTION_getCurrentTimeSportStep = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /** Today's steps: the count since the day began. */
    int getCurrentTimeSportStep() throws RemoteException;
}
