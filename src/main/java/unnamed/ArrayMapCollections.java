package unnamed;

import java.util.Map;

/**
 * Backs MapCollections views with an ArrayMap. Changes through the views write straight to the
 * map.
 */
class ArrayMapCollections extends MapCollections {
    final ArrayMap map;

    ArrayMapCollections(ArrayMap map) {
        this.map = map;
    }

    @Override
    protected int size() {
        return this.map.size;
    }

    /**
     * Keys and values alternate in entries. Entry i has its key at 2i and its value at 2i+1, with
     * part 0 for key and 1 for value. For example, the value of entry 3 is entries[7].
     */
    @Override
    protected Object getEntryPart(int index, int part) {
        return this.map.entries[(index << 1) + part];
    }

    @Override
    protected int indexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    protected int indexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    protected Map getMap() {
        return this.map;
    }

    @Override
    protected void clearMap() {
        this.map.clear();
    }

    @Override
    protected void put(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    protected void removeAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    protected Object setValueAt(int index, Object value) {
        return this.map.setValueAt(index, value);
    }
}
