/*
 * Base class for a view of one row in a DataHolder. setDataRow checks the row against the holder's
 * count and works out its window index once. Each typed getter then passes the row and window
 * straight to the holder along with the column name. Equality and hashing use the row, the window
 * and the holder's identity.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataRowRef {

    public int dataRow;
    public final DataHolder dataHolder;
    private int windowIndex;

    public DataRowRef(DataHolder holder, int row) {
        // The holder must be non-null and stays fixed for the life of the ref. Only the row can
        // change.
        this.dataHolder = Checks.checkNotNull(holder);
        setDataRow(row);
    }


    protected void setDataRow(int row) {
        // The row must be non-negative and below dataHolder.getCount(), otherwise
        // Checks.checkArgument rejects it. windowIndex is recomputed from the new row each time.
        Checks.checkArgument(row >= 0 && row < this.dataHolder.getCount());
        this.dataRow = row;
        this.windowIndex = this.dataHolder.getWindowIndex(this.dataRow);
    }

    public boolean hasColumn(String column) {
        return this.dataHolder.hasColumn(column);
    }

    public int getDataRow() {
        return this.dataRow;
    }

    public long getLong(String column) {
        return this.dataHolder.getLong(column, this.dataRow, this.windowIndex);
    }

    public int getInteger(String column) {
        return this.dataHolder.getInteger(column, this.dataRow, this.windowIndex);
    }

    public boolean getBoolean(String column) {
        return this.dataHolder.getBoolean(column, this.dataRow, this.windowIndex);
    }

    public String getString(String column) {
        return this.dataHolder.getString(column, this.dataRow, this.windowIndex);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof DataRowRef){
            DataRowRef ref = (DataRowRef) other;
            // Holders are compared by reference. Two refs to the same row of equal but distinct
            // holders are therefore unequal.
            return ref.dataRow == this.dataRow && ref.windowIndex == this.windowIndex && ref.dataHolder == this.dataHolder;
        }
        return false;
    }

    public float getFloat(String column) {
        return this.dataHolder.getFloat(column, this.dataRow, this.windowIndex);
    }

    public byte[] getByteArray(String column) {
        return this.dataHolder.getByteArray(column, this.dataRow, this.windowIndex);
    }

    public Uri parseUri(String column) {
        return this.dataHolder.parseUri(column, this.dataRow, this.windowIndex);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal refs always get equal
        // hashes.
        return ObjectUtils.hash(dataRow, windowIndex, dataHolder);
    }

    public boolean hasNull(String column) {
        return this.dataHolder.hasNull(column, this.dataRow, this.windowIndex);
    }
}
