// Stand-in for Fragmentation's ResultRecord: a fragment result (request code, result code, bundle)
// that travels in a Parcel.
package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResultRecordCreator;

public class ResultRecord implements Parcelable {
    public static final Creator<ResultRecord> CREATOR = new ResultRecordCreator();
    public int requestCode;
    public int resultCode;
    public Bundle resultBundle;

    public ResultRecord() {
    }

    public ResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        resultBundle = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeBundle(resultBundle);
    }
}
