package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Map storage in one array: entry i has its key at entries[2i] and its value at entries[2i+1].
 * Keys are found by a linear scan with equals, and null keys and values are allowed.
 */
public class ArrayMapBase {
    Object[] entries = new Object[0];
    int size;

    public void ensureCapacity(int minimumCapacity) {
        if (this.entries.length < minimumCapacity << 1) {
            this.entries = Arrays.copyOf(this.entries, minimumCapacity << 1);
        }
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (ObjectUtils.equal(key, this.entries[i << 1])) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < this.size; i++) {
            if (ObjectUtils.equal(value, this.entries[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public Object setValueAt(int index, Object value) {
        Object old = this.entries[(index << 1) + 1];
        this.entries[(index << 1) + 1] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = this.entries[(index << 1) + 1];
        System.arraycopy(this.entries, (index + 1) << 1, this.entries, index << 1,
                (this.size - index - 1) << 1);
        this.size--;
        this.entries[this.size << 1] = null;
        this.entries[(this.size << 1) + 1] = null;
        return old;
    }

    public Object put(Object key, Object value) {
        int index = this.indexOfKey(key);
        if (index >= 0) {
            return this.setValueAt(index, value);
        }
        if (this.entries.length == this.size << 1) {
            this.ensureCapacity(Math.max(4, this.size * 2));
        }
        this.entries[this.size << 1] = key;
        this.entries[(this.size << 1) + 1] = value;
        this.size++;
        return null;
    }

    public Object get(Object key) {
        int index = this.indexOfKey(key);
        return index >= 0 ? this.entries[(index << 1) + 1] : null;
    }

    public Object remove(Object key) {
        int index = this.indexOfKey(key);
        return index >= 0 ? this.removeAt(index) : null;
    }

    public boolean containsKey(Object key) {
        return this.indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return this.indexOfValue(value) >= 0;
    }

    public void clear() {
        Arrays.fill(this.entries, null);
        this.size = 0;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public int size() {
        return this.size;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map) || ((Map)object).size() != this.size) {
            return false;
        }
        Map map = (Map)object;
        for (int i = 0; i < this.size; i++) {
            Object key = this.entries[i << 1];
            Object value = this.entries[(i << 1) + 1];
            if (!ObjectUtils.equal(value, map.get(key)) || (value == null && !map.containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.size; i++) {
            Object key = this.entries[i << 1];
            Object value = this.entries[(i << 1) + 1];
            hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return hash;
    }
}
