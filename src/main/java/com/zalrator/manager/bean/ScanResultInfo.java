/*
 * Wraps a wifi ScanResult so it can pass through Java serialization. Custom writeObject and
 * readObject hooks convert it to and from parcel bytes.
 */
package com.zalrator.manager.bean;

import android.net.wifi.ScanResult;
import android.os.Parcel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ScanResultInfo implements Serializable {
    public ScanResultInfo(ScanResult info){
        this.scanResult = info;
    }
    // ScanResult is only Parcelable, so it is serialized as its parcel's bytes.
    public transient ScanResult scanResult;
    @Override
    public String toString() {
        // Throws NullPointerException if scanResult is null.
        return scanResult.toString();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(scanResult, 0);
        // The marshalled bytes are written as a single byte[] object, which readObject reads back
        // with the same type.
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end, so it is rewound before readParcelable.
        parcel.setDataPosition(0);
        scanResult = parcel.readParcelable(ScanResult.class.getClassLoader());
        parcel.recycle();
    }
}
