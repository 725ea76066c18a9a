/*
 * Rebuilds ResultRecord objects from a Parcel for Android's Parcelable mechanism by passing the
 * parcel to ResultRecord's own constructor, and creates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public final class ResultRecordCreator implements Parcelable.Creator<ResultRecord> {
    @Override
    public ResultRecord createFromParcel(Parcel source) {
        return new ResultRecord(source);
    }

    @Override
    public ResultRecord[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new ResultRecord[size];
    }
}
