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
    public void a() {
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

    public int b() {
        return versionCode;
    }

    public String[] c() {
        return columns;
    }

    public CursorWindow[] d() {
        return windows;
    }

    public int e() {
        return statusCode;
    }

    public Bundle f() {
        return metadata;
    }

    public int g() {
        return rowCount;
    }

    /**
     * The index of the window that holds the row.
     */
    public int a(int row) {
        int window = windowStartRows.length - 1;
        while (window > 0 && row < windowStartRows[window]) {
            window--;
        }
        return window;
    }

    public boolean a(String column) {
        return columnIndex.containsKey(column);
    }

    private int column(String column) {
        Integer index = columnIndex.get(column);
        if (index == null) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        return index;
    }

    public long a(String column, int row, int window) {
        return windows[window].getLong(row, column(column));
    }

    public int b(String column, int row, int window) {
        return windows[window].getInt(row, column(column));
    }

    public String c(String column, int row, int window) {
        return windows[window].getString(row, column(column));
    }

    public boolean d(String column, int row, int window) {
        return windows[window].getLong(row, column(column)) == 1L;
    }

    public float e(String column, int row, int window) {
        return windows[window].getFloat(row, column(column));
    }

    public byte[] f(String column, int row, int window) {
        return windows[window].getBlob(row, column(column));
    }

    public Uri g(String column, int row, int window) {
        String uri = c(column, row, window);
        return uri == null ? null : Uri.parse(uri);
    }

    public boolean h(String column, int row, int window) {
        return windows[window].getType(row, column(column)) == Cursor.FIELD_TYPE_NULL;
    }
}
