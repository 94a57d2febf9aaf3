/*
 * Checks that a Parcelable.Creator built by ParcelableCompat.createCreator passes the class loader
 * given to Parcel.readParcelable on to the callbacks' createFromParcel. Holder writes a single
 * int, and its callback records the loader it receives in the static seenLoader so the test can
 * compare it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCompatTest {
    /**
     * Static so that the creator callback, which has no reference to the test, can report the
     * loader it received.
     */
    static ClassLoader seenLoader;

    public static class Holder implements Parcelable {
        final int value;

        Holder(int value) {
            this.value = value;
        }

        /**
         * Parcel looks this field up by the name CREATOR through reflection when reading, so it
         * has to be public and static.
         */
        public static final Parcelable.Creator CREATOR = ParcelableCompat.createCreator(new CreatorCallbacks() {
            @Override
            public Object createFromParcel(Parcel in, ClassLoader loader) {
                seenLoader = loader;
                return new Holder(in.readInt());
            }

            @Override
            public Object[] newArray(int size) {
                return new Holder[size];
            }
        });

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(value);
        }
    }

    @Test
    public void creatorPassesTheParcelsLoaderOn() {
        ClassLoader loader = Holder.class.getClassLoader();
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name before the int, which is how readParcelable finds
        // Holder's CREATOR.
        parcel.writeParcelable(new Holder(42), 0);
        parcel.setDataPosition(0);
        Holder read = parcel.readParcelable(loader);
        parcel.recycle();
        assertEquals(42, read.value);
        assertSame(loader, seenLoader);
    }
}
