// Stand-in for com.google.android.gms.common.data.DataHolder of Google Play services: named
// columns over rows held in CursorWindows, with the members DataHolderCreator and DataRowRef use.
// Each window's start position is the number of its first row among all rows.
package com.google.android.gms.common.data;

import android.database.Cursor;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class DataHolder {
    private final int versionCode;
    private final String[] columns;
    private final CursorWindow[] windows;
    private final int statusCode;
    private final Bundle metadata;
    private Map<String, Integer> columnIndex;
    private int[] windowStartRows;
    private int rowCount;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /**
     * Indexes the columns by name and records where each window's rows start.
     */
    public void buildIndex() {
        columnIndex = new HashMap<String, Integer>();
        for (int i = 0; i < columns.length; i++) {
            columnIndex.put(columns[i], i);
        }
        windowStartRows = new int[windows.length];
        rowCount = 0;
        for (int i = 0; i < windows.length; i++) {
            windowStartRows[i] = windows[i].getStartPosition();
            rowCount += windows[i].getNumRows();
        }
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String[] getColumns() {
        return columns;
    }

    public CursorWindow[] getWindows() {
        return windows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public int getCount() {
        return rowCount;
    }

    /**
     * The index of the window that holds the row.
     */
    public int getWindowIndex(int row) {
        // Unlike the Play services class, which first checks that the row is at least 0 and below
        // the row count, this has no range check: a row past the end maps to the last window, and
        // with no windows the result is -1.
        int window = windowStartRows.length - 1;
        while (window > 0 && row < windowStartRows[window]) {
            window--;
        }
        return window;
    }

    public boolean hasColumn(String column) {
        return columnIndex.containsKey(column);
    }

    private int column(String column) {
        Integer index = columnIndex.get(column);
        if (index == null) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        return index;
    }

    public long getLong(String column, int row, int window) {
        return windows[window].getLong(row, column(column));
    }

    public int getInteger(String column, int row, int window) {
        return windows[window].getInt(row, column(column));
    }

    public String getString(String column, int row, int window) {
        return windows[window].getString(row, column(column));
    }

    public boolean getBoolean(String column, int row, int window) {
        return windows[window].getLong(row, column(column)) == 1L;
    }

    public float getFloat(String column, int row, int window) {
        return windows[window].getFloat(row, column(column));
    }

    public byte[] getByteArray(String column, int row, int window) {
        return windows[window].getBlob(row, column(column));
    }

    public Uri parseUri(String column, int row, int window) {
        String uri = getString(column, row, window);
        return uri == null ? null : Uri.parse(uri);
    }

    public boolean hasNull(String column, int row, int window) {
        return windows[window].getType(row, column(column)) == Cursor.FIELD_TYPE_NULL;
    }
}
