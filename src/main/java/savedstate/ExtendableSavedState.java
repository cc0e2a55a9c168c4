/*
 * Saved view state that carries a super state plus a map from String keys to Bundles.
 * writeToParcel writes the super state, the entry count, all keys as one string array and all
 * Bundles as one typed array, each in the map's index order. The Parcel constructor, after
 * super(parcel, classLoader), reads the count, keys and Bundles back in that same order and
 * rebuilds the map with put.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collections.IndexedMap;

import creators.IndexedCreator;

import state.AbstractSavedState;

public final class ExtendableSavedState extends AbstractSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new IndexedCreator(15);
    /**
     * Keys must be Strings and values Bundles; writeToParcel casts each entry and any other type
     * fails with ClassCastException.
     */
    public final IndexedMap states;

    /**
     * Creates a {@link ExtendableSavedState} wrapping the given super state.
     */
    public ExtendableSavedState(Parcelable parcel) {
        super(parcel);
        states = new IndexedMap();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        int size = states.size;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int index = 0; index < size; index++) {
            strArr[index] = (String) states.keyAt(index);
            bundleArr[index] = (Bundle) states.valueAt(index);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    /**
     * Constructor used when reading from parcels.
     */
    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        states = new IndexedMap(readInt);
        for (int index = 0; index < readInt; index++) {
            // Both arrays share one index, so key i is paired again with Bundle i exactly as
            // written.
            states.put(strArr[index], bundleArr[index]);
        }
    }
}
